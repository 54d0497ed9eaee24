/*
 * Shows the checklist items for one service call and parent item, and records the user's answers
 * in a Vector of PDIChecklistModel indexed by row position. The constructor restores that Vector
 * from JSON saved in shared preferences. getView builds each row from control definitions read
 * from the app database: either one numeric field or a set of radio buttons with an optional
 * remarks field. Listeners on each row write radio choices, remark text and range-checked numbers
 * back into the Vector entry at that row's position. This class reads the saved JSON but does not
 * write it back; the answers stay in the public Vector.
 */
package com.galretix.kobelco.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.model.request.PDIChecklistModel;
import com.galretix.kobelco.model.response.sync.ListOfCheckListControl;
import com.galretix.kobelco.model.response.sync.ListOfCheckListControlPDI;
import com.galretix.kobelco.model.response.sync.ListOfPDIInstChkList;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Vector;

public class PDIChildAdapter extends BaseAdapter {
    /**
     * Answers by row position, one model per checklist item. getView grows it to cover each row it
     * builds, and nothing in this class removes entries.
     */
    public Vector<PDIChecklistModel> PDIChecklistModelArrayList;
    /**
     * Used only to build the preference key that the saved answers are read from.
     */
    int service_call_id, parent_id;
    Context context;
    ArrayList<ListOfPDIInstChkList> newJobArrayList;
    /**
     * Scratch reference shared by getView and every row listener. Each writer first reloads it
     * from the Vector at its own position, so a model left there by another row is not written to
     * the wrong index.
     */
    PDIChecklistModel PDIChecklistModel;
    /**
     * Row whose remarks field was last tapped. When getView builds that row again, it opens the
     * keyboard on the row's field.
     */
    private int lastSelectedPostion;

    public PDIChildAdapter(ArrayList<ListOfPDIInstChkList> newJobArrayList, Context context, int service_call_id, int parent_id) {
        this.newJobArrayList = newJobArrayList;
        this.context = context;
        this.service_call_id = service_call_id;
        this.parent_id = parent_id;
        PDIChecklistModelArrayList = getPDICheckListModel();
    }
    
    
    
