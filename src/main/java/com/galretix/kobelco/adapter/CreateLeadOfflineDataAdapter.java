/*
 * Binds stored offline lead records to list rows, one row per CreateLeadOffline entry. getView
 * reuses or inflates a row view, parses the record's JSON payload, decrypts the prospect's mobile
 * number and name for display, and wires the sync button to the shared listener.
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
import com.galretix.kobelco.model.request.offlineSalesCreateLeadData.CreateLeadOffline;
import com.galretix.kobelco.utils.Cryptography_Android;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateLeadOfflineDataAdapter extends BaseAdapter {

    /**
     * Held by reference; positions given to getView index straight into it.
     */
    private final ArrayList<CreateLeadOffline> msgArrayList;
    private final RecyclerViewOnClickItem mListner;

    public CreateLeadOfflineDataAdapter(ArrayList<CreateLeadOffline> arrayList, RecyclerViewOnClickItem mListner) {
        msgArrayList = arrayList;
        this.mListner = mListner;
    }

    // Formats a byte count using 1024-based units.
    public static String getFileSize(long size) {
        if (size <= 0) {
            return "0";
        }

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    public int getCount() {
        return msgArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return msgArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CreateLeadOfflineDataAdapter.ViewHolder holder;

        // Only a fresh row inflates the layout and looks up its child views; a recycled row gets
        // them back from its tag.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.element_offline, null);

            holder = new CreateLeadOfflineDataAdapter.ViewHolder();
            holder.parentLayout = convertView.findViewById(R.id.parentLayout);
            holder.textViewServiceID = convertView.findViewById(R.id.textViewServiceID);
            holder.textViewSize = convertView.findViewById(R.id.textViewSize);
            holder.buttonSync = convertView.findViewById(R.id.buttonSync);
            convertView.setTag(holder);

        } else {
            holder = (CreateLeadOfflineDataAdapter.ViewHolder) convertView.getTag();
        }

        try {
            // The stored string must hold a "Data" object whose "ListOfSalesLead" array has at
            // least one entry, and only the first lead is shown. A missing key or malformed text
            // throws JSONException, which is only logged, so both text views keep whatever they
            // held before.
            JSONObject JOData = new JSONObject(msgArrayList.get(position).getData());
            JSONObject JOFirst = JOData.getJSONObject("Data");
            JSONArray JAListOfSalesLead = JOFirst.getJSONArray("ListOfSalesLead");
            JSONObject JOListOfSalesLead = JAListOfSalesLead.getJSONObject(0);
            String mobileNo = Cryptography_Android.decryptMessage(JOListOfSalesLead.getString("MobileNo"));
            String ProspectName = Cryptography_Android.decryptMessage(JOListOfSalesLead.getString("ProspectName"));

            holder.textViewServiceID.setText("Mobile No : " + mobileNo);
            holder.textViewSize.setText("Prospect Name : " + ProspectName);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.parentLayout.setBackgroundResource(R.drawable.rectangle_job_new);

        // Each row's sync button pushes that stored lead.
        holder.buttonSync.setVisibility(View.VISIBLE);
        // Set again on every bind so a recycled view reports its current position. It sends action
        // code 1 with both id arguments zero, so the receiver has to find the lead by position.
        holder.buttonSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListner.onItemClick(position, "", 1, 0, 0);
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        RelativeLayout parentLayout;
        private TextView textViewServiceID, textViewSize;
        private Button buttonSync;

        private ViewHolder() {
        }
    }
}
