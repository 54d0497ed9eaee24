/*
 * Supplies rows for a left navigation menu, each pairing an icon with a label from one
 * POJOLeftMenu entry. getView reuses a recycled row when given one, caching its image and text
 * views in a ViewHolder stored as the row's tag, and sets both on every bind.
 */
package com.galretix.kobelco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.model.Navigation.POJOLeftMenu;

import java.util.ArrayList;

public class LeftMenuAdapter extends BaseAdapter {

    private final ArrayList<POJOLeftMenu> leftMenuArrayList;

    public LeftMenuAdapter(ArrayList<POJOLeftMenu> arrayList) {
        leftMenuArrayList = arrayList;
    }

    @Override
    public int getCount() {
        return leftMenuArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return leftMenuArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.element_left_menu, null);

            holder = new ViewHolder();
            holder.ivLeftMenuIcon = convertView.findViewById(R.id.imageViewLeftMenuIcon);
            holder.tvLeftMenuText = convertView.findViewById(R.id.textViewLeftMenuText);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The value from getLeftMenuIcon is passed to setImageResource, so it must be a drawable
        // resource id.
        holder.ivLeftMenuIcon.setImageResource(leftMenuArrayList.get(position).getLeftMenuIcon());
        holder.tvLeftMenuText.setText(leftMenuArrayList.get(position).getLeftMenuText());

        return convertView;
    }

    public static class ViewHolder {
        private ImageView ivLeftMenuIcon;
        private TextView tvLeftMenuText;

        private ViewHolder() {
        }
    }
}
