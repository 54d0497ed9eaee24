/*
 * Collects the parts chosen for one service call, plus a free-text "other" entry and remarks, and
 * saves them as one JSON string in the local database under the tag "FSRWPORPART3". onCreateView
 * reads any earlier save back in: it ticks the matching entries in the part list, restores their
 * quantities and rebuilds the summary rows. Tapping the part number opens a selection dialog, and
 * its result replaces listOfParts and otherParts. The Next button turns that same shared state
 * into JSON, saves it, and opens FragmentFSRPart4 with the call identifiers.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.model.response.sync.ListOfPart;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.dialog.ListWPORDialog;
import com.galretix.kobelco.utils.Logger;
import com.galretix.kobelco.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentFSRPart3 extends BaseFragment implements View.OnClickListener {

    View fragmentView;
    TextView tvPartNo;
    LinearLayout llParts;
    EditText edtRemarks;
    Button btnNext;
    /**
     * Stays null until first needed, then is loaded from getDataForPart either by the dialog tap
     * or by the restore step; from then on it holds the tick and quantity state that the dialog,
     * the restore step and Next all share.
     */
    ArrayList<ListOfPart> listOfParts = null;
    /**
     * Starts as an empty string; it is passed back into the dialog so the dialog reopens with the
     * last value, and it is written as OtherWPORPart.
     */
    String otherParts = "";


    /**
     * Must run after fragmentView is inflated, because every lookup here goes through it.
     */
    private void initViews() {
        tvPartNo = fragmentView.findViewById(R.id.tvPartNo);
        tvPartNo.setOnClickListener(this);
        llParts = fragmentView.findViewById(R.id.llParts);
        edtRemarks = fragmentView.findViewById(R.id.edtRemarks);
        btnNext = fragmentView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.title_fsr_3));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnNext) {

            JSONObject finalJsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();

            // If the dialog was never opened and nothing was restored, the list is still null, so
            // ListOfWPORPart is saved as an empty array.
            if (listOfParts != null) {
                for (int i = 0; i < listOfParts.size(); i++) {
                    // Only the tick decides whether a part is included here; the quantity is not
                    // checked again at this point.
                    if (listOfParts.get(i).isCheck()) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // Quantity goes in as the string held by the part, for example "3";
                            // onCreateView reads it back with getString and parseInt.
                            jsonObject.put("AttPartFPCId", listOfParts.get(i).getId());
                            jsonObject.put("Quantity", listOfParts.get(i).getQty());
                            jsonObject.put("TagType", "WPORPART");
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            try {
                finalJsonObject.put("ListOfWPORPart", jsonArray);
                finalJsonObject.put("OtherWPORPart", otherParts);
                // Part number and quantity at this level are always written as an empty string and
                // 0; the real entries travel in ListOfWPORPart.
                finalJsonObject.put("WPORPartNo", "");
                finalJsonObject.put("WPORQuantity", 0);
                finalJsonObject.put("WPORRemarks", edtRemarks.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("finalJsonObject===", finalJsonObject.toString());

            // Saved under the call id and the tag "FSRWPORPART3"; onCreateView reads the same pair
            // through getDataHMR, so coming back to this screen restores the entries.
            BaseApplication.getInstance().getAppDatabase().updateFsrWporSubmitDataPart(getArguments().getInt("service_call_id"), finalJsonObject.toString(), "FSRWPORPART3");

            // Passes the call identifiers on so the next step works on the same call.
            Bundle bundle = new Bundle();
            bundle.putInt("service_call_id", getArguments().getInt("service_call_id"));
            bundle.putString("call_type", getArguments().getString("call_type"));
            bundle.putInt("call_type_id", getArguments().getInt("call_type_id"));
            bundle.putInt("call_sub_type_id", getArguments().getInt("call_sub_type_id"));

            ((MainActivity) getActivity()).displayView(new FragmentFSRPart4(), bundle);
        } else if (view.getId() == R.id.tvPartNo) {

            if (listOfParts == null) {
                listOfParts = BaseApplication.getInstance().getAppDatabase().getDataForPart();
            }
            // The current otherParts is passed in so the dialog's "other" field is pre-filled.
            ListWPORDialog listWPORDialog = new ListWPORDialog(getActivity(), otherParts);
            listWPORDialog.setTitle("Select Parts");
            listWPORDialog.setListData(listOfParts);
            listWPORDialog.show();
            // The listener is attached after show(); only the OK path calls back, so state changes
            // only when the user confirms.
            listWPORDialog.setListenerForList(new ListWPORDialog.GetListOnButtonClickListener() {
                @Override
                public void onOkClick(ArrayList<ListOfPart> listOfParts1, String other) {
                    listWPORDialog.dismiss();
                    otherParts = other;
                    listOfParts = listOfParts1;

                    // The summary is rebuilt from scratch so repeated confirmations do not stack
                    // duplicate rows.
                    llParts.removeAllViews();

                    for (int i = 0; i < listOfParts.size(); i++) {
                        // A part that is ticked but has no quantity is unticked, so Next will not
                        // send it. A part with quantity "0" stays ticked but gets no summary row.
                        if (listOfParts.get(i).isCheck() && StringUtils.isNullOrEmpty(listOfParts.get(i).getQty())) {
                            listOfParts.get(i).setCheck(false);
                        }

                        if (listOfParts.get(i).isCheck() && (!StringUtils.isNullOrEmpty(listOfParts.get(i).getQty())) && (!listOfParts.get(i).getQty().equals("0"))) {
                            TextView tv = new TextView(getActivity());
                            tv.setText(listOfParts.get(i).getPartName() + " - " + listOfParts.get(i).getQty());
                            tv.setTextSize(12);
                            tv.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                            llParts.addView(tv);
                        }
                    }

                    // The "other" row is always added after the part rows, and only when text was
                    // entered.
                    if (other.length() != 0) {
                        TextView tv = new TextView(getActivity());
                        tv.setText("Other - " + other);
                        tv.setTextSize(12);
                        tv.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                        llParts.addView(tv);
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);

        fragmentView = inflater.inflate(R.layout.fragment_fsrpart3, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        // Must run before the restore below, which writes into llParts and edtRemarks.
        initViews();

        String wporData = BaseApplication.getInstance().getAppDatabase().getDataHMR(getArguments().getInt("service_call_id"), "FSRWPORPART3");

        if (!StringUtils.isNullOrEmpty(wporData)) {
            try {
                JSONObject wporObject = new JSONObject(wporData);
                // If this key is missing, the outer catch skips the whole restore, remarks
                // included.
                JSONArray ListOfWPORPart = wporObject.getJSONArray("ListOfWPORPart");

                if (listOfParts == null) {
                    listOfParts = BaseApplication.getInstance().getAppDatabase().getDataForPart();
                }
                llParts.removeAllViews();

                // Each entry has its own try block, so a bad entry skips only that entry.
                for (int i = 0; i < ListOfWPORPart.length(); i++) {
                    try {
                        // getString turns the stored number into text, then parseInt turns it
                        // back. For example, AttPartFPCId 12 becomes "12" and then 12; text that
                        // is not a number throws, and that entry is skipped.
                        int id = Integer.parseInt(ListOfWPORPart.getJSONObject(i).getString("AttPartFPCId"));
                        int qtyPart = Integer.parseInt(ListOfWPORPart.getJSONObject(i).getString("Quantity"));

                        // An id of 0 matches nothing and is skipped.
                        if (id != 0) {
                            BaseApplication.getInstance().getAppDatabase().getPartName(id);
                            // Besides adding a row, a match re-ticks the part and restores its
                            // quantity, so the dialog and Next see the earlier selection.
                            for (int j = 0; j < listOfParts.size(); j++) {
                                if (id == listOfParts.get(j).getId()) {
                                    TextView tv = new TextView(getActivity());
                                    tv.setText(listOfParts.get(j).getPartName() + " - " + qtyPart);
                                    tv.setTextSize(12);
                                    tv.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                                    listOfParts.get(j).setCheck(true);
                                    listOfParts.get(j).setQty("" + qtyPart);
                                    llParts.addView(tv);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // getString throws when OtherWPORPart is absent, which also leaves the remarks
                // unrestored.
                if (!StringUtils.isNullOrEmpty(wporObject.getString("OtherWPORPart"))) {
                    TextView tv = new TextView(getActivity());
                    tv.setText("Other - " + wporObject.getString("OtherWPORPart"));
                    tv.setTextSize(12);
                    tv.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                    llParts.addView(tv);
                    // Restored so that reopening the dialog and pressing Next carry the earlier
                    // "other" text.
                    otherParts = wporObject.getString("OtherWPORPart");
                }
                edtRemarks.setText(wporObject.getString("WPORRemarks"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return fragmentView;
    }
}
