/*
 * Shows a filterable list of attachments, each row a checkbox labelled with the attachment name
 * plus a quantity box that is enabled only while the box is checked. Two lists share the same item
 * objects: data is what the ListView shows and is narrowed by filter, while tempData is the full
 * set copied at construction, which filter restores from and getCheckedItems reads. Row widgets
 * write straight into the item objects, so checks and quantities entered in a filtered view
 * survive when the filter changes and are picked up by getCheckedItems.
 */
package com.galretix.kobelco.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.galretix.kobelco.R;
import com.galretix.kobelco.model.response.salessync.SalesListOfAttachment;
import com.galretix.kobelco.utils.Logger;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter Class which extends BaseAdapterClass.
 */

public class AttachmentAdapter extends BaseAdapter {

    /**
     * Full set of items; it holds the same object references as data, so edits made through data
     * are seen here.
     */
    ArrayList<SalesListOfAttachment> tempData;
    /**
     * Visible items; this is the caller's own list, so filter clears and refills it in place.
     */
    ArrayList<SalesListOfAttachment> data;

    public AttachmentAdapter(ArrayList<SalesListOfAttachment> data) {
        this.data = data;
        tempData = new ArrayList<>();
        tempData.addAll(data);
    }

    /**
     * Matches case-insensitively on the attachment name as a substring. Example: "PDF" becomes
     * "pdf" and keeps "Spec.pdf" but drops "photo.jpg"; an empty string brings back every item in
     * its original order.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        if (charText.length() == 0) {
            data.addAll(tempData);
        } else {
            for (SalesListOfAttachment wp : tempData) {
                if (wp.getAttachmentName().toLowerCase(Locale.getDefault()).contains(charText)) {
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
     * Returns the live visible list, not a copy, so its contents change with each filter call.
     */
    public ArrayList<SalesListOfAttachment> getDataList(){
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
        // Walks the full set, so checked items hidden by the current filter are still included.
        // Each entry carries id, quant and name, and a checked item whose quantity is null is left
        // out.
        JSONArray item = new JSONArray();
        for (int I = 0; I < tempData.size(); I++) {
            JSONObject obj = new JSONObject();

            if (tempData.get(I).isCheck()) {
                try {
                    obj.put("id", tempData.get(I).getItemId());
                    obj.put("quant", tempData.get(I).getQty());
                    obj.put("name", tempData.get(I).getItemName());
                    if (tempData.get(I).getQty() != null) {
                        item.put(obj);
                    }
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
            convertView = vi.inflate(R.layout.dialog_wpor_list_element, null);
            holder = new ViewHolder();

            holder.cbItem = convertView.findViewById(R.id.checkBoxItem);
            holder.etCheck = convertView.findViewById(R.id.editTextChecked);
            // The watcher is added once per inflated row and reads holder.pos when text changes,
            // so it always writes to the item the row currently shows.
            holder.etCheck.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    data.get(holder.pos).setQty(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // pos must be updated before setText below, because setText fires the watcher, which
        // writes the quantity back into data at holder.pos.
        holder.pos = position;
        holder.cbItem.setText(data.get(position).getAttachmentName());
        holder.etCheck.setText(data.get(position).getQty());
        // Replaced on each bind before setChecked runs, so the state change below drives the
        // listener for this item. If the recycled box was checked and this item is not, the
        // listener fires and also blanks this item's quantity. Unchecking clears the quantity both
        // in the model and on screen.
        holder.cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    data.get(holder.pos).setCheck(true);
                    holder.etCheck.setEnabled(true);
                } else {
                    data.get(holder.pos).setCheck(false);
                    holder.etCheck.setEnabled(false);
                    data.get(holder.pos).setQty("");
                    holder.etCheck.setText("");
                }
            }
        });

        // Restores the checkbox and the quantity box's enabled state from the model, since a
        // recycled row still holds the previous item's state.
        if (data.get(holder.pos).isCheck()) {
            holder.cbItem.setChecked(true);
            holder.etCheck.setEnabled(true);

        } else {
            holder.cbItem.setChecked(false);
            holder.etCheck.setEnabled(false);
        }

        return convertView;

    }

    /**
     * A static class contains all fields of each list element.
     */
    public static class ViewHolder {
        private CheckBox cbItem;
        EditText etCheck;
        /**
         * Position of the item the row currently shows; both listeners read it instead of the
         * captured position.
         */
        int pos;

        private ViewHolder() {
        }
    }
}
