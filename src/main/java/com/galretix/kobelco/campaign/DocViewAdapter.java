package com.galretix.kobelco.campaign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.database.pojo.campaign.POJODocView;

import java.util.ArrayList;

/**
 * Rows of a campaign's documents. Each row shows the file name (the text after the last '/') and
 * keeps the stored document path as the tag of its download view, which FragmentDocView reads when
 * the row is tapped.
 */
public class DocViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<POJODocView> pojoDocViews;

    public DocViewAdapter(Context context, ArrayList<POJODocView> pojoDocViews) {
        this.mContext = context;
        this.pojoDocViews = pojoDocViews;
    }

    @Override
    public int getCount() {
        return pojoDocViews.size();
    }

    @Override
    public Object getItem(int position) {
        return pojoDocViews.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.doc_view_row, parent, false);
        }
        String path = pojoDocViews.get(position).getName();
        TextView txtDoc = view.findViewById(R.id.txtDoc);
        txtDoc.setText(path.substring(path.lastIndexOf('/') + 1));
        view.findViewById(R.id.txtDownload).setTag(path);
        return view;
    }
}
