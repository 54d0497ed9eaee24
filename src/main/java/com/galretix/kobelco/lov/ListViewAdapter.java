/*
 * Adapts a list of SearchList entries to an Android ListView and narrows it with a
 * case-insensitive text filter on the model name. The constructor keeps a private snapshot of
 * every entry, and filter rebuilds the shown list from that snapshot, so each search starts from
 * the full set rather than from the last result. For example, with "PC200" and "SK210",
 * filter("sk") leaves only SK210, and filter("") brings both back.
 */
package com.galretix.kobelco.lov;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galretix.kobelco.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<SearchList> searchListList;
    private final LayoutInflater inflater;
    /**
     * Full copy of the entries taken at construction; filter reads only from this list and never
     * changes it.
     */
    private final ArrayList<SearchList> arraylist;

    public ListViewAdapter(Context context, List<SearchList> searchListList) {
        mContext = context;
        this.searchListList = searchListList;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(searchListList);
    }

    public static class ViewHolder {
        TextView model;
    }

    @Override
    public int getCount() {
        return searchListList.size();
    }

    @Override
    public SearchList getItem(int position) {
        return searchListList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.list_item, null);
            // Locate the TextView in list_item.xml
            holder.model = view.findViewById(R.id.product_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        // Set the results into TextViews
        holder.model.setText(searchListList.get(position).getmodel());

        holder.model.setTag(searchListList.get(position).getIndex());


        return view;
    }

    // Filters the shown items by model name
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // The shown list is the same object the caller passed in, so clearing and refilling it
        // here also changes the caller's list. A null argument throws NullPointerException at
        // toLowerCase.
        searchListList.clear();
        if (charText.length() == 0) {
            searchListList.addAll(arraylist);
        } else {
            for (SearchList wp : arraylist) {
                if (wp.getmodel().toLowerCase(Locale.getDefault()).contains(charText)) {
                    searchListList.add(wp);
                }
            }
        }
        // Without this the ListView keeps drawing the old rows.
        notifyDataSetChanged();
    }


}
