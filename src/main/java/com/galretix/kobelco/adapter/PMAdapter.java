/*
 * Lists system checklist entries by name and reports a tap on a row's left layout to the supplied
 * listener, passing the row position and the entry's id. getView reuses convertView when one is
 * given, keeping the two looked-up views in a ViewHolder stored as the view's tag. Text and click
 * handling are rebound on every call.
 */
package com.galretix.kobelco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.listner.RecyclerViewFSROnClickItem;
import com.galretix.kobelco.model.response.sync.ListOfSystemCheckList;

import java.util.ArrayList;

public class PMAdapter extends BaseAdapter {
    private final RecyclerViewFSROnClickItem mListner;
    ArrayList<ListOfSystemCheckList> newJobArrayList;

    public PMAdapter(ArrayList<ListOfSystemCheckList> newJobArrayList, RecyclerViewFSROnClickItem mListner) {
        this.newJobArrayList = newJobArrayList;
        this.mListner = mListner;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = mInflater.inflate(R.layout.element_fsr, null);

            // well set up the ViewHolder
            holder = new ViewHolder();
            holder.textViewCallID = convertView.findViewById(R.id.textViewCallID);
            holder.linearLayoutLeft = convertView.findViewById(R.id.linearLayoutLeft);

            // store the holder with the view.
            convertView.setTag(holder);
        } else {
            // we've just avoided calling findViewById() on resource every time
            // just use the viewHolder
            holder = (ViewHolder) convertView.getTag();
        }

        // Concatenating with "" makes a null name show as the text null.
        holder.textViewCallID.setText("" + newJobArrayList.get(position).getName());
        // The click listener is replaced on each bind, so a recycled row reports its current
        // position and id, not those of the row it first showed.
        holder.linearLayoutLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListner.onItemClick(position, newJobArrayList.get(position).getId());
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return newJobArrayList.get(position);
    }

    @Override
    public int getCount() {
        return newJobArrayList.size();
    }

    public static class ViewHolder {
        private TextView textViewCallID;
        private LinearLayout linearLayoutLeft;

        private ViewHolder() {
        }
    }
}
