/*
 * Binds each checklist interval item to a list row showing its name, a radio group of control
 * options read from the app database, a remarks field and, for a fixed set of item ids, a number
 * field and an image. Per-row answers live in pmChecklistModels, a Vector indexed by row position,
 * which is first restored from a JSON string in shared preferences keyed by the parent and service
 * call ids. getView rebuilds each row from its model, and the radio, text and image listeners
 * write edits back into the same slot. Image capture is requested through the fragment's
 * captureImage(position), and updateData stores a bitmap for a position as Base64 and redraws.
 */
package com.galretix.kobelco.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.model.request.PMChecklistModel;
import com.galretix.kobelco.model.response.sync.ListOfCheckListControl;
import com.galretix.kobelco.model.response.sync.ListOfCheckListInterval;
import com.galretix.kobelco.model.response.sync.ListOfIntervalChecklistControl;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.fragment.FragmentFSRPart8;
import com.galretix.kobelco.utils.ImageConversion;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Vector;

public class PMChildAdapter extends BaseAdapter {

    Context context;
    /**
     * Row source; its size is the row count and each element's id picks which inputs and number
     * range apply to that row.
     */
    public ArrayList<ListOfCheckListInterval> newJobArrayList;
    ViewHolder holder;
    FragmentFSRPart8 fragmentFSRPart8;
    /**
     * Shared scratch reference reused by every row; each listener reloads it from
     * pmChecklistModels at its own position before writing, so one row's edits never land in
     * another row's slot.
     */
    PMChecklistModel pmChecklistModel;
    /**
     * Answers indexed by row position; getView pads it so index n always exists once row n has
     * been shown.
     */
    public Vector<PMChecklistModel> pmChecklistModels;
    int service_call_id;
    int parent_id;


    public PMChildAdapter(ArrayList<ListOfCheckListInterval> newJobArrayList, Context context, FragmentFSRPart8 fragmentFSRPart8, PMChecklistModel pmChecklistModel, int service_call_id, int parent_id) {
        super();
        this.newJobArrayList = newJobArrayList;
        this.context = context;
        this.fragmentFSRPart8 = fragmentFSRPart8;
        this.pmChecklistModel = pmChecklistModel;
        this.service_call_id = service_call_id;
        this.parent_id = parent_id;

        // Saved answers are restored once, here, so rows drawn later show what was stored under
        // this parent and service call.
        pmChecklistModels = getPmCheckListModel();

    }

