/*
 * Shows saved lead updates as list rows, reading each row's fields from the JSON string returned
 * by UpdateLead.getOfflineData and decrypting the mobile number and prospect name with
 * Cryptography_Android. getView builds a row or reuses one through ViewHolder, fills its labels
 * through setTextWithSpan, and wires the Call and Update buttons to the shared
 * RecyclerViewOnClickItem listener with the row position. setEventList swaps in a new list and
 * asks the list view to redraw. The boxColor given at construction decides the row background.
 */
package com.galretix.kobelco.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.listner.RecyclerViewOnClickItem;
import com.galretix.kobelco.model.request.UpdateLead;
import com.galretix.kobelco.utils.Cryptography_Android;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateLeadAdapter extends BaseAdapter {

    /**
     * Backing list: getCount, getItem and getView index into it by position, and setEventList
     * replaces the reference.
     */
    ArrayList<UpdateLead> updateLeads;

    /**
     * getView acts on only two values, 0 and 2; with any other value the row keeps the background
     * from its layout.
     */
    int boxColor;
    private final RecyclerViewOnClickItem mListner;




    public UpdateLeadAdapter(ArrayList<UpdateLead> updateLeads, boolean isPending, int boxColor, RecyclerViewOnClickItem mListener) {
        this.updateLeads = updateLeads;
        this.boxColor = boxColor;
        mListner=mListener;
    }


    @Override
    public int getCount() {
        return updateLeads.size();
    }

    @Override
    public Object getItem(int i) {
        return updateLeads.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }



    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Views are looked up once and kept in a holder stored in the view's tag, so reused rows
        // skip findViewById. Inflating with a null parent means the root's XML layout params are
        // not applied, and the ListView gives the row default ones.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.element_update_lead, null);
            holder = new ViewHolder();
            holder.textViewSrNo = view.findViewById(R.id.textViewSrNo);
            holder.textViewSalesLeadId = view.findViewById(R.id.textViewSalesLeadId);
            holder.textViewMobileNo = view.findViewById(R.id.textViewMobileNo);
            holder.textViewSecondaryMobileNo = view.findViewById(R.id.textViewSecondaryMobileNo);
            holder.textViewProspectName = view.findViewById(R.id.textViewProspectName);
            holder.textViewProductQty = view.findViewById(R.id.textViewProductQty);
            holder.textViewDistrict = view.findViewById(R.id.textViewDistrict);
            holder.textViewPurposeOfVisit = view.findViewById(R.id.textViewPurposeOfVisit);
            holder.textViewStageOfLead = view.findViewById(R.id.textViewStageOfLead);
            holder.buttonCall = view.findViewById(R.id.buttonCall);
            holder.buttonUpdate = view.findViewById(R.id.buttonUpdate);
            holder.parentLayout = view.findViewById(R.id.parentLayout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (boxColor == 0) {
            holder.parentLayout.setBackgroundResource(R.drawable.rectangle_job_new);
        }
        if (boxColor == 2) {
            holder.parentLayout.setBackgroundResource(R.drawable.rectangle_job_incomplete);
        }

        // The serial number is one-based, so position 0 shows "Sr. No. :  1".
        setTextWithSpan(holder.textViewSrNo, "Sr. No. :", " " + (i + 1));

        // Each field parses the offline JSON again. If get() finds no key it throws, and this
        // field and all later ones stay blank.
        holder.textViewSalesLeadId.setText("");
        holder.textViewMobileNo.setText("");
        holder.textViewSecondaryMobileNo.setText("");
        holder.textViewProspectName.setText("");
        holder.textViewProductQty.setText("");
        holder.textViewDistrict.setText("");
        holder.textViewPurposeOfVisit.setText("");
        holder.textViewStageOfLead.setText("");
        // get() returns an Object that is joined into a string, so a JSON null shows as "null" and
        // a number shows as its digits.
        try {
            setTextWithSpan(holder.textViewSalesLeadId, "Sales Lead Id :", " " + new JSONObject(updateLeads.get(i).getOfflineData()).get("SalesLeadId"));
            String encryptedMsg = "" + new JSONObject(updateLeads.get(i).getOfflineData()).get("MobileNo");
            // MobileNo and ProspectName are decrypted before display, while SecMobNo and the other
            // fields are shown as stored.
            setTextWithSpan(holder.textViewMobileNo, "Mobile No. :", " " + Cryptography_Android.decryptMessage(encryptedMsg));
            setTextWithSpan(holder.textViewSecondaryMobileNo, "Secondary Mobile No. :", " " + new JSONObject(updateLeads.get(i).getOfflineData()).get("SecMobNo"));
            String encryptedName = "" + new JSONObject(updateLeads.get(i).getOfflineData()).get("ProspectName");
            setTextWithSpan(holder.textViewProspectName, "Prospect Name :", " " + Cryptography_Android.decryptMessage(encryptedName));
            // Example: Model "M1" with Quantity 2 shows " M1 / 2" after the label.
            setTextWithSpan(holder.textViewProductQty, "Product/Qty. :", " " + new JSONObject(updateLeads.get(i).getOfflineData()).get("Model") + " / " + new JSONObject(updateLeads.get(i).getOfflineData()).get("Quantity"));
            setTextWithSpan(holder.textViewDistrict, "District/City :", " " + new JSONObject(updateLeads.get(i).getOfflineData()).get("DistrictCity"));
            setTextWithSpan(holder.textViewPurposeOfVisit, "Purpose of Visit :", " " + new JSONObject(updateLeads.get(i).getOfflineData()).get("PurposeOfVisit"));
            setTextWithSpan(holder.textViewStageOfLead, "Stage Of Lead :", " " + new JSONObject(updateLeads.get(i).getOfflineData()).get("StageofLead"));

        } catch (JSONException e) {
            // A parse failure is only logged, and the row still gets its button listeners and is
            // returned.
            e.printStackTrace();
        }


        // Listeners are set on every bind, not just on inflation, so a reused row reports its
        // current position i. The third argument tells the buttons apart: 1 for Call and 2 for
        // Update.
        holder.buttonCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListner.onItemClick(i,"",1,1,1);
            }
        });

        holder.buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListner.onItemClick(i,"",2,1,1);
            }
        });

        return view;
    }

    /**
     * notifyDataSetChanged makes the list view call getCount and getView again against the new
     * list.
     */
    public void setEventList(ArrayList<UpdateLead> updateLeads) {
        this.updateLeads = updateLeads;
        notifyDataSetChanged();
    }



    /**
     * Bolds only the label. For name "Sr. No. :" (9 characters) and value " 1", the text is "Sr.
     * No. :  1" and characters 0 to 9 are bold. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
     * growing when text is inserted at its edges.
     */
    public void setTextWithSpan(TextView textView, String name, String value) {
        String initialText = name + " " + value;
        SpannableString spannableString = new SpannableString(initialText);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }


    /**
     * Holds one row's views in that row's tag, and its private constructor means that only code
     * inside UpdateLeadAdapter creates holders.
     */
    public static class ViewHolder {
        private TextView textViewSrNo, textViewSalesLeadId, textViewMobileNo, textViewSecondaryMobileNo, textViewProspectName,
                textViewProductQty, textViewDistrict, textViewPurposeOfVisit, textViewStageOfLead;
        private RelativeLayout parentLayout;

        private Button buttonCall, buttonUpdate;

        private ViewHolder() {}

    }
}
