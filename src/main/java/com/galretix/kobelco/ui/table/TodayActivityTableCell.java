/*
 * Builds a grid of TextViews inside a TableLayout from a header list and a list of rows: one bold
 * header row, then one TableRow per inner vector. initializeTable consumes its inputs and empties
 * both vectors after reading them, so callers must pass fresh data for each rebuild.
 */
package com.galretix.kobelco.ui.table;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.galretix.kobelco.R;

import java.util.Vector;

public class TodayActivityTableCell extends TableLayout {

	Context ctx;
	TodayActivityTableCell instance = null;

	@SuppressLint("NewApi")
	public TodayActivityTableCell(Context c, final TableEvent tableClick) {

		super(c);
		this.ctx = c;
		// Stretching every column makes the columns share the full table width.
		this.setStretchAllColumns(true);
		this.setVerticalScrollBarEnabled(true);
		this.setHorizontalScrollBarEnabled(true);
		instance = this;

	}

	public void initializeTable(Vector<Vector<String>> cells, Vector<String> header, boolean isHeader) {

		this.removeAllViews();
		// Old rows are removed first, so an empty cells vector leaves a blank table even when
		// header has entries.
		if (cells.size() > 0) {

			TableRow row;
			TextView textView;
			int outerCount, innerCount;
			TableRow rowHeader = new TableRow(this.ctx);
			rowHeader.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

			// The loop runs from 1 to size and reads index outerCount - 1, so every header entry
			// becomes one column.
			for (outerCount = 1; outerCount <= header.size(); outerCount++) {
				textView = new TextView(this.ctx);
				textView.setTextColor(Color.BLACK);
				textView.setBackgroundResource(R.drawable.table_shape);
				textView.setTypeface(null, Typeface.BOLD);
				textView.setText(header.elementAt(outerCount - 1));
				textView.setGravity(Gravity.CENTER);
				// This white colour replaces the black set above, because the last call wins.
				textView.setTextColor(Color.parseColor("#ffffff"));
				textView.setPadding(10, 40, 10, 40);
				rowHeader.addView(textView);

			}
			this.addView(rowHeader);
			header.removeAllElements();

			for (outerCount = 0; outerCount < cells.size(); outerCount++) {
				row = new TableRow(ctx);
				// the last cell value of each row serves as the row tag
				row.setTag(cells.elementAt(outerCount).elementAt(cells.elementAt(outerCount).size() - 1));
				for (innerCount = 0; innerCount < cells.elementAt(outerCount).size(); innerCount++) {
					textView = new TextView(ctx);
					textView.setTextColor(Color.BLACK);
					textView.setBackgroundColor(Color.parseColor("#ffffff"));
					textView.setText(cells.elementAt(outerCount).elementAt(innerCount));
					textView.setBackgroundResource(R.drawable.rect_bg);
					textView.setGravity(Gravity.CENTER);
					textView.setPadding(10, 40, 10, 40);
					row.addView(textView);
					row.setClickable(true);
					textView.setClickable(true);
					// Each cell carries its column index as an Integer tag, so the third cell gets
					// 2.
					textView.setTag(innerCount);

				}
				this.addView(row);

			}

			cells.removeAllElements();
		}
	}

}
