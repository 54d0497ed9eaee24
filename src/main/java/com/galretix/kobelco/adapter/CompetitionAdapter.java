/*
 * Shows a filterable checklist of competition models, one checkbox per item, with each tick stored
 * on the item itself. data is the caller's list and is what the ListView shows; tempData is a full
 * copy made at construction, which filter restores from and getCheckedItems reads. Because both
 * lists hold the same item objects, ticks made while the list is filtered still count when
 * getCheckedItems builds its JSON array of ids and names.
 */
package com.galretix.kobelco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.galretix.kobelco.R;
import com.galretix.kobelco.model.response.salessync.SalesListOfCompetitionModel;
import com.galretix.kobelco.utils.Logger;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter Class which extends BaseAdapterClass.
 */

public class CompetitionAdapter extends BaseAdapter {

    ArrayList<SalesListOfCompetitionModel> tempData;
    ArrayList<SalesListOfCompetitionModel> data;

    public CompetitionAdapter(ArrayList<SalesListOfCompetitionModel> data) {
        this.data = data;
        tempData = new ArrayList<>();
        tempData.addAll(data);
    }

    /**
     * Case-insensitive substring match on the model name; an empty string restores all items. The
     * caller's list is cleared and refilled in place before the ListView is told to redraw.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        if (charText.length() == 0) {
            data.addAll(tempData);
        } else {
            for (SalesListOfCompetitionModel wp : tempData) {
                if (wp.getCompetitionModelName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * @return number of elements in the array list
     */
    @Override
    public int getCount() {
        return data.size();
    }


    /**
     * Returns the live visible list, which changes with each filter call.
     */
    public ArrayList<SalesListOfCompetitionModel> getDataList(){
        return data;
    }


    /**
     * @param position
     * @return Object of Arrayelem
     */
    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * @param position
     * @return Id of Clicked ELem
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * @return JSONArray of all the checked items of childElem
     */

    public JSONArray getCheckedItems() {
        // Scans the full set, so checked items hidden by the filter are still reported, each as an
        // object with id and name; a JSONException on one item is printed and that item is
        // skipped.
        JSONArray item = new JSONArray();
        for (int I = 0; I < tempData.size(); I++) {
            JSONObject obj = new JSONObject();

            if (tempData.get(I).isCheck()) {
                try {
                    obj.put("id", tempData.get(I).getItemId());
                    obj.put("name", tempData.get(I).getItemName());
                    item.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger.e("items", item.toString());
        return item;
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

        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.competition_list_element, null);
            holder = new ViewHolder();

            holder.cbItem = convertView.findViewById(R.id.checkBoxItem);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener reads holder.pos rather than position, and pos is set here, before
        // setChecked, so a triggered change lands on this row's item.
        holder.pos = position;
        holder.cbItem.setText(data.get(position).getCompetitionModelName());
        // Set before setChecked so a recycled row's old listener cannot write this item's state
        // onto the previous item. When the box state differs from the model, setChecked fires this
        // listener, which stores the same value back.
        holder.cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.get(holder.pos).setCheck(isChecked);
            }
        });

        holder.cbItem.setChecked(data.get(holder.pos).isCheck());

        return convertView;

    }

    /**
     * A static class contains all fields of each list element.
     */
    public static class ViewHolder {
        private CheckBox cbItem;
        EditText etCheck;
        int pos;

        private ViewHolder() {
        }
    }
}