    /**
     * Key example: parent 3 and call 12 read "PDI_adapter3,12". A missing or empty value gives an
     * empty Vector; otherwise Gson builds the Vector from the stored JSON.
     */
    private Vector<PDIChecklistModel> getPDICheckListModel() {
        String parentPos = AppSharedPreference.
                getString("PDI_adapter" + parent_id + "," + service_call_id, "", context);
        if (!StringUtils.isNullOrEmpty(parentPos)) {
            Type listType = new TypeToken<Vector<PDIChecklistModel>>() {
            }.getType();
            return (new Gson().fromJson(parentPos, listType));
        } else {
            return new Vector<>();
        }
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();

        LayoutInflater mInflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RadioButton[] RadioGroup;
        // A new row is inflated on every call and convertView is not reused. All row state is
        // therefore rebuilt from the answer Vector, and each listener below is added to a fresh
        // view rather than stacked on a recycled one.
        convertView = mInflater.inflate(R.layout.element_fsr_child, null);

        holder.textViewName = convertView.findViewById(R.id.textViewName);
        holder.tvRadioButton = convertView.findViewById(R.id.tvRadioButton);

        holder.radiogroup = convertView.findViewById(R.id.radiogroup);
        holder.edtRemarks = convertView.findViewById(R.id.edtRemarks);
        holder.edtNumber = convertView.findViewById(R.id.edtNumber);
        convertView.setTag(holder);
        // Vector.add(index, e) throws if index is greater than the current size, so every earlier
        // position first gets an empty model.
        if (PDIChecklistModelArrayList.size() <= position) {
            // Example: with 2 stored entries and position 5, entries 2 to 4 are padded with empty
            // models and the new model goes in at index 5.
            while (PDIChecklistModelArrayList.size() < position) {
                PDIChecklistModelArrayList.add(new PDIChecklistModel());
            }
            PDIChecklistModel = new PDIChecklistModel();
            PDIChecklistModelArrayList.add(position, PDIChecklistModel);
        } else {
            // An existing entry keeps its earlier answers, so the row shows them again.
            PDIChecklistModel = PDIChecklistModelArrayList.get(position);
        }


        holder.textViewName.setText(newJobArrayList.get(position).getPDIInstChecklistName());


        // Controls for this checklist item, looked up by the item's id. Each control becomes
        // either the number field or one radio button.
        ArrayList<ListOfCheckListControlPDI> ListOfCheckListControlArrayList =
                (ArrayList<ListOfCheckListControlPDI>) BaseApplication.getInstance()
                        .getAppDatabase().ListOfCheckListControlPDI(newJobArrayList.get(position).getId());
        // One slot per control; slots for a Number control stay null.
        RadioGroup = new RadioButton[ListOfCheckListControlArrayList.size()];

        for (int i = 0; i < ListOfCheckListControlArrayList.size(); i++) {
            // For each control, only the first control-type row returned is read.
            ArrayList<ListOfCheckListControl> ListOfCheckListArraylist =
                    (ArrayList<ListOfCheckListControl>) BaseApplication.getInstance()
                            .getAppDatabase().ListOfCheckListControl(ListOfCheckListControlArrayList.get(i).getControlTypeId());

            PDIChecklistModel = PDIChecklistModelArrayList.elementAt(position);
            // A control type named Number, in any case, turns the row into numeric entry. Every
            // other name becomes a radio button labelled with that name.
            if (ListOfCheckListArraylist.get(0).getName().equalsIgnoreCase("Number")) {
                holder.tvRadioButton.setVisibility(View.GONE);
                holder.edtNumber.setVisibility(View.VISIBLE);
                // 0 is the unanswered value, so it shows as an empty field rather than "0".
                if (PDIChecklistModel.getNumber() == 0) {
                    holder.edtNumber.setText("");
                } else {
                    holder.edtNumber.setText("" + PDIChecklistModel.getNumber());
                }
                // lastSelectedPostion is set only by a tap on a remarks field, yet a numeric row
                // at that position also gets the keyboard here.
                if (lastSelectedPostion == position) {
                    BaseApplication.showKeyBoard(holder.edtNumber, context);
                }

            } else {
                holder.tvRadioButton.setVisibility(View.GONE);
                holder.edtNumber.setVisibility(View.GONE);
                RadioGroup[i] = new RadioButton(context);
                RadioGroup[i].setText(ListOfCheckListArraylist.get(0).getName());
                // The button's id and tag are the control type id. The checked listener stores
                // this id as the answer, and the restore check below compares against it.
                RadioGroup[i].setId(ListOfCheckListArraylist.get(0).getId());
                RadioGroup[i].setTag(ListOfCheckListArraylist.get(0).getId());
                RadioGroup[i].setTextSize(15);
                RadioGroup[i].setTextColor(ContextCompat.getColor(context, android.R.color.black));
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // LayoutParams margins are in pixels: 40 on the left and right, 5 on the top and
                // bottom.
                params.setMargins(40, 5, 40, 5);
                RadioGroup[i].setLayoutParams(params);

                // The button whose id matches the stored selection is pre-checked. Stored
                // selections 2 and 4 also reopen the remarks field with the saved text.
                if (PDIChecklistModel.getSelctedRadioButton() == ListOfCheckListArraylist.get(0).getId()) {
                    RadioGroup[i].setChecked(true);
                    if (PDIChecklistModel.getSelctedRadioButton() == 2) {
                        holder.edtRemarks.setVisibility(View.VISIBLE);
                        holder.edtRemarks.setText(PDIChecklistModel.getRemarks());
                        if (lastSelectedPostion == position) {
                            BaseApplication.showKeyBoard(holder.edtRemarks, context);
                        }
                    }
                    if (PDIChecklistModel.getSelctedRadioButton() == 4) {
                        holder.edtRemarks.setVisibility(View.VISIBLE);
                        holder.edtRemarks.setText(PDIChecklistModel.getRemarks());
                        if (lastSelectedPostion == position) {
                            BaseApplication.showKeyBoard(holder.edtRemarks, context);
                        }
                    }
                }
                holder.radiogroup.addView(RadioGroup[i]);
            }
        }

        // The listener is attached only after all buttons are added. Restoring a checked button
        // above therefore does not call it and overwrite the stored answer.
        holder.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the control type id given through setId, so the found button
                // carries the label and id of the chosen control.
                RadioButton button = group.findViewById(checkedId);
                // The labels Not Ok and No, in any case, show the remarks field and the keyboard;
                // any other choice hides the field. Both branches store the same fields.
                if (button.getText().toString().equalsIgnoreCase("Not Ok")
                        || button.getText().toString().equalsIgnoreCase("No")) {
                    holder.edtRemarks.setVisibility(View.VISIBLE);
                    BaseApplication.showKeyBoard(holder.edtRemarks, context);

                    PDIChecklistModel = PDIChecklistModelArrayList.elementAt(position);
                    PDIChecklistModel.setCheckListTypeId(1);
                    PDIChecklistModel.setCheckListId(newJobArrayList.get(position).getId());
                    // A null or empty remark becomes "", so after any choice the stored remark is
                    // never null.
                    if (StringUtils.isNullOrEmpty(PDIChecklistModel.getRemarks()) ||
                            PDIChecklistModel.getRemarks() == "") {
                        PDIChecklistModel.setRemarks("");
                    }
                    PDIChecklistModel.setImage("");
                    PDIChecklistModel.setControlTypeId(button.getId());
                    // The selected button and the control type id both receive the button id.
                    PDIChecklistModel.setSelctedRadioButton(Integer.parseInt(button.getId() + ""));
                    // Remarks count as present only when the field's trimmed text is non-blank;
                    // being visible is not enough.
                    PDIChecklistModel.setEditTextVisible(!holder.edtRemarks.getText().toString().trim()
                            .equals(""));
                    PDIChecklistModelArrayList.set(position, PDIChecklistModel);
                } else {
                    PDIChecklistModel = PDIChecklistModelArrayList.elementAt(position);
                    PDIChecklistModel.setCheckListTypeId(1);
                    PDIChecklistModel.setCheckListId(newJobArrayList.get(position).getId());
                    if (StringUtils.isNullOrEmpty(PDIChecklistModel.getRemarks()) ||
                            PDIChecklistModel.getRemarks() == "") {
                        PDIChecklistModel.setRemarks("");
                    }
                    PDIChecklistModel.setImage("");
                    PDIChecklistModel.setControlTypeId(button.getId());
                    PDIChecklistModel.setSelctedRadioButton(Integer.parseInt(button.getId() + ""));
                    PDIChecklistModel.setEditTextVisible(!holder.edtRemarks.getText().toString().trim()
                            .equals(""));
                    PDIChecklistModelArrayList.set(position, PDIChecklistModel);
                    // Hiding the field keeps the stored remark text; it is not cleared.
                    holder.edtRemarks.setVisibility(View.GONE);
                }
            }
        });
        holder.edtRemarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes getView open the keyboard on this row's remarks field the next time the
                // row is built.
                lastSelectedPostion = position;
            }
        });
        // The watcher is added after the saved remark has been put into the field, so restoring it
        // does not fire a store.
        holder.edtRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Every keystroke stores the whole field text as this row's remark.
                PDIChecklistModel = PDIChecklistModelArrayList.elementAt(position);
                PDIChecklistModel.setRemarks(string);
                PDIChecklistModelArrayList.set(position, PDIChecklistModel);
            }
        });
        // The watcher is added after the stored number has been written into the field, so
        // restoring it does not re-run the range checks.
        holder.edtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Allowed range of the entered value depends on the checklist item id
            @Override
            public void afterTextChanged(Editable s) {
                // Each checklist id below has its own upper bound. Ids not listed leave the model
                // unchanged.
                String string = s.toString();
                for (int i = 0; i < newJobArrayList.size(); i++) {
                    // Example: entering 60 for item 27 shows the toast and clears the field. The
                    // watcher then runs with "", Double.parseDouble throws, and
                    // clearUnparsedNumber sets the stored number to 0.
                    if (newJobArrayList.get(position).getId() == 27 || newJobArrayList.get(position).getId() == 28) {
                        try {
                            // Items 27 to 29 compare as double, so "12.5" passes the check.
                            // Integer.parseInt then throws, and the field is cleared.
                            if (Double.valueOf(Double.parseDouble(string)) > 50) {
                                ToastUtils.showToast(context,
                                        "Value should be min 0 and max 50");
                                holder.edtNumber.setText("");
                            } else {
                                PDIChecklistModel = PDIChecklistModelArrayList.elementAt(position);
                                PDIChecklistModel.setCheckListTypeId(1);
                                PDIChecklistModel.setCheckListId(newJobArrayList.get(position).getId());
                                PDIChecklistModel.setNumber(Integer.parseInt(string));
                                PDIChecklistModel.setRemarks("");
                                PDIChecklistModel.setImage("");
                                // Every stored number answer gets control type id 5, checklist
                                // type 1, an empty remark and an empty image.
                                PDIChecklistModel.setControlTypeId(5);
                                PDIChecklistModelArrayList.set(position, PDIChecklistModel);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            // Reached for "", for "abc", or for a decimal that passed the double
                            // check.
                            clearUnparsedNumber(holder, position, string);
                        }
                    } else if (newJobArrayList.get(position).getId() == 29) {
                        try {
                            if (Double.valueOf(Double.parseDouble(string)) > 6) {
                                ToastUtils.showToast(context,
                                        "Value should be min 0 and max 6");
                                holder.edtNumber.setText("");
                            } else {
                                PDIChecklistModel = PDIChecklistModelArrayList.elementAt(position);
                                PDIChecklistModel.setCheckListTypeId(1);
                                PDIChecklistModel.setCheckListId(newJobArrayList.get(position).getId());
                                PDIChecklistModel.setNumber(Integer.parseInt(string));
                                PDIChecklistModel.setRemarks("");
                                PDIChecklistModel.setImage("");
                                PDIChecklistModel.setControlTypeId(5);
                                PDIChecklistModelArrayList.set(position, PDIChecklistModel);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            clearUnparsedNumber(holder, position, string);
                        }
                    } else if (newJobArrayList.get(position).getId() == 30) {
                        // The field is switched to number input without decimal or sign flags from
                        // the first edit onward.
                        holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

                        try {
                            // Integer compare: "2500" is kept and "2501" is rejected. Text too
                            // long for an int throws and is cleared through clearUnparsedNumber,
                            // which then stores 0.
                            if (Integer.parseInt(string) > 2500) {
                                ToastUtils.showToast(context,
                                        "Value should be min 0 and max 2500");
                                holder.edtNumber.setText("");
                            } else {
                                PDIChecklistModel = PDIChecklistModelArrayList.elementAt(position);
                                PDIChecklistModel.setCheckListTypeId(1);
                                PDIChecklistModel.setCheckListId(newJobArrayList.get(position).getId());
                                PDIChecklistModel.setNumber(Integer.parseInt(string));
                                PDIChecklistModel.setRemarks("");
                                PDIChecklistModel.setImage("");
                                PDIChecklistModel.setControlTypeId(5);
                                PDIChecklistModelArrayList.set(position, PDIChecklistModel);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            clearUnparsedNumber(holder, position, string);
                        }
                    } else if (newJobArrayList.get(position).getId() == 31) {
                        holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

                        try {
                            // Items 31 and 32 share the 2300 limit.
                            if (Integer.parseInt(string) > 2300) {
                                ToastUtils.showToast(context,
                                        "Value should be min 0 and max 2300");
                                holder.edtNumber.setText("");
                            } else {
                                PDIChecklistModel = PDIChecklistModelArrayList.elementAt(position);
                                PDIChecklistModel.setCheckListTypeId(1);
                                PDIChecklistModel.setCheckListId(newJobArrayList.get(position).getId());
                                PDIChecklistModel.setNumber(Integer.parseInt(string));
                                PDIChecklistModel.setRemarks("");
                                PDIChecklistModel.setImage("");
                                PDIChecklistModel.setControlTypeId(5);
                                PDIChecklistModelArrayList.set(position, PDIChecklistModel);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            clearUnparsedNumber(holder, position, string);
                        }
                    } else if (newJobArrayList.get(position).getId() == 32) {
                        holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

                        try {
                            if (Integer.parseInt(string) > 2300) {
                                ToastUtils.showToast(context,
                                        "Value should be min 0 and max 2300");
                                holder.edtNumber.setText("");
                            } else {
                                PDIChecklistModel = PDIChecklistModelArrayList.elementAt(position);
                                PDIChecklistModel.setCheckListTypeId(1);
                                PDIChecklistModel.setCheckListId(newJobArrayList.get(position).getId());
                                PDIChecklistModel.setNumber(Integer.parseInt(string));
                                PDIChecklistModel.setRemarks("");
                                PDIChecklistModel.setImage("");
                                PDIChecklistModel.setControlTypeId(5);
                                PDIChecklistModelArrayList.set(position, PDIChecklistModel);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            clearUnparsedNumber(holder, position, string);
                        }
                    } else if (newJobArrayList.get(position).getId() == 54 || newJobArrayList.get(position).getId() == 55) {
                        holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

                        try {
                            // Items 54 and 55 store any value that parses as an int, with no upper
                            // bound.
                            PDIChecklistModel = PDIChecklistModelArrayList.elementAt(position);
                            PDIChecklistModel.setCheckListTypeId(1);
                            PDIChecklistModel.setCheckListId(newJobArrayList.get(position).getId());
                            PDIChecklistModel.setNumber(Integer.parseInt(string));
                            PDIChecklistModel.setRemarks("");
                            PDIChecklistModel.setImage("");
                            PDIChecklistModel.setControlTypeId(5);
                            PDIChecklistModelArrayList.set(position, PDIChecklistModel);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            clearUnparsedNumber(holder, position, string);
                        }
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * A field that no longer parses as a number: an emptied one stores 0, which reads as no
     * answer, and any other text is cleared, which runs the watcher again with "".
     */
    private void clearUnparsedNumber(ViewHolder holder, int position, String string) {
        // elementAt returns the model held in the Vector, so setting the number here changes the
        // stored answer without a set call.
        if (string.isEmpty()) {
            PDIChecklistModel = PDIChecklistModelArrayList.elementAt(position);
            PDIChecklistModel.setNumber(0);
        } else {
            holder.edtNumber.setText("");
        }
    }

    /**
     * Views of one row, created anew for each getView call and captured by that row's listeners.
     */
    public static class ViewHolder {
        private TextView textViewName;
        RadioGroup radiogroup;
        private EditText edtRemarks, edtNumber;
        private TextView tvRadioButton;

        private ViewHolder() {
        }
    }
}
