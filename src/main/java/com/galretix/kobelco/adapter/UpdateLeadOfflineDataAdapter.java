/*
 * Lists stored lead updates, one row per UpdateLead, showing the decrypted mobile number and
 * prospect name parsed from its offline JSON. Each row also has a sync button that calls the
 * shared listener with the row's position and sales lead id. The list is fixed at construction, so
 * changes must go into that same ArrayList, followed by a notify call. getFileSize is a standalone
 * static formatter for byte counts.
 */
package com.galretix.kobelco.adapter;

import android.content.Context;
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

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateLeadOfflineDataAdapter extends BaseAdapter {

    private final ArrayList<UpdateLead> msgArrayList;
    private final RecyclerViewOnClickItem mListner;

    public UpdateLeadOfflineDataAdapter(ArrayList<UpdateLead> msgArrayList, RecyclerViewOnClickItem mListener) {
        this.msgArrayList = msgArrayList;
        mListner=mListener;
    }

    /**
     * Takes the power of 1024 from a base-1024 logarithm and prints at most one decimal place,
     * with digit grouping. Example: 1536 gives a log ratio of about 1.06, so the unit index is 1
     * and 1536/1024 = 1.5, giving "1.5 KB". An input of 500 gives index 0 and "500 B". Zero or a
     * negative size returns "0" with no unit, which also keeps log10 away from non-positive input.
     */
    public static String getFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10((double) size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    public int getCount() {
        return msgArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return msgArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // Rows are inflated and their views looked up only once, and reused rows get their holder
        // back from the tag.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.element_offline, null);
            holder = new ViewHolder();
            holder.parentLayout=view.findViewById(R.id.parentLayout);
            holder.textViewServiceID = view.findViewById(R.id.textViewServiceID);
            holder.textViewSize = view.findViewById(R.id.textViewSize);
            holder.buttonSync = view.findViewById(R.id.buttonSync);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The JSON is parsed once per row. getString throws when a key is missing, and in that
        // case the two labels keep whatever text they already had.
        try {
            JSONObject object = new JSONObject(msgArrayList.get(i).getOfflineData());
            String encryptedMobileNo = object.getString("MobileNo");
            String decryptedMobileNo=Cryptography_Android.decryptMessage(encryptedMobileNo);
            String encryptedProspectName=object.getString("ProspectName");
            String decryptedProspectName=Cryptography_Android.decryptMessage(encryptedProspectName);

            holder.textViewServiceID.setText("Mobile No : " + decryptedMobileNo);
            holder.textViewSize.setText("Prospect Name : " + decryptedProspectName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The background, button visibility and click listener are set on every bind, so the
        // listener always carries the row's current position i.
        holder.parentLayout.setBackgroundResource(R.drawable.rectangle_job_new);
        // Each row's sync button pushes that stored update. Its listener passes the lead's
        // SalesLeadID as the fourth argument.
        holder.buttonSync.setVisibility(View.VISIBLE);

        holder.buttonSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListner.onItemClick(i,"",1, msgArrayList.get(i).getSalesLeadID(),0);
            }
        });

        return view;
    }

    public static class ViewHolder {
        RelativeLayout parentLayout;
        private TextView textViewServiceID, textViewSize;
        private Button buttonSync;

        private ViewHolder() {}
    }
}
