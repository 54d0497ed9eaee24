/*
 * Shows the same table as TableViewActivity, but in a DialogFragment that covers the screen. The
 * two header maps and the row list come from the fragment arguments as Serializable objects rather
 * than JSON. onCreateView builds the Table in the same order and returns the inflated view.
 * onStart then stretches the dialog window to fill the screen. Tapping the close row, or any item
 * reported to onItemClick, dismisses the dialog.
 */
package com.galretix.kobelco.dialog_table;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.galretix.kobelco.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TableViewFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    LinearLayout linearLayout;
    Context mContext;
    Bundle mArgs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the dialog window's size is set separately in onStart
        // rather than coming from a container.
        View view = inflater.inflate(R.layout.fragment_table_view, null, false);
        // getDialog is non-null here because DialogFragment creates its dialog before
        // onCreateView; this flag hides the status bar over the dialog.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mContext = getActivity();
        mArgs = getArguments();
        linearLayout = view.findViewById(R.id.linearLayout);

        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableViewFragment.this.dismiss();
            }
        });
        // Unchecked casts: each argument must have been stored under this key with this runtime
        // type, or a ClassCastException follows; a missing left headers entry is null and makes
        // the lookup below throw.
        LinkedHashMap<Object, Object[]> leftHeaders = (LinkedHashMap<Object, Object[]>) mArgs.getSerializable("leftHeaders");
        LinkedHashMap<Object, Object[]> rightHeaders = (LinkedHashMap<Object, Object[]>) mArgs.getSerializable("rightHeaders");
        ArrayList<List<Object>> content = (ArrayList<List<Object>>) mArgs.getSerializable("content");
        Table table = new Table(mContext, leftHeaders.get("")[0] + "");
        table.headers(leftHeaders, rightHeaders);
        table.data(content);
        table.setUp();
        table.loadData1();
        linearLayout.addView(table);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is resized here, once the dialog has been created and is starting, so that it
        // fills the screen in both directions.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
    }
}
