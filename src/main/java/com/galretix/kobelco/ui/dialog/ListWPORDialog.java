package com.galretix.kobelco.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.model.response.sync.ListOfPart;

import java.util.ArrayList;
import java.util.Locale;

/**
 * WPOR part picker: a searchable list of LIST_OF_PART rows, each with a check box and a quantity,
 * plus a free-text field prefilled from otherParts. OK hands the whole list (with its check states
 * and quantities) and the other text to the listener; it does not dismiss. Cancel and back close
 * without reporting.
 */
public class ListWPORDialog extends Dialog implements DialogInterface.OnKeyListener {

    GetListOnButtonClickListener getListOnButtonClickListener;
    String otherParts = "";
    ListWPORDialogAdapter adapter;
    ArrayList<ListOfPart> data;
    // Views
    TextView tvDialogTitle;
    EditText etSearch, etOther;
    ListView lvDialog;
    Button buttonOk, buttonCancel;


    public ListWPORDialog(Context context, String otherParts) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setOnKeyListener(this);
        this.otherParts = otherParts;
        setContentView(R.layout.dialog_list);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        tvDialogTitle = findViewById(R.id.textViewDialogTitle);
        etOther = findViewById(R.id.editTextOther);
        etOther.setText(otherParts);
        etSearch = findViewById(R.id.editTextSearch);
        lvDialog = findViewById(R.id.listViewDialog);
        // Lets the quantity fields inside a row take focus instead of the row.
        lvDialog.setItemsCanFocus(true);
        buttonOk = findViewById(R.id.button1);
        buttonCancel = findViewById(R.id.button2);
        buttonOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clearing the search first restores the full list, so parts hidden by a filter
                // are reported too.
                etSearch.setText("");
                if (getListOnButtonClickListener != null)
                    getListOnButtonClickListener.onOkClick(adapter.getDataList(), etOther.getText().toString().trim());
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String text = s.toString().trim().toLowerCase(Locale.getDefault());
                if (adapter != null)
                    adapter.filter(text);
            }

        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                etSearch.setText("");
                dismiss();
            }
        });

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back clears the search and closes; other keys go on to the views.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            etSearch.setText("");
            dialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * The adapter filters the given list in place, so the caller's list is the one reported on OK.
     */
    public void setListData(ArrayList<ListOfPart> data) {
        this.data = data;
        adapter = new ListWPORDialogAdapter(this.data);
        lvDialog.setAdapter(adapter);
    }

    public void setListenerForList(GetListOnButtonClickListener getListOnButtonClickListener) {
        this.getListOnButtonClickListener = getListOnButtonClickListener;
    }

    /**
     * Writes into the layout's own title view because the window title feature is off.
     */
    public void setTitle(String title) {
        tvDialogTitle.setText(title);
    }


    public interface GetListOnButtonClickListener {

        void onOkClick(ArrayList<ListOfPart> listOfParts, String other);

    }

}
