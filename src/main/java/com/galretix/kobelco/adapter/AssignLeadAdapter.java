/*
 * Feeds a ListView with one card per sales lead, turning each ListOfSalesLeadForDSM entry into
 * labelled lines whose labels are bold. getView inflates element_assign_lead only for a new row,
 * caches its child views in a ViewHolder stored as the row tag, and rebinds them from the list at
 * the given position on every call. The Assign button hands the row position back through the
 * RecyclerViewOnClickItem given at construction. setEventList swaps in a new list and asks the
 * ListView to redraw, so getCount and getView read from that list afterwards.
 */
package com.galretix.kobelco.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.galretix.kobelco.model.response.assignLead.ListOfSalesLeadForDSM;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.StringUtils;

import java.util.ArrayList;

/**
 * Adapter Class which extends BaseAdapterClass.
 */

public class AssignLeadAdapter extends BaseAdapter {

    /**
     * Backing list read by getCount, getItem and getView; the reference is stored as given and
     * replaced wholesale by setEventList.
     */
    ArrayList<ListOfSalesLeadForDSM> listOfSalesLeadForDSMArrayList;
    /**
     * Receives Assign button taps from every row.
     */
    private final RecyclerViewOnClickItem mListner;

    /**
     * Keeps the caller's list reference, so changes the caller makes to that list show up once
     * notifyDataSetChanged runs.
     */
    public AssignLeadAdapter(ArrayList<ListOfSalesLeadForDSM> listOfSalesLeadForDSMArrayList, boolean isDsm, RecyclerViewOnClickItem listner) {
        this.listOfSalesLeadForDSMArrayList = listOfSalesLeadForDSMArrayList;
        this.mListner = listner;
    }

    /**
     * @return number of elements in the array list
     */
    @Override
    public int getCount() {
        return listOfSalesLeadForDSMArrayList.size();
    }

    /**
     * @param position
     * @return
     */
    @Override
    public Object getItem(int position) {
        return listOfSalesLeadForDSMArrayList.get(position);
    }

    /**
     * @param position
     * @return Id of Clicked ELem
     */
    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an item's id shifts whenever the list changes.
        return position;
    }

    /**
     * @param position
     * @param convertView
     * @param parent
     * @return View of Element which defines custom row view for list item
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;


        // Inflate and look up child views only for a fresh row; a recycled row reuses the holder
        // saved as its tag and skips the findViewById calls.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.element_assign_lead, null);
            holder = new ViewHolder();

            holder.textViewSrNo = convertView.findViewById(R.id.textViewSrNo);
            holder.textViewSalesLeadId = convertView.findViewById(R.id.textViewSalesLeadId);
            holder.textViewProspectName = convertView.findViewById(R.id.textViewProspectName);
            holder.textViewMobileNo = convertView.findViewById(R.id.textViewMobileNo);
            holder.textViewCity = convertView.findViewById(R.id.textViewCity);
            holder.textViewPin = convertView.findViewById(R.id.textViewPin);
            holder.textViewProduct = convertView.findViewById(R.id.textViewProduct);
            holder.buttonAssign = convertView.findViewById(R.id.buttonAssign);
            holder.parentLayout = convertView.findViewById(R.id.parentLayout);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Reset on every bind so a recycled row always carries the same card background.
        holder.parentLayout.setBackgroundResource(R.drawable.rectangle_job_new);
        // Serial numbers are 1-based: position 0 shows "Sr. No. :  1", with one space from
        // setTextWithSpan and one added here.
        setTextWithSpan(holder.textViewSrNo, "Sr. No. :", " " + (position + 1));

        // Chooses between the lead id and the fixed text Not Available by testing the id's string
        // form with StringUtils.isNullOrEmpty.
        if (!StringUtils.isNullOrEmpty(listOfSalesLeadForDSMArrayList.get(position).getSalesLeadId() + ""))
            setTextWithSpan(holder.textViewSalesLeadId, "Sales Lead Id :", " " + listOfSalesLeadForDSMArrayList.get(position).getSalesLeadId());
        else
            setTextWithSpan(holder.textViewSalesLeadId, "Sales Lead Id :", " Not Available");

        // Name and mobile number go through Cryptography_Android.decryptMessage before display,
        // while the product is shown as stored.
        setTextWithSpan(holder.textViewProspectName, "Prospect Name :", " " + Cryptography_Android.decryptMessage(listOfSalesLeadForDSMArrayList.get(position).getProspectName()));
        setTextWithSpan(holder.textViewMobileNo, "Mobile No. :", " " + Cryptography_Android.decryptMessage(listOfSalesLeadForDSMArrayList.get(position).getMobileNo()));
        setTextWithSpan(holder.textViewProduct, "Product :", " " + listOfSalesLeadForDSMArrayList.get(position).getProduct());

        // A new listener is set on each bind so a recycled button reports the position of the row
        // it now shows, not the one it was first built for.
        holder.buttonAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListner.onItemClick(position, "", 1, 1, 1);
            }
        });


        return convertView;

    }

    /**
     * Set event list and notify data set changed
     *
     * @param assignLeadForDSMBeans event model set in list
     */
    public void setEventList(ArrayList<ListOfSalesLeadForDSM> assignLeadForDSMBeans) {
        listOfSalesLeadForDSMArrayList = assignLeadForDSMBeans;
        notifyDataSetChanged();
    }

    /**
     * Builds label, a space, then value, and bolds only the label. Example: first "Product :" (9
     * characters) and after " X" give "Product :  X" with characters 0 to 8 bold;
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text inserted at either edge of
     * the label.
     */
    public void setTextWithSpan(TextView T, String first, String after) {
        SpannableString span = new SpannableString(first + " " + after);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        T.setText(span);
    }

    /**
     * A static class contains all fields of each list element.
     */
    public static class ViewHolder {
        private TextView textViewSrNo;
        private TextView textViewSalesLeadId;
        private TextView textViewProspectName;
        private TextView textViewMobileNo;
        private TextView textViewCity;
        private TextView textViewPin;
        private TextView textViewProduct;
        private Button buttonAssign;
        private RelativeLayout parentLayout;

        private ViewHolder() {
        }
    }
}