    /**
     * Reads the JSON under a key built from both ids, e.g. parent_id 3 and service_call_id 10 give
     * "PM_adapter3,10", and parses it with Gson into a Vector; a missing or empty string yields a
     * new empty Vector, which is also assigned to the field.
     */
    private Vector<PMChecklistModel> getPmCheckListModel() {
        String json = AppSharedPreference.getString("PM_adapter" + parent_id + "," + service_call_id, "", context);
        if (!StringUtils.isNullOrEmpty(json)) {
            // The anonymous TypeToken subclass keeps the generic element type so Gson builds
            // PMChecklistModel objects rather than maps.
            Type type = new TypeToken<Vector<PMChecklistModel>>() {
            }.getType();
            Vector<PMChecklistModel> pmChecklistModels = new Gson().fromJson(json, type);
            return pmChecklistModels;
        } else {
            pmChecklistModels = new Vector<>();
            return pmChecklistModels;
        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder and a freshly inflated layout are made on every call, so the radio group
        // starts empty and the buttons added below are never duplicated.
        final ViewHolder holder = new ViewHolder();
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.element_pm_child, null);

        holder.textViewName = convertView.findViewById(R.id.textViewName);
        holder.radiogroup = convertView.findViewById(R.id.radiogroup);
        holder.edtRemarks = convertView.findViewById(R.id.edtRemarks);
        holder.edtNumber = convertView.findViewById(R.id.edtNumber);
        holder.imageView = convertView.findViewById(R.id.imageView);
        convertView.setTag(holder);

        holder.textViewName.setText(newJobArrayList.get(position).getMaintainanceToPerform());

        // A model is created the first time a row is shown. Earlier rows not yet shown get an
        // empty model too, so the index always equals the row position.
        if (pmChecklistModels.size() <= position) {
            // Example: with 2 stored models and position 5, empty models fill indices 2, 3 and 4,
            // and the new one is inserted at 5.
            while (pmChecklistModels.size() < position) {
                pmChecklistModels.add(new PMChecklistModel());
            }
            pmChecklistModel = new PMChecklistModel();
            pmChecklistModels.add(position, pmChecklistModel);
        } else {
            pmChecklistModel = pmChecklistModels.get(position);
        }
        // Re-reads the slot so pmChecklistModel is the stored object whichever branch ran.
        pmChecklistModel = pmChecklistModels.elementAt(position);

        int mid = newJobArrayList.get(position).getId();

        // Items that take a numeric reading and a photo besides the remarks
        if (mid == 254 || mid == 385 || mid == 196 || mid == 452 || mid == 64 || mid == 1 || mid == 511 || mid == 326 || mid == 128 || mid == 22 ||
                mid == 537 || mid == 474 || mid == 407 || mid == 348 || mid == 217 || mid == 151 || mid == 278 || mid == 86 || mid == 23 ||
                mid == 538 || mid == 475 || mid == 408 || mid == 349 || mid == 279 || mid == 152 || mid == 87 || mid == 218 || mid == 457 || mid == 390 ||
                mid == 134 || mid == 518 || mid == 331 || mid == 69 || mid == 200 || mid == 5 || mid == 260 || mid == 553 || mid == 488 || mid == 421 ||
                mid == 362 || mid == 295 || mid == 231 || mid == 165 || mid == 100 || mid == 36 || mid == 560 || mid == 491 || mid == 425 || mid == 365 ||
                mid == 299 || mid == 234 || mid == 169 || mid == 103 || mid == 44) {
            // A saved number of -1 means no valid value, so the field is shown empty instead of
            // "-1".
            if (pmChecklistModel.isEditTextNumberVisible()) {
                holder.edtNumber.setVisibility(View.VISIBLE);
                holder.edtNumber.setText(pmChecklistModel.getNumber() == -1 ? "" : "" + pmChecklistModel.getNumber());
            } else {
                // Once any radio option has been chosen, the inputs are made visible even though
                // their flag is off, so a saved selection shows its inputs.
                if (pmChecklistModel.getSelctedRadioButton() != 0) {
                    holder.edtNumber.setVisibility(View.VISIBLE);
                }
            }


            if (pmChecklistModel.isEditTextRemarkVisible()) {
                holder.edtRemarks.setVisibility(View.VISIBLE);
                holder.edtRemarks.setText("" + pmChecklistModel.getRemarks());

            } else {
                if (pmChecklistModel.getSelctedRadioButton() != 0) {
                    holder.edtRemarks.setVisibility(View.VISIBLE);
                }
            }

            // The image is decoded from the stored Base64 string only when one exists; otherwise
            // the view stays visible with its layout default.
            if (pmChecklistModel.isShowImage()) {
                holder.imageView.setVisibility(View.VISIBLE);
                if (!StringUtils.isNullOrEmpty(pmChecklistModel.getImage())) {
                    holder.imageView.setImageBitmap(ImageConversion.convertToBitmap(pmChecklistModel.getImage()));
                }
            } else {
                if (pmChecklistModel.getSelctedRadioButton() != 0) {
                    holder.imageView.setVisibility(View.VISIBLE);
                }
            }

        } else {
            if (pmChecklistModel.isEditTextRemarkVisible()) {
                holder.edtRemarks.setVisibility(View.VISIBLE);
                holder.edtRemarks.setText("" + pmChecklistModel.getRemarks());

            } else {
                if (pmChecklistModel.getSelctedRadioButton() != 0) {
                    holder.edtRemarks.setVisibility(View.VISIBLE);
                }
            }
        }

        // Control options for this item come from the database by its checklist id; each entry's
        // control type id is then resolved to its own list, of which only the first element is
        // used, so each lookup must return at least one row.
        ArrayList<ListOfIntervalChecklistControl> listOfIntervalChecklistControl = BaseApplication.getInstance().getAppDatabase().ListOfIntervalChecklistControl(newJobArrayList.get(position).getMaintainanceChecklistId());
        RadioButton[] rb = new RadioButton[listOfIntervalChecklistControl.size()];


        for (int i = 0; i < listOfIntervalChecklistControl.size(); i++) {
            ArrayList<ListOfCheckListControl> listOfCheckListControl = BaseApplication.getInstance().getAppDatabase().ListOfCheckListControl(listOfIntervalChecklistControl.get(i).getControlTypeId());
            rb[i] = new RadioButton(context); // dynamically creating RadioButton and adding to RadioGroup.
            rb[i].setText(listOfCheckListControl.get(0).getName());
            // The button id is set to the control id, so checkedId in the listener and the saved
            // selected id both equal that control id.
            rb[i].setId(listOfCheckListControl.get(0).getId());
            rb[i].setTag(listOfCheckListControl.get(0).getId());
            rb[i].setTextSize(15);
            rb[i].setTextColor(ContextCompat.getColor(context,android.R.color.black));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(40, 5, 40, 5);
            rb[i].setLayoutParams(params);
            // The saved selection is restored with setChecked before the change listener is
            // attached below, so redrawing does not re-run the listener's writes; the remarks and
            // any saved image are also shown for the checked row.
            if (pmChecklistModel.getSelctedRadioButton() == listOfCheckListControl.get(0).getId()) {
                rb[i].setChecked(true);
                holder.edtRemarks.setVisibility(View.VISIBLE);
                holder.edtRemarks.setText(pmChecklistModel.getRemarks());
                if (!StringUtils.isNullOrEmpty(pmChecklistModel.getImage())) {
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.imageView.setImageBitmap(ImageConversion.convertToBitmap(pmChecklistModel.getImage()));

                }
            }
            holder.radiogroup.addView(rb[i]);

        }


        // Fires when the user picks an option; it shows the number field, remarks and image for
        // listed ids, or only the remarks otherwise, then records the choice in the row's model.
        holder.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radiosButton = group.findViewById(checkedId);

                int mid = newJobArrayList.get(position).getId();

                if (mid == 254 || mid == 385 || mid == 196 || mid == 452 || mid == 64 || mid == 1 || mid == 511 || mid == 326 || mid == 128 || mid == 22 ||
                        mid == 537 || mid == 474 || mid == 407 || mid == 348 || mid == 217 || mid == 151 || mid == 278 || mid == 86 || mid == 23 ||
                        mid == 538 || mid == 475 || mid == 408 || mid == 349 || mid == 279 || mid == 152 || mid == 87 || mid == 218 || mid == 457 || mid == 390 ||
                        mid == 134 || mid == 518 || mid == 331 || mid == 69 || mid == 200 || mid == 5 || mid == 260 || mid == 553 || mid == 488 || mid == 421 ||
                        mid == 362 || mid == 295 || mid == 231 || mid == 165 || mid == 100 || mid == 36 || mid == 560 || mid == 491 || mid == 425 || mid == 365 ||
                        mid == 299 || mid == 234 || mid == 169 || mid == 103 || mid == 44) {
                    holder.edtNumber.setVisibility(View.VISIBLE);
                    holder.edtRemarks.setVisibility(View.VISIBLE);
                    holder.imageView.setVisibility(View.VISIBLE);
                } else {
                    holder.edtRemarks.setVisibility(View.VISIBLE);
                    holder.edtNumber.setVisibility(View.GONE);
                    holder.imageView.setVisibility(View.GONE);
                }


                pmChecklistModel = pmChecklistModels.elementAt(position);
                // Every selection from this adapter records checklist type 2, the item id as
                // checklist id and the chosen control id.
                pmChecklistModel.setCheckListTypeId(2);
                pmChecklistModel.setCheckListId(mid);
                pmChecklistModel.setControlTypeId(radiosButton.getId());


                // The two flags are cross-linked. When the number flag was false, the number is
                // reset to -1, and the remarks are kept only if some text was typed.
                if (pmChecklistModel.isEditTextNumberVisible()) {
                    pmChecklistModel.setNumber(pmChecklistModel.getNumber());
                    pmChecklistModel.setEditTextRemarkVisible(true);
                } else {
                    pmChecklistModel.setNumber(-1);
                    pmChecklistModel.setEditTextRemarkVisible(!StringUtils.isNullOrEmpty(pmChecklistModel.getRemarks()));
                }

                // Trace: number flag false and remarks "abc" turn the remark flag true, which
                // keeps "abc" and then sets the number flag true; number flag false with empty
                // remarks leaves both flags false and remarks "".
                if (pmChecklistModel.isEditTextRemarkVisible()) {
                    pmChecklistModel.setRemarks("" + pmChecklistModel.getRemarks());
                    pmChecklistModel.setEditTextNumberVisible(true);
                } else {
                    pmChecklistModel.setRemarks("");
                    pmChecklistModel.setEditTextNumberVisible(false);

                }
                // A stored image is kept and marked for display; otherwise the image is cleared to
                // "" and hidden.
                if (!StringUtils.isNullOrEmpty(pmChecklistModel.getImage())) {
                    pmChecklistModel.setImage(pmChecklistModel.getImage());
                    pmChecklistModel.setShowImage(true);

                } else {
                    pmChecklistModel.setImage("");
                    pmChecklistModel.setShowImage(false);
                }


                // Concatenating to a string and parsing back yields the same int id.
                pmChecklistModel.setSelctedRadioButton(Integer.parseInt("" + radiosButton.getId()));
                pmChecklistModels.set(position, pmChecklistModel);
            }
        });


        holder.edtRemarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Attached after the setText calls above, so restoring saved remarks does not fire it; any
        // later edit, even clearing the field, marks remarks visible and stores the current text.
        holder.edtRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                pmChecklistModel = pmChecklistModels.elementAt(position);
                pmChecklistModel.setEditTextRemarkVisible(true);
                pmChecklistModel.setRemarks("" + holder.edtRemarks.getText().toString());

                pmChecklistModels.set(position, pmChecklistModel);
            }
        });


        holder.edtNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Validates the typed number against a range chosen by the row's item id; accepted values
        // are stored, rejected ones show a toast and clear the field.
        holder.edtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String edtText = editable.toString();
                int sampleid;
                for (int i = 0; i < newJobArrayList.size(); i++) {
                    // The id is read at this row's position, so every pass of the loop makes the
                    // same check with the same text.
                    sampleid = newJobArrayList.get(position).getId();

                    if (sampleid == 254 || sampleid == 385 || sampleid == 196 || sampleid == 452 || sampleid == 64
                            || sampleid == 1 || sampleid == 511 || sampleid == 326 || sampleid == 128) {
                        try {
                            // Parsed as a double first for the 999 limit, then stored via
                            // Integer.parseInt; an entry such as 12.5 passes the limit but makes
                            // parseInt throw, so the catch stores -1.
                            Double aDouble = Double.valueOf(Double.parseDouble(edtText));
                            if (aDouble > 999) {
                                ToastUtils.showToast(context, "Value should be min 0 and max 999");
                                // Clearing the field fires this watcher again with empty text;
                                // parsing "" throws, and the catch stores -1 with the number flag
                                // still true.
                                holder.edtNumber.setText("");
                                return;
                            } else {
                                pmChecklistModel = pmChecklistModels.elementAt(position);
                                pmChecklistModel.setEditTextNumberVisible(true);
                                pmChecklistModel.setNumber(Integer.parseInt(edtText));
                                pmChecklistModels.set(position, pmChecklistModel);

                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            pmChecklistModel = pmChecklistModels.elementAt(position);
                            pmChecklistModel.setEditTextNumberVisible(true);
                            pmChecklistModel.setNumber(-1);
                            pmChecklistModels.set(position, pmChecklistModel);
                        }

                    }  else if (sampleid == 22 || sampleid == 537 || sampleid == 474
                            || sampleid == 407 || sampleid == 348 || sampleid == 217 || sampleid == 151
                            || sampleid == 278 || sampleid == 86 || sampleid == 23 || sampleid == 538 || sampleid == 475 || sampleid == 408
                            || sampleid == 349 || sampleid == 279 || sampleid == 152 || sampleid == 87
                            || sampleid == 218) {
                        // The input type is set to numeric on each text change for rows in this
                        // group and the groups below.
                        holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        try {
                            // Example: 701 shows the toast and clears the field, while 700 is
                            // stored as the number.
                            if (Integer.parseInt(edtText) > 700) {
                                ToastUtils.showToast(context, "Value should be min 0 and max 700");
                                holder.edtNumber.setText("");
                            } else {
                                pmChecklistModel = pmChecklistModels.elementAt(position);
                                pmChecklistModel.setEditTextNumberVisible(true);
                                pmChecklistModel.setNumber(Integer.parseInt(edtText));
                                pmChecklistModels.set(position, pmChecklistModel);
                            }
                        } catch (NumberFormatException e) {
                            pmChecklistModel = pmChecklistModels.elementAt(position);
                            pmChecklistModel.setEditTextNumberVisible(true);
                            pmChecklistModel.setNumber(-1);
                            pmChecklistModels.set(position, pmChecklistModel);
                        }


                    } else if (sampleid == 134 || sampleid == 518 || sampleid == 331 || sampleid == 69 || sampleid == 200
                            || sampleid == 5 || sampleid == 260 || sampleid == 457 || sampleid == 390) {
                        holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        try {
                            // Values up to 70 are stored; 71 or more is rejected and cleared.
                            if (Integer.parseInt(edtText) > 70) {
                                ToastUtils.showToast(context, "Value should be min 0 and max 70");
                                holder.edtNumber.setText("");
                            } else {
                                pmChecklistModel = pmChecklistModels.elementAt(position);
                                pmChecklistModel.setEditTextNumberVisible(true);
                                pmChecklistModel.setNumber(Integer.parseInt(edtText));
                                pmChecklistModels.set(position, pmChecklistModel);
                            }
                        } catch (NumberFormatException e) {
                            pmChecklistModel = pmChecklistModels.elementAt(position);
                            pmChecklistModel.setEditTextNumberVisible(true);
                            pmChecklistModel.setNumber(-1);
                            pmChecklistModels.set(position, pmChecklistModel);
                        }

                    } else if (sampleid == 553 || sampleid == 488 || sampleid == 421 || sampleid == 362 || sampleid == 295
                            || sampleid == 231 || sampleid == 165 || sampleid == 100 || sampleid == 36) {
                        holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        try {
                            int i1 = Integer.parseInt(edtText);
                            // Both ends are checked here: 0 and 11 are rejected, 1 through 10 are
                            // stored.
                            if (i1 < 1 || i1 > 10) {
                                ToastUtils.showToast(context, "Value should be min 1 and max 10");
                                holder.edtNumber.setText("");
                            } else {
                                pmChecklistModel = pmChecklistModels.elementAt(position);
                                pmChecklistModel.setEditTextNumberVisible(true);
                                pmChecklistModel.setNumber(Integer.parseInt(edtText));
                                pmChecklistModels.set(position, pmChecklistModel);

                            }
                        } catch (NumberFormatException e) {
                            pmChecklistModel = pmChecklistModels.elementAt(position);
                            pmChecklistModel.setEditTextNumberVisible(true);
                            pmChecklistModel.setNumber(-1);
                            pmChecklistModels.set(position, pmChecklistModel);
                        }

                    } else if (sampleid == 560 || sampleid == 491 || sampleid == 425 || sampleid == 365 || sampleid == 299
                            || sampleid == 234 || sampleid == 169 || sampleid == 103 || sampleid == 44) {
                        holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        try {
                            int i1 = Integer.parseInt(edtText);
                            // Same as the group above, with an upper limit of 20.
                            if (i1 < 1 || i1 > 20) {
                                ToastUtils.showToast(context, "Value should be min 1 and max 20");
                                holder.edtNumber.setText("");
                            } else {
                                pmChecklistModel = pmChecklistModels.elementAt(position);
                                pmChecklistModel.setEditTextNumberVisible(true);
                                pmChecklistModel.setNumber(Integer.parseInt(edtText));
                                pmChecklistModels.set(position, pmChecklistModel);

                            }
                        } catch (NumberFormatException e) {
                            pmChecklistModel = pmChecklistModels.elementAt(position);
                            pmChecklistModel.setEditTextNumberVisible(true);
                            pmChecklistModel.setNumber(-1);
                            pmChecklistModels.set(position, pmChecklistModel);
                        }


                    } else {

                        // Ids outside every listed group never keep a number: the flag is turned
                        // off and -1 is stored whatever was typed.
                        holder.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        pmChecklistModel = pmChecklistModels.elementAt(position);
                        pmChecklistModel.setEditTextNumberVisible(false);
                        pmChecklistModel.setNumber(-1);
                        pmChecklistModels.set(position, pmChecklistModel);
                    }
                }

            }
        });

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the row position to the fragment so the captured photo can be matched back
                // to this row's model.
                fragmentFSRPart8.captureImage(position);
            }
        });

        return convertView;
    }


    /**
     * Holds one row's views; the same instance is captured by that row's listeners and set as the
     * view's tag.
     */
    public static class ViewHolder {
        private TextView textViewName;
        private EditText edtRemarks;
        private EditText edtNumber;
        private ImageView imageView;
        RadioGroup radiogroup;

        private ViewHolder() {
        }
    }

    /**
     * Stores the bitmap for the given position as a Base64 string and sets the show-image flag,
     * then notifyDataSetChanged redraws so getView decodes it into the row's image view. The
     * position must already exist in pmChecklistModels, i.e. that row must have been drawn.
     */
    public void updateData(int position, Bitmap bitmap) {
        pmChecklistModel = pmChecklistModels.elementAt(position);
        pmChecklistModel.setShowImage(true);
        pmChecklistModel.setImage(ImageConversion.encodeToBase64(bitmap));
        pmChecklistModels.set(position, pmChecklistModel);
        notifyDataSetChanged();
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
        // The row position doubles as the item id, so ids are not stable if newJobArrayList is
        // reordered.
        return position;
    }
}
