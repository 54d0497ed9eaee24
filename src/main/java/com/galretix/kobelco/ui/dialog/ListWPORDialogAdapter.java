/*
 * Shows parts as dialog rows, each with a checkbox labelled with the part name and a quantity
 * field, and stores each row's check state and typed quantity back into its ListOfPart. filter
 * narrows the visible rows by name, using a snapshot taken at construction. getCheckedItems turns
 * the checked, visible entries into a JSON array of id, quantity and name.
 */
package com.galretix.kobelco.ui.dialog;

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
import com.galretix.kobelco.model.response.sync.ListOfPart;
import com.galretix.kobelco.utils.Logger;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListWPORDialogAdapter extends BaseAdapter{
	
	/**
	 * Rows shown now. This is the same list object passed to the constructor, so filter also
	 * changes the caller's list.
	 */
	ArrayList<ListOfPart> data;
	/**
	 * Full list copied at construction; filter always rebuilds data from this copy.
	 */
	ArrayList<ListOfPart> tempData;

	
	public ListWPORDialogAdapter(ArrayList<ListOfPart> list) {
		this.data = list;
		this.tempData = new ArrayList<ListOfPart>();
        this.tempData.addAll(list);

	}
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int pos) {
		return data.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	
	
	// filter
	public void filter(String charText) {
		// Both sides are lowercased with the default locale for a case-insensitive substring
		// match, so "BOLT" matches a part named "Hex bolt".
		charText = charText.toLowerCase(Locale.getDefault());
		data.clear();
		// An empty query restores every item from the snapshot.
		if (charText.length() == 0) {
			data.addAll(tempData);
		} else {
			for (ListOfPart list : tempData) {
				if (list.getPartName().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					data.add(list);
				}
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Reads only the current, possibly filtered, data, so checked items hidden by filter are not
	 * included.
	 */
	public JSONArray getCheckedItems() {
		JSONArray jar = new JSONArray();
		
		
		for (int i = 0; i < data.size(); i++) {
			JSONObject j = new JSONObject();

			if (data.get(i).isCheck()) {
				try {
					j.put("id", data.get(i).getItemId());
					j.put("quant", data.get(i).getQty());
					j.put("name",data.get(i).getItemName());
					// A checked item with a null quantity is left out, but an empty string is
					// still added.
					if (data.get(i).getQty() != null)
						jar.put(j);
				} catch (JSONException e) {
					// A JSON error skips only that item; the loop goes on.
					e.printStackTrace();
				}

			}
		}
		Logger.e("items",jar.toString());
		return jar;
	}

	
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;

		// The row is inflated and the watcher attached only for a new view; recycled views reuse
		// their holder.
		if(view == null){
			LayoutInflater inflater = (LayoutInflater) parent.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.dialog_wpor_list_element, null);
			holder = new ViewHolder();
			holder.cbItem = view.findViewById(R.id.checkBoxItem);
			holder.etCheck = view.findViewById(R.id.editTextChecked);
			holder.etCheck.addTextChangedListener(new TextWatcher() {
			
				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) {

					// Uses holder.pos rather than position because the watcher outlives this call
					// and the row may be rebound to another item.
					data.get(holder.pos).setQty(arg0.toString());

				}
			
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) { }
			
				@Override
				public void afterTextChanged(Editable s) {	}
			
				});
			view.setTag(holder);
		} else{
			holder = (ViewHolder) view.getTag();
		}
		
		// Must be set before the setText below, since setText fires onTextChanged, which writes
		// into data at holder.pos.
		holder.pos = position;
		
		holder.cbItem.setText(data.get(position).getPartName());
		holder.etCheck.setText(data.get(position).getQty());

		// The listener is replaced on each bind and set before the setChecked below, which fires
		// it whenever the state changes.
		holder.cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				
				if(isChecked){
					data.get(holder.pos).setCheck(true);
					holder.etCheck.setEnabled(true);
				}else{
					data.get(holder.pos).setCheck(false);
					holder.etCheck.setEnabled(false);

					// Unchecking clears the stored quantity, so checking the item again starts
					// with an empty field.
					data.get(holder.pos).setQty("");
					holder.etCheck.setText("");
				}

			}

		});

		if(data.get(holder.pos).isCheck()){
			holder.cbItem.setChecked(true);
			holder.etCheck.setEnabled(true);
		}else{
			holder.cbItem.setChecked(false);
			holder.etCheck.setEnabled(false);
		}

		return view;
	}

	/**
	 * pos is the data index the row currently shows.
	 */
	public static class ViewHolder{
    	private CheckBox cbItem;
    	EditText etCheck;
    	int pos;

    	private ViewHolder() {}
    }

	/**
	 * Returns the live list rather than a copy.
	 */
	public ArrayList<ListOfPart> getDataList() {
		return this.data;
	}

}
