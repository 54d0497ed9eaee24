/*
 * Lists stored offline records, one row per OfflineData entry, showing the service call id and the
 * size of the stored payload as formatted by getFileSize. Each row's sync button hands the row
 * position and that record's service call id to the shared listener.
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
import com.galretix.kobelco.model.request.offlinedata.OfflineData;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OfflineDataAdapter extends BaseAdapter {

    private final ArrayList<OfflineData> msgArrayList;
    private final RecyclerViewOnClickItem mListner;

    public OfflineDataAdapter(ArrayList<OfflineData> arrayList, RecyclerViewOnClickItem mListner) {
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
        OfflineDataAdapter.ViewHolder holder;

        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.element_offline, null);

            holder = new OfflineDataAdapter.ViewHolder();
            holder.parentLayout = convertView.findViewById(R.id.parentLayout);
            holder.textViewServiceID = convertView.findViewById(R.id.textViewServiceID);
            holder.textViewSize = convertView.findViewById(R.id.textViewSize);
            holder.buttonSync = convertView.findViewById(R.id.buttonSync);
            convertView.setTag(holder);

        } else {
            holder = (OfflineDataAdapter.ViewHolder) convertView.getTag();
        }

        holder.textViewServiceID.setText("Service call id : " + msgArrayList.get(position).getServiceCallid());
        holder.parentLayout.setBackgroundResource(R.drawable.rectangle_job_new);

        // The size is the payload string's length in bytes under the platform default charset, not
        // its character count, so characters outside ASCII can count as more than one byte.
        int size = msgArrayList.get(position).getData().getBytes().length;
        holder.textViewSize.setText("" + getFileSize(size));

        // Rebound on every getView so a recycled view sends its current row. It passes action code
        // 1, the record's service call id, and 0 as the last argument.
        holder.buttonSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListner.onItemClick(position, "", 1, msgArrayList.get(position).getServiceCallid(), 0);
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
