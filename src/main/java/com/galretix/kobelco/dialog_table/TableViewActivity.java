/*
 * Shows a data table full-screen from three JSON strings passed as intent extras: the left headers
 * and right headers as ordered maps, and the content as a list of rows. onCreate inflates the
 * layout and makes the close row finish the activity. It then parses the extras with Gson and
 * builds a Table. The table gets its headers, then its data, then setUp and loadData1, and is
 * finally added to the container.
 */
package com.galretix.kobelco.dialog_table;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galretix.kobelco.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TableViewActivity extends Activity {

    LinearLayout linearLayout;
    Context mContext;
    Bundle mArgs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_table_view);
        mContext = this;
        linearLayout = findViewById(R.id.linearLayout);

        LinearLayout ll_close = findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableViewActivity.this.finish();
            }
        });

        Gson gson = new Gson();

        // The anonymous TypeToken subclasses keep the full generic types, so Gson builds a
        // LinkedHashMap that keeps the JSON key order, and nested lists for the rows.
        Type type_hashMap = new TypeToken<LinkedHashMap<Object, Object[]>>() {
        }.getType();
        Type type_arrayList = new TypeToken<ArrayList<List<Object>>>() {
        }.getType();

        LinkedHashMap<Object, Object[]> leftHeaders = gson.fromJson(getIntent().getStringExtra("leftHeaders"), type_hashMap);
        LinkedHashMap<Object, Object[]> rightHeaders = gson.fromJson(getIntent().getStringExtra("rightHeaders"), type_hashMap);
        List<List<Object>> content = gson.fromJson(getIntent().getStringExtra("content"), type_arrayList);

        // The left headers must contain an empty-string key, and its first element is passed to
        // Table as a string (a null element becomes "null"); if the extra is absent, fromJson
        // returns null and this line throws.
        Table table = new Table(mContext, leftHeaders.get("")[0] + "");
        table.headers(leftHeaders, rightHeaders);
        table.data(content);
        table.setUp();
        table.loadData1();
        linearLayout.addView(table);
    }
}
