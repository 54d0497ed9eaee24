/*
 * Shows the leads stored locally for updating, with a search box, a dial action and an action that
 * opens the update form. setData loads UpdateLeads and points filterupdateLeads at the same list,
 * which feeds the adapter. The text watcher swaps filterupdateLeads for a filtered copy or back to
 * the full list and hands it to the adapter. onItemClick reads rows from filterupdateLeads, so tap
 * positions match what is on screen. initViews must run before setData because setData uses
 * lvCalls; the watcher relies on the updateLeadAdapter that setData creates.
 */
package com.galretix.kobelco.ui.salesfragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.adapter.UpdateLeadAdapter;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.listner.RecyclerViewOnClickItem;
import com.galretix.kobelco.model.request.UpdateLead;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentUpdateLead extends BaseFragment implements RecyclerViewOnClickItem {
    /**
     * Holds the full list from the database; filterupdateLeads either is this same object or is a
     * filtered copy of it.
     */
    ArrayList<UpdateLead> UpdateLeads;
    private ListView lvCalls;
    View fragmentView;
    ArrayList<UpdateLead> filterupdateLeads = null;
    private EditText editTextSearch;
    UpdateLeadAdapter updateLeadAdapter;
    TextWatcher watch = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Filtering starts at three characters after trimming, so "ab " still shows the full
            // list. Matching itself uses the untrimmed text.
            if (s.toString().trim().length() >= 3) {
                if (UpdateLeads == null) {
                    return;
                }
                filterupdateLeads = new ArrayList<>();
                for (int i = 0; i < UpdateLeads.size(); i++) {
                    String customerMobile="",prospectName="";
                    try{
                        // Each row's offline data is a JSON string whose MobileNo and ProspectName
                        // are passed through decryptMessage. If parsing fails, the row is matched
                        // against whatever text was built before the exception.
                        customerMobile+= "" + Cryptography_Android.decryptMessage(""+new JSONObject(UpdateLeads.get(i).getOfflineData()).get("MobileNo"));
                        // The name is stored with a leading space, so a query such as " ram"
                        // matches a name that starts with "Ram".
                        prospectName+=" " + Cryptography_Android.decryptMessage(""+new JSONObject(UpdateLeads.get(i).getOfflineData()).get("ProspectName"));

                    }catch(JSONException e){
                        e.printStackTrace();
                    }
                    // Matching is a case-insensitive substring test on either field; for example,
                    // "987" keeps any lead whose mobile number contains 987.
                    if (customerMobile.toLowerCase().contains(s.toString().toLowerCase())|| prospectName.toLowerCase().contains(s.toString().toLowerCase())) {
                        filterupdateLeads.add(UpdateLeads.get(i));
                    }
                }
                updateLeadAdapter.setEventList(filterupdateLeads);
            } else {
                // With a short query, the filter resets to the very same list object as
                // UpdateLeads, not a copy.
                filterupdateLeads = UpdateLeads;
                updateLeadAdapter.setEventList(filterupdateLeads);
            }
        }

        public void afterTextChanged(Editable s) {
        }
    };

    public FragmentUpdateLead() {
    }

    private void initViews() {
        editTextSearch = fragmentView.findViewById(R.id.editTextSearch);
        lvCalls = fragmentView.findViewById(R.id.listViewNewJobs);
        editTextSearch.addTextChangedListener(watch);
    }

    private void setData() {
        UpdateLeads = null;
        // Both fields start out referencing the single list read from the database.
        filterupdateLeads=UpdateLeads=BaseApplication.getInstance().getAppDatabase().getSalesUpdateDataFromOffline();
        updateLeadAdapter = new UpdateLeadAdapter(filterupdateLeads, true,0,this);
        lvCalls.setAdapter(updateLeadAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_update_lead, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);
        initViews();

        setData();

        return fragmentView;
    }

    @Override
    public void onItemClick(int position, Object clickItem, int reqCode, int callStatus, int position2) {
        switch (reqCode) {
            case 1:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                try {
                    // ACTION_DIAL opens the dialer with the decrypted number filled in, using the
                    // filtered list so the position matches the tapped row.
                    intent.setData(Uri.parse("tel:" + Cryptography_Android.decryptMessage(""+new JSONObject(filterupdateLeads.get(position).getOfflineData()).get("MobileNo"))));
                    getContext().startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            case 2:
                Bundle bundle = new Bundle();

                try {
                    // The cast needs SalesLeadId to be stored as a JSON integer in the offline
                    // data.
                    bundle.putInt("SalesLeadId", (int) new JSONObject(filterupdateLeads.get(position).getOfflineData()).get("SalesLeadId"));
                    // The full raw JSON string is handed to the form along with the id.
                    bundle.putString("offLineData",filterupdateLeads.get(position).getOfflineData());
                    ((MainActivity) getActivity()).displayView(new FragmentUpdateLeadForm(), bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing the text fires onTextChanged with empty input, which restores the full list
        // each time the screen resumes.
        editTextSearch.setText(null);
        ((MainActivity)getActivity()).updateTitle(getString(R.string.left_menu_update_lead));
    }
}
