/*
 * Shows a campaign's start screen with the customer, campaign and machine names, a banner and
 * underlined links, and forwards the ids to the question screen. onCreateView reads the arguments,
 * fills the texts, then looks up the banner path for campaignId in the campaign list table. It
 * loads the banner with Picasso only when that path is non-empty and a network is available.
 * onClick sends Start to FragmentQuestion, the view link to FragmentDocView with campaignId alone,
 * and the target and objective links to a CampaignTODialog with a matching title. The layout is
 * inflated once and reused on later onCreateView calls.
 */
package com.galretix.kobelco.campaign;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.database.AppDBConstants;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.ui.activity.MainActivity;

public class FragmentStartCampaign extends BaseFragment implements View.OnClickListener {

    View fragmentView;
    Button button_start;
    Bundle bundle;
    AppAlertDialog mandatoryFieldAlert;
    TextView txtView,txtView_customer_name,txt_campaigns_name,txt_machine_number,txt_target,txt_objective;
    String campaignId,campaignName,machineId,machineName,targetId;
    String jsonObjectString,customerName,customerMobile;
    LinearLayout layOne;
    ImageView img_banner;
    String bannerUrl;

    public FragmentStartCampaign() {
        // Required empty public constructor
    }

    /**
     * The start button and the three link texts get this fragment as click listener; the name
     * texts and the banner are display only.
     */
    private void initViews() {
        button_start = fragmentView.findViewById(R.id.button_start);
        button_start.setOnClickListener(this);
        txtView = fragmentView.findViewById(R.id.txtView);
        txtView.setOnClickListener(this);
        txtView_customer_name= fragmentView.findViewById(R.id.txtView_customer_name);
        txt_campaigns_name= fragmentView.findViewById(R.id.txt_campaigns_name);
        txt_machine_number= fragmentView.findViewById(R.id.txt_machine_number);
        txt_target= fragmentView.findViewById(R.id.txt_target);
        txt_target.setOnClickListener(this);
        txt_objective= fragmentView.findViewById(R.id.txt_objective);
        txt_objective.setOnClickListener(this);
        img_banner= fragmentView.findViewById(R.id.img_banner);
    }

    /**
     * Passes on the ids and JSON string exactly as received; the customer name, mobile and
     * campaign name are not forwarded.
     */
    public void goToNext() {
        bundle = new Bundle();
        bundle.putString("campaignId", campaignId);
        bundle.putString("machineId", machineId);
        bundle.putString("machineName", machineName);
        bundle.putString("targetId", targetId);
        bundle.putString("jsonObjectString", jsonObjectString);
        ((MainActivity) getActivity()).displayView(new FragmentQuestion(), bundle);
    }

    @Override
    public void onClick(View view) {
        if (view == button_start) {
            goToNext();
        }
        // These checks are separate ifs, but each compares against a different view, so at most
        // one branch runs per click.
        if (view==txtView){
            bundle = new Bundle();
            bundle.putString("campaignId", campaignId);
            ((MainActivity) getActivity()).displayView(new FragmentDocView(), bundle);
        }
        if (view==txt_target){
            // Resources.NotFoundException from building or showing the dialog is only logged, so a
            // failed lookup leaves the screen unchanged.
            try {
                CampaignTODialog targetObjectiveDialog = new CampaignTODialog(getActivity(), "Campaign Targets",campaignId);
                targetObjectiveDialog.show();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        if (view==txt_objective){
            try {
                CampaignTODialog targetObjectiveDialog = new CampaignTODialog(getActivity(), "Campaign Objectives",campaignId);
                targetObjectiveDialog.show();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_start_campaign, container, false);
            ((MainActivity) getActivity()).toolbarEnable(false);
            ((MainActivity) getActivity()).showSync(false);
            initViews();
            mandatoryFieldAlert = new AppAlertDialog(getActivity());
            mandatoryFieldAlert.show2Buttons(false);
            mandatoryFieldAlert.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                @Override
                public void onButton1Click() {
                    mandatoryFieldAlert.dismiss();
                }
            });
            // One try covers reading the arguments and setting up the texts, so an exception part
            // way through, for example with no arguments, skips every later step in the block and
            // leaves those texts unset.
            try {
                jsonObjectString = getArguments().getString("jsonObjectString");
                campaignId = getArguments().getString("campaignId");
                machineId = getArguments().getString("machineId");
                targetId = getArguments().getString("targetId");
                customerName = getArguments().getString("customerName");
                customerMobile = getArguments().getString("customerMobile");
                campaignName = getArguments().getString("campaignName");
                machineName = getArguments().getString("machineName");
                txtView_customer_name.setText(customerName);
                txt_campaigns_name.setText(campaignName);
                txt_machine_number.setText(machineName);
                // The underline spans the whole string, from 0 to its length; a four-character
                // label gets a span from 0 to 4, with no span flags.
                String text = getResources().getString(R.string.view);
                SpannableString content = new SpannableString(text);
                content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
                txtView.setText(content);
                String target_text = getResources().getString(R.string.view_target);
                SpannableString targetContent = new SpannableString(target_text);
                targetContent.setSpan(new UnderlineSpan(), 0, target_text.length(), 0);
                txt_target.setText(targetContent);
                String objective_text = getResources().getString(R.string.view_objective);
                SpannableString ObjectiveContent = new SpannableString(objective_text);
                ObjectiveContent.setSpan(new UnderlineSpan(), 0, objective_text.length(), 0);
                txt_objective.setText(ObjectiveContent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reads the banner column of the campaign list row whose id column equals campaignId.
            bannerUrl= BaseApplication.getInstance().getAppDatabase().get_id(AppDBConstants.KEY_CAMPAIGN_LIST_BANNER,AppDBConstants.TABLE_CAMPAIGN_LIST,AppDBConstants.KEY_CAMPAIGN_LIST_ID,campaignId);
            // An empty path or no network skips loading, and img_banner keeps whatever the layout
            // gives it.
            if(bannerUrl.length()>0 && BaseApplication.getInstance().isNetworkAvailable()){
                if(!ApiConstants.IS_LIVE){
                    // Spaces are encoded as %20 because the path is appended to the base URL
                    // unchanged; "a b.jpg" becomes "a%20b.jpg". With onlyScaleDown, Picasso
                    // resizes only images larger than 1024 by 800 and leaves smaller ones at their
                    // own size.
                    Picasso.get().load(ApiConstants.SHOW_BANNER_IMAGE_BASE+bannerUrl.replace(" ","%20")).resize(1024,800).onlyScaleDown().into(img_banner);
                }
                else {
                    // Picasso loads and decodes in the background, so this catch covers only
                    // exceptions thrown while the request is set up on this thread.
                    try {
                        Picasso.get().load(ApiConstants.SHOW_BANNER_IMAGE_BASE + bannerUrl.replace(" ", "%20")).resize(1024, 800).onlyScaleDown().into(img_banner);
                    }catch (Exception e){
                        Toast.makeText(getActivity(), "Banner is too large", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }
        }
        return fragmentView;
    }

    /**
     * The title is reset on every resume because the activity's toolbar is shared by all its
     * fragments; toUpperCase uses the default locale.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle("Campaign".toUpperCase());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
