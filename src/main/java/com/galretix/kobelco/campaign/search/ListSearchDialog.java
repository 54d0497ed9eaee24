package com.galretix.kobelco.campaign.search;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.utils.Cryptography_Android;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Searchable list of encrypted names, such as campaign machine numbers. Rows show and filter on
 * the decrypted name; a tap hands the row's id and its stored (still encrypted) name to the
 * listener, which dismisses the dialog itself.
 */
public class ListSearchDialog extends Dialog {

    TextView tvDialogTitle;
    EditText etSearch;
    ListView lvDialog;
    ArrayList<ListSearchDialogPOJO> data = new ArrayList<>();
    /**
     * The rows currently shown, a subset of data in its order.
     */
    ArrayList<ListSearchDialogPOJO> shown = new ArrayList<>();
    SearchAdapter adapter;
    OnListSearchDialogSelectedListener onListSearchDialogSelectedListener;

    private final int rowLayout;

    public ListSearchDialog(Context context) {
        this(context, R.layout.dialog_list_search, R.layout.dialog_list_search_element);
    }

    protected ListSearchDialog(Context context, int layout, int rowLayout) {
        super(context);
        this.rowLayout = rowLayout;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        tvDialogTitle = findViewById(R.id.textViewDialogTitle);
        etSearch = findViewById(R.id.editTextDialogSearch);
        lvDialog = findViewById(R.id.listViewDialogSearch);
        adapter = new SearchAdapter();
        lvDialog.setAdapter(adapter);
        lvDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onListSearchDialogSelectedListener != null)
                    onListSearchDialogSelectedListener.onSelectedPositon(shown.get(position).getId(), shown.get(position).getName());
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The name a row shows and the search matches: here the decrypted one.
     */
    protected String shownName(ListSearchDialogPOJO item) {
        return Cryptography_Android.decryptMessage(item.getName());
    }

    /**
     * Case-insensitive substring match on the shown name; an empty text shows every row.
     */
    private void filter(String text) {
        String query = text.trim().toLowerCase(Locale.getDefault());
        shown.clear();
        for (ListSearchDialogPOJO item : data) {
            if (shownName(item).toLowerCase(Locale.getDefault()).contains(query)) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setListData(ArrayList<ListSearchDialogPOJO> data) {
        this.data = data;
        filter(etSearch.getText().toString());
    }

    public void setListener(OnListSearchDialogSelectedListener onListSearchDialogSelectedListener) {
        this.onListSearchDialogSelectedListener = onListSearchDialogSelectedListener;
    }

    /**
     * Writes into the layout's own title view because the window title feature is off.
     */
    public void setTitle(String title) {
        tvDialogTitle.setText(title);
    }

    class SearchAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
            }
            TextView textView = view.findViewById(R.id.textView);
            textView.setText(shownName(shown.get(position)));
            return view;
        }
    }
}
