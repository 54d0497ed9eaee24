/*
 * Shows a searchable list of competition entries in the shared dialog_wpor_list layout, with a
 * free-text field prefilled from the constructor argument. The flow matches AttachmentDialog but
 * uses CompetitionAdapter and SalesListOfCompetitionModel. setListData must come before any typing
 * or OK press, since the adapter is used unchecked. OK clears the search and reports to the
 * listeners that are set; Cancel clears the search and dismisses.
 */
package com.galretix.kobelco.dialog;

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
import com.galretix.kobelco.adapter.CompetitionAdapter;
import com.galretix.kobelco.model.response.salessync.SalesListOfCompetitionModel;
import com.galretix.kobelco.ui.dialog.OnListDialogButtonClickListener;

import java.util.ArrayList;
import java.util.Locale;

public class CompetitionDialog extends Dialog implements DialogInterface.OnKeyListener {

    GetListOnButtonClickListener getListOnButtonClickListener;
    OnListDialogButtonClickListener onListDialogButtonClickListener;
    String otherParts = "";
    CompetitionAdapter adapter;
    ArrayList<SalesListOfCompetitionModel> data;
    // Views
    TextView tvDialogTitle, tvOther;
    EditText etSearch, etOther;
    ListView lvDialog;
    Button buttonOk, buttonCancel;


    public CompetitionDialog(Context context, String otherParts) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches don't close the dialog by default. onKey handles back only once
        // the dialog is set as its own key listener.
        setCancelable(false);
        // Kept as given and also copied into the free-text field below. What the user types later
        // is read from that field, not from this value.
        this.otherParts = otherParts;
        setContentView(R.layout.dialog_wpor_list);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        tvDialogTitle = findViewById(R.id.textViewDialogTitle);
        tvOther = findViewById(R.id.textViewOther);
        etOther = findViewById(R.id.editTextOther);
        etOther.setText(otherParts);
        etSearch = findViewById(R.id.editTextSearch);
        lvDialog = findViewById(R.id.listViewDialog);
        lvDialog.setItemsCanFocus(true);
        buttonOk = findViewById(R.id.button1);
        buttonCancel = findViewById(R.id.button2);
        buttonOk.setText("OK");
        buttonOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Ensure search text is empty before OK.
                etSearch.setText("");
                // The setText above runs the TextWatcher, so the adapter has been filtered with an
                // empty query before the checked items are read here.
                if (onListDialogButtonClickListener != null)
                     onListDialogButtonClickListener.onOkClick(adapter.getCheckedItems(), etOther.getText().toString().trim());
				// This listener receives adapter.getDataList(), not the checked items. When both
				// listeners are set, both run in this order, and the dialog stays open afterwards.
				if(getListOnButtonClickListener !=null)
					getListOnButtonClickListener.onOkClick( adapter.getDataList(),etOther.getText().toString().trim());
            } });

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
                // Example: " KOBE " becomes "kobe" before filtering. Because the device locale
                // drives the lowercasing, locales with special case rules may match differently.
                String text = s.toString().trim().toLowerCase(Locale.getDefault());
                adapter.filter(text);
            }

        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Ensure search text is empty before cancel.
                etSearch.setText("");
                dismiss();
            }  });


    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Clears the search the same way Cancel does before dismissing.
            etSearch.setText("");
            // this dismiss the dialog when back is pressed
            dialog.dismiss();
        }
        // Consumes every key event, back or not, by always returning true.
        return true;
    }

    public void setListData(ArrayList<SalesListOfCompetitionModel> data) {
        this.data = data;
        // Replaces any earlier adapter with a new one over the caller's list, which is not copied.
        // Anything the old adapter held is lost.
        adapter = new CompetitionAdapter(this.data);
        lvDialog.setAdapter(adapter);
    }

    public void setListener(OnListDialogButtonClickListener onListDialogButtonClickListener) {
        this.onListDialogButtonClickListener = onListDialogButtonClickListener;
    }

	public void setListenerForList( GetListOnButtonClickListener getListOnButtonClickListener ) {
		this.getListOnButtonClickListener = getListOnButtonClickListener;
	}

    /**
     * An overload of Dialog's setTitle. String arguments land here and fill the layout's title
     * view, since the window title bar was removed.
     */
    public void setTitle(String title) {
        tvDialogTitle.setText(title);
    }



    /**
     * Called on OK with the adapter's data list and the trimmed free text.
     */
    public interface GetListOnButtonClickListener {

        public void onOkClick( ArrayList<SalesListOfCompetitionModel> checkedObjects, String other);

    }

}
