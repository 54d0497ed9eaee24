/*
 * Shows the checklist items of one inspection category (parent_id) for a call through
 * PDIChildAdapter, which keeps the answers in its PDIChecklistModelArrayList vector. Next keeps
 * only the answered items, those with a non-zero checklist id, and every item must be answered
 * except in category 7. Gson then turns both the selected items and the full adapter state into
 * JSON, stored in preferences under keys built from the category and call id. The fragment then
 * removes itself; FragmentFSRPart5 reads the "PDI" key on its own Next press.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galretix.kobelco.R;
import com.galretix.kobelco.adapter.PDIChildAdapter;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.model.request.PDIChecklistModel;
import com.galretix.kobelco.model.response.sync.ListOfPDIInstChkList;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Vector;

public class FragmentFSRPart6 extends BaseFragment implements View.OnClickListener {

    View fragmentView;
    Button btnNext;
    /**
     * Loaded in onCreateView before initViews, because the adapter is built from it.
     */
    ArrayList<ListOfPDIInstChkList> listOfPDIInstChkLists;
    ListView listViewParent;
    private PDIChildAdapter pdiChildAdapter;


    private void initViews() {
        btnNext = fragmentView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        listViewParent = fragmentView.findViewById(R.id.listViewParent);
        // The adapter receives the call id and the category id along with the items.
        pdiChildAdapter = new PDIChildAdapter(listOfPDIInstChkLists, getContext(), getArguments().getInt("service_call_id"), getArguments().getInt("parent_id"));
        listViewParent.setAdapter(pdiChildAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.title_fsr_6));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnNext) {

            // This is the adapter's own vector, not a copy, so the clear at the end also empties
            // the adapter's data.
            Vector<PDIChecklistModel> PDIChecklistModelArrayList = pdiChildAdapter.PDIChecklistModelArrayList;
            Vector<PDIChecklistModel> selectedPDIChecklistModelArrayList = new Vector<>();
            for (int i = 0; i < PDIChecklistModelArrayList.size(); i++) {
                // In category 7, unanswered items are simply left out; in any other category, the
                // first unanswered item stops Next with a message and nothing is saved. For
                // example, with five items where the third has id 0, nothing is stored.
                if (getArguments().getInt("parent_id") == 7) {
                    if (PDIChecklistModelArrayList.get(i).getCheckListId() != 0) {
                        selectedPDIChecklistModelArrayList.add(PDIChecklistModelArrayList.get(i));
                    }
                } else {
                    if (PDIChecklistModelArrayList.get(i).getCheckListId() != 0) {
                        selectedPDIChecklistModelArrayList.add(PDIChecklistModelArrayList.get(i));
                    } else {
                        ToastUtils.showToast(getContext(), "All Check list are mandatory");
                        return;
                    }
                }
            }


            Gson gson = new Gson();
            // The TypeToken keeps the generic Vector element type, so Gson writes each item with
            // its PDIChecklistModel fields.
            Type type = new TypeToken<Vector<PDIChecklistModel>>() {
            }.getType();
            String json = gson.toJson(selectedPDIChecklistModelArrayList, type);
            // This key format, for example "PDI3,1005", is what FragmentFSRPart5 looks up and
            // later removes.
            AppSharedPreference.putString("PDI" + getArguments().getInt("parent_id") + "," + getArguments().getInt("service_call_id"), json, getContext());


            // Stores the full list, unanswered items included, under the separate "PDI_adapter"
            // key, which FragmentFSRPart5 also removes after the final submit.
            String json2 = gson.toJson(PDIChecklistModelArrayList, type);
            AppSharedPreference.putString("PDI_adapter" + getArguments().getInt("parent_id") + "," + getArguments().getInt("service_call_id"), json2, getContext());

            // Runs only after both saves, since the vector is shared with the adapter.
            PDIChecklistModelArrayList.clear();
            ToastUtils.showToast(getContext(), getString(R.string.PDISavedSuccessfully));
            ((MainActivity) getActivity()).removeFrag(1);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);

        fragmentView = inflater.inflate(R.layout.fragment_fsrpart6, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        listOfPDIInstChkLists = BaseApplication.getInstance().getAppDatabase().ListOfPDIInstChkList(getArguments().getInt("parent_id"));
        initViews();
        return fragmentView;
    }
}
