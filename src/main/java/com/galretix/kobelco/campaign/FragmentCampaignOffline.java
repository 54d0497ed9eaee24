package com.galretix.kobelco.campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.database.AppDBConstants;
import com.galretix.kobelco.ui.activity.MainActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the campaign visits saved offline in CAMPAIGN_OFFLINE_LIST that wait for the next
 * campaign Sync or Continue. Each row shows the machine number (the row's key) and the campaign
 * named by the stored visit's CheckIn.CampaignId.
 */
public class FragmentCampaignOffline extends BaseFragment {

    View fragmentView;
    RecyclerView reCampaign;
    TextView textViewMsg;
    ArrayList<POJOCampaignOffline> pojoCampaignOfflines;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_campaign_offline, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        reCampaign = fragmentView.findViewById(R.id.reCampaign);
        textViewMsg = fragmentView.findViewById(R.id.textViewMsg);
        reCampaign.setLayoutManager(new LinearLayoutManager(getActivity()));

        pojoCampaignOfflines = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignOffline();
        textViewMsg.setVisibility(pojoCampaignOfflines.size() > 0 ? View.GONE : View.VISIBLE);
        reCampaign.setAdapter(new CampaignOfflineAdapter());
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle("Campaign".toUpperCase());
    }

    /**
     * The stored JSON may be missing or lack a CheckIn; the campaign name is then left blank.
     */
    private String getCampaignName(String json) {
        String campaignName = "";
        try {
            String campaignId = new JSONObject(json).getJSONObject("CheckIn").getString("CampaignId");
            campaignName = BaseApplication.getInstance().getAppDatabase().get_id(AppDBConstants.KEY_CAMPAIGN_LIST_NAME,
                    AppDBConstants.TABLE_CAMPAIGN_LIST, AppDBConstants.KEY_CAMPAIGN_LIST_ID, campaignId);
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        return campaignName;
    }

    class CampaignOfflineAdapter extends RecyclerView.Adapter<CampaignOfflineAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.campaign_offline_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.textViewMachineNo.setText(pojoCampaignOfflines.get(position).getId());
            holder.textViewCampaigns.setText(getCampaignName(pojoCampaignOfflines.get(position).getName()));
        }

        @Override
        public int getItemCount() {
            return pojoCampaignOfflines.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textViewMachineNo, textViewCampaigns;

            ViewHolder(View itemView) {
                super(itemView);
                textViewMachineNo = itemView.findViewById(R.id.textViewMachineNo);
                textViewCampaigns = itemView.findViewById(R.id.textViewCampaigns);
            }
        }
    }
}
