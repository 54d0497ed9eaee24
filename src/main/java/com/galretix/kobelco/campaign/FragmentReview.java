/*
 * Shows a read-only review of a campaign's questions with the user's answers, then hands the
 * combined request on to checkout. onCreateView reads the arguments, rebuilds the nested answer
 * lists from their Gson string and calls getList, which loads the campaign's questions from the
 * app database and binds them to a QuestionAdapter. Submit builds the answer JSON through
 * RequestParams, saveOffline stores it under "Answers" in a copy of the JSON received in the
 * arguments, and goToNext passes that with the ids to FragmentCampaignCheckout. Edit and a
 * confirmed Back press both go through MainActivity.removeFrag.
 */
package com.galretix.kobelco.campaign;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.database.pojo.campaign.POJOAnswers;
import com.galretix.kobelco.database.pojo.campaign.POJOAnswersMain;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionList;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentReview extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * JSON text received in the arguments; saveOffline parses it again on every submit, so each
     * submit starts from this same base.
     */
    String jsonObjectString;
    String campaignId;
    String machineId;
    String machineName;
    Button button_submit;
    Button button_edit;
    POJOAnswersMain pojoAnswersMain;
    /**
     * Holds one inner list of answers per question, in question order, because QuestionAdapter
     * reads it by row position; it stays null if the arguments cannot be parsed.
     */
    List<List<POJOAnswers>> answerMain=null;
    ArrayList<POJOCampaignQuestionList> pojoCampaignQuestionList;
    QuestionAdapter questionAdapter;
    AppAlertDialog mandatoryFieldAlert;
    /**
     * Set by saveOffline and read by goToNext, which calls toString on it, so saveOffline must run
     * first.
     */
    JSONObject jsonObject;
    View fragmentView;
    ListView listView;
    String answerMainString;
    String targetId;
    Bundle bundle;
    int msgCode=0;
    public FragmentReview() {
        // Required empty public constructor
    }

    /**
     * Loads the questions for campaignId and treats any exception as no data, so the list is then
     * left without an adapter. It needs listView and answerMain to be set beforehand, which the
     * order of steps in onCreateView ensures.
     */
    private void getList() {
        try{
            pojoCampaignQuestionList= BaseApplication.getInstance().getAppDatabase().getPOJOCampaignQuestion(campaignId);
        }catch (Exception e){
            pojoCampaignQuestionList=null;
            e.printStackTrace();
        }
        if(pojoCampaignQuestionList!=null){
            questionAdapter=new QuestionAdapter(getActivity(),pojoCampaignQuestionList,answerMain);
            listView.setAdapter(questionAdapter);
        }
    }

    private void initViews(){
        listView = fragmentView.findViewById(R.id.listView);
        button_submit = fragmentView.findViewById(R.id.button_submit);
        button_submit.setOnClickListener(this);
        button_edit=fragmentView.findViewById(R.id.button_edit);
        button_edit.setOnClickListener(this);
    }

    /**
     * Forwards the merged JSON built by saveOffline rather than the original jsonObjectString,
     * together with the ids from the arguments.
     */
    public void goToNext(){
        bundle=new Bundle();
        bundle.putString("jsonObjectString",jsonObject.toString());
        bundle.putString("campaignId",campaignId);
        bundle.putString("machineId",machineId);
        bundle.putString("machineName",machineName);
        bundle.putString("targetId",targetId);
        bundle.putString("page","FragmentReview");
        ((MainActivity)getActivity()).displayView(new FragmentCampaignCheckout(),bundle);
    }

    @Override
    public void onClick(View view) {
        if(view==button_submit){
            // The employee id is read from shared preferences with a default of 0 and turned into
            // a string, so with no stored id "0" is sent.
            JSONObject jsonObject=RequestParams.getInstance().getQuestionSubmitParams(campaignId,targetId,""+AppSharedPreference.getInt("EmployeeID",0,getContext()),pojoCampaignQuestionList,answerMain);
            saveOffline(jsonObject);
        }
        // Edit calls removeFrag with 1, while confirming Back in onResume calls it with 4.
        if(view==button_edit){
            ((MainActivity)getActivity()).removeFrag(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached on the instance, so a later onCreateView call returns it as
        // is and does not re-read arguments or rebuild the adapter.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_fragment_review, container, false);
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
            // All argument reads share one try, so missing arguments or malformed answer JSON only
            // log the error and leave answerMain null.
            try{
                jsonObjectString=getArguments().getString("jsonObjectString");
                campaignId=getArguments().getString("campaignId");
                machineId=getArguments().getString("machineId");
                machineName=getArguments().getString("machineName");
                targetId=getArguments().getString("targetId");
                answerMainString=getArguments().getString("answerMainString");
                Gson gson=new Gson();
                pojoAnswersMain=gson.fromJson(answerMainString, POJOAnswersMain.class);
                answerMain=pojoAnswersMain.getAnswerMain();
            }catch(Exception e){
                e.printStackTrace();
            }
            // listView is set at this point because initViews ran earlier in this block.
            listView.setOnItemClickListener(this);
            getList();
        }
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.questionPreiew));
        // The root view must be focusable and focused so that its key listener below receives the
        // Back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up event opens the dialog, so one press shows one dialog, and
                // returning true consumes it whether the user then picks yes or no.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    final AppAlertDialog appAlertDialog=new AppAlertDialog(getActivity());
                    appAlertDialog.setDialog(getResources().getString(R.string.confirmation_message),"Do you really want to leave this campaign incomplete ?");
                    appAlertDialog.show2Buttons(true);
                    appAlertDialog.show();
                    appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {
                            appAlertDialog.dismiss();
                            Log.e("====","YES");
                            ((MainActivity)getActivity()).removeFrag(4);
                        }
                    });
                    appAlertDialog.setListener2(new AppAlertDialog.OnButton2ClickListener() {
                        @Override
                        public void onButton2Click() {
                            appAlertDialog.dismiss();
                            Log.e("====","NO");
                        }
                    });
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Copies the base JSON and adds the submitted answers under "Answers". A JSONException is only
     * logged, and goToNext runs in either case.
     */
    public void saveOffline(JSONObject jsonObject1){
            Log.e("=====","saveOffline()");
            try {
                jsonObject= new JSONObject(jsonObjectString);
                jsonObject.put("Answers",jsonObject1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            goToNext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
