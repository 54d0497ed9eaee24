package com.galretix.kobelco.dialog_table;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.galretix.kobelco.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Table with fixed left columns and right columns that scroll sideways. Each headers map goes from
 * a group title to the column titles under it, so the header has two rows: group titles over
 * column titles. The left part's group row shows the table name given to the constructor. Each
 * content row holds the left cells first, then the right cells. Call headers and data, then
 * setUp to draw the header, then loadData1 to draw the rows.
 */
public class Table extends LinearLayout {

    private final Context mContext;
    private final String name;
    private LinkedHashMap<Object, Object[]> leftHeaders, rightHeaders;
    private List<List<Object>> content;
    private TableLayout leftTable, rightTable;
    private int leftCount = 0;

    public Table(Context context, String name) {
        super(context);
        this.mContext = context;
        this.name = name;
        setOrientation(HORIZONTAL);
    }

    public void headers(LinkedHashMap<Object, Object[]> leftHeaders, LinkedHashMap<Object, Object[]> rightHeaders) {
        this.leftHeaders = leftHeaders;
        this.rightHeaders = rightHeaders;
    }

    public void data(List<List<Object>> content) {
        this.content = content;
    }

    /**
     * Builds both parts and their two header rows. A group title cell spans its columns.
     */
    public void setUp() {
        removeAllViews();
        leftTable = new TableLayout(mContext);
        rightTable = new TableLayout(mContext);
        HorizontalScrollView scrollView = new HorizontalScrollView(mContext);
        scrollView.addView(rightTable);
        addView(leftTable);
        addView(scrollView);

        leftCount = 0;
        TableRow leftGroups = new TableRow(mContext);
        TableRow leftColumns = new TableRow(mContext);
        for (Map.Entry<Object, Object[]> entry : leftHeaders.entrySet()) {
            leftCount += entry.getValue().length;
            for (Object column : entry.getValue()) {
                leftColumns.addView(cell(column, true));
            }
        }
        leftGroups.addView(cell(name, true), span(leftCount));
        leftTable.addView(leftGroups);
        leftTable.addView(leftColumns);

        TableRow rightGroups = new TableRow(mContext);
        TableRow rightColumns = new TableRow(mContext);
        for (Map.Entry<Object, Object[]> entry : rightHeaders.entrySet()) {
            rightGroups.addView(cell(entry.getKey(), true), span(entry.getValue().length));
            for (Object column : entry.getValue()) {
                rightColumns.addView(cell(column, true));
            }
        }
        rightTable.addView(rightGroups);
        rightTable.addView(rightColumns);
    }

    /**
     * Adds one row per content entry: its first cells go to the left part, the rest to the right.
     */
    public void loadData1() {
        for (List<Object> rowData : content) {
            TableRow leftRow = new TableRow(mContext);
            TableRow rightRow = new TableRow(mContext);
            for (int i = 0; i < rowData.size(); i++) {
                if (i < leftCount) {
                    leftRow.addView(cell(rowData.get(i), false));
                } else {
                    rightRow.addView(cell(rowData.get(i), false));
                }
            }
            leftTable.addView(leftRow);
            rightTable.addView(rightRow);
        }
    }

    private TableRow.LayoutParams span(int columns) {
        TableRow.LayoutParams params = new TableRow.LayoutParams();
        params.span = Math.max(columns, 1);
        return params;
    }

    /**
     * Single-line cells with the same padding, so a left row and its right row keep one height.
     */
    private TextView cell(Object value, boolean header) {
        TextView textView = new TextView(mContext);
        textView.setText(value == null ? "" : value.toString());
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(10, 20, 10, 20);
        if (header) {
            textView.setTypeface(null, Typeface.BOLD);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.table_shape);
        } else {
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundResource(R.drawable.rect_bg);
        }
        return textView;
    }
}
