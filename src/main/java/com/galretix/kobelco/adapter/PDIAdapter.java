/*
 * Shows one row per ListOfPDI entry with the checklist name as its only text, and reports taps to
 * a RecyclerViewFSROnClickItem listener. getView reuses recycled rows through a ViewHolder kept in
 * the view's tag and rebinds the text and click handler each time.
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
import com.galretix.kobelco.model.response.sync.ListOfPDI;

import java.util.ArrayList;

public class PDIAdapter extends BaseAdapter {
    /**
     * Held by reference; the click handler looks up the checklist id when tapped, so it reads
     * whatever entry sits at that position at that moment.
     */
    ArrayList<ListOfPDI> newJobArrayList;
    private final RecyclerViewFSROnClickItem mListner;

    public PDIAdapter(ArrayList<ListOfPDI> arrayList, RecyclerViewFSROnClickItem mListner) {
        newJobArrayList = arrayList;
        this.mListner = mListner;
    }

    @Override
    public int getCount() {
        return newJobArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return newJobArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.element_fsr, null);

            holder = new ViewHolder();
            holder.textViewCallID = convertView.findViewById(R.id.textViewCallID);
            holder.linearLayoutLeft = convertView.findViewById(R.id.linearLayoutLeft);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Prefixing with "" turns the value into a String, so setText always receives text, even
        // when the name is null.
        holder.textViewCallID.setText("" + newJobArrayList.get(position).getPDIChecklistName());
        // Only the left linear layout takes taps, not the whole row; a tap sends the position and
        // the checklist id.
        holder.linearLayoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListner.onItemClick(position, newJobArrayList.get(position).getPDIChecklistId());
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        private LinearLayout linearLayoutLeft;
        private TextView textViewCallID;

        private ViewHolder() {
        }
    }
}
