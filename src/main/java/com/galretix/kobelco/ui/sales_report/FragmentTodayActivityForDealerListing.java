/*
 * Lists stage counts per dealer from the app database and lets the user drill into one dealer.
 * onCreateView inflates the layout, binds the container via initViews, loads the unfiltered
 * stage-count list and passes it to showTable. showTable builds a header row plus one row per
 * record. Only the dealer name cell responds to taps: its tag holds the dealer id, and navigate
 * puts that id under "dealer_id" and opens FragmentTodayActivityForDSEListing, which then uses its
 * dealer-specific query. The count cells here are plain text, with no tags or listeners.
 */
package com.galretix.kobelco.ui.sales_report;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.model.response.salesDashboard.StageCountData;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;

import java.util.ArrayList;

/**
 * Fragment hosted by MainActivity; the casts of getActivity() throw ClassCastException under any
 * other host.
 */
public class FragmentTodayActivityForDealerListing extends BaseFragment {
    View fragmentView;
    /**
     * Container that showTable clears and fills with TableRow children; it is null until initViews
     * runs.
     */
    LinearLayout tableLayout;

    /**
     * Rows from the query in onCreateView, one table row each, in list order.
     */
    ArrayList<StageCountData> stageCountData;

    public FragmentTodayActivityForDealerListing() {
    }

    /**
     * Receives the Integer stored in the tapped name cell's tag. putInt unboxes it under
     * "dealer_id", the key FragmentTodayActivityForDSEListing checks in onCreateView to pick its
     * dealer query.
     */
    private void navigate(Integer dealerId) {
        Bundle b = new Bundle();
        b.putInt("dealer_id", dealerId);
        FragmentTodayActivityForDSEListing t = new FragmentTodayActivityForDSEListing();
        ((MainActivity) getActivity()).displayView(t, b);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        fragmentView = inflater.inflate(R.layout.fragment_today_activity_for_dealer_listing, parent, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        ((MainActivity) getActivity()).setOrientation(false);

        // Must come before showTable, which uses the tableLayout field assigned here.
        initViews();

        // Always the unfiltered query, because this screen reads no arguments.
        stageCountData = BaseApplication.getInstance().getAppDatabase().getDataForSalesDashBoardStageCount();

        // An empty list skips showTable, so no header row appears either.
        if (stageCountData.size() > 0) {
            showTable(stageCountData);
        }

        return fragmentView;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the title is restored each time this fragment comes back to the
        // foreground.
        super.onResume();

        ((MainActivity) getActivity()).updateTitle("Today's Activity Listing");
    }

    /**
     * Builds the same nine-column layout as the salesperson listing: a header row, then one row
     * per record in matching column order. Here the first column shows a dealer name and is the
     * only cell that reacts to taps.
     */
    public void showTable(final ArrayList<StageCountData> arrayList) {

        // Clearing first keeps a repeated call from stacking a second header and duplicate rows.
        tableLayout.removeAllViews();

        TableRow row = new TableRow(getContext());
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(params);

        TextView tv1 = new TextView(getContext());
        TableRow.LayoutParams params_row = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        tv1.setLayoutParams(params_row);
        tv1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv1.setPadding(10, 20, 10, 20);
        tv1.setGravity(Gravity.CENTER);
        tv1.setText("DEALER Name");
        tv1.setBackgroundResource(R.drawable.table_shape);

        TextView tv5 = new TextView(getContext());
        tv5.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tv5.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv5.setPadding(10, 20, 10, 20);
        tv5.setGravity(Gravity.CENTER);
        tv5.setText("Lead Cold");
        tv5.setBackgroundResource(R.drawable.table_shape);

        TextView tv6 = new TextView(getContext());
        tv6.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tv6.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv6.setPadding(10, 20, 10, 20);
        tv6.setGravity(Gravity.CENTER);
        tv6.setText("Lead Warm");
        tv6.setBackgroundResource(R.drawable.table_shape);

        TextView tv7 = new TextView(getContext());
        tv7.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tv7.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv7.setPadding(10, 20, 10, 20);
        tv7.setGravity(Gravity.CENTER);
        tv7.setText("Lead Hot");
        tv7.setBackgroundResource(R.drawable.table_shape);

        TextView tv12 = new TextView(getContext());
        tv12.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tv12.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv12.setPadding(10, 20, 10, 20);
        tv12.setGravity(Gravity.CENTER);
        tv12.setText("Quotation");
        tv12.setBackgroundResource(R.drawable.table_shape);

        TextView tv13 = new TextView(getContext());
        tv13.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tv13.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv13.setPadding(10, 20, 10, 20);
        tv13.setGravity(Gravity.CENTER);
        tv13.setText("Proforma Invoice");
        tv13.setBackgroundResource(R.drawable.table_shape);

        TextView tv14 = new TextView(getContext());
        tv14.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tv14.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv14.setPadding(10, 20, 10, 20);
        tv14.setGravity(Gravity.CENTER);
        tv14.setText("Order with MM");
        tv14.setBackgroundResource(R.drawable.table_shape);

        TextView tv15 = new TextView(getContext());
        tv15.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tv15.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv15.setPadding(10, 20, 10, 20);
        tv15.setGravity(Gravity.CENTER);
        tv15.setText("Financier DO");
        tv15.setBackgroundResource(R.drawable.table_shape);

        TextView tv16 = new TextView(getContext());
        tv16.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tv16.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv16.setPadding(10, 20, 10, 20);
        tv16.setGravity(Gravity.CENTER);
        tv16.setText("Invoice");
        tv16.setBackgroundResource(R.drawable.table_shape);

        // The add order sets the column positions and must match the data rows below.
        row.addView(tv1);
        row.addView(tv5);
        row.addView(tv6);
        row.addView(tv7);
        row.addView(tv12);
        row.addView(tv13);
        row.addView(tv14);
        row.addView(tv15);
        row.addView(tv16);

        tableLayout.addView(row);


        // Each pass creates new views, so every tag and listener belongs to record i only.
        for (int i = 0; i < arrayList.size(); i++) {
            final TableRow row1 = new TableRow(getContext());
            TableLayout.LayoutParams params1 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            row1.setLayoutParams(params1);

            TextView tv11 = new TextView(getContext());
            TableRow.LayoutParams params_row11 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            tv11.setLayoutParams(params_row11);
            tv11.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv11.setPadding(10, 20, 10, 20);
            tv11.setGravity(Gravity.CENTER);
            // Only the part of getDEALERNAME before the first hyphen goes to
            // Cryptography_Android.decryptMessage, for example "X-Y" gives "X". A name with no
            // hyphen is passed whole.
            tv11.setText(Cryptography_Android.decryptMessage(arrayList.get(i).getDEALERNAME().split("-")[0]));
            // Stored as an Integer so that the listener can cast getTag() back to Integer for
            // navigate.
            tv11.setTag(Integer.valueOf(arrayList.get(i).getDEALERID()));
            tv11.setBackgroundResource(R.drawable.rect_bg);

            TextView tv51 = new TextView(getContext());
            tv51.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv51.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv51.setPadding(10, 20, 10, 20);
            tv51.setGravity(Gravity.CENTER);
            tv51.setBackgroundResource(R.drawable.rect_bg);
            // The count cells get text only, with no tag and no listener, so tapping them does
            // nothing.
            tv51.setText(arrayList.get(i).getLEADCOLD() + "");

            TextView tv61 = new TextView(getContext());
            tv61.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv61.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv61.setPadding(10, 20, 10, 20);
            tv61.setGravity(Gravity.CENTER);
            tv61.setBackgroundResource(R.drawable.rect_bg);
            tv61.setText(arrayList.get(i).getLEADWARM() + "");

            TextView tv71 = new TextView(getContext());
            tv71.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv71.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv71.setPadding(10, 20, 10, 20);
            tv71.setGravity(Gravity.CENTER);
            tv71.setBackgroundResource(R.drawable.rect_bg);
            tv71.setText(arrayList.get(i).getLEADHOT() + "");

            TextView tv121 = new TextView(getContext());
            tv121.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv121.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv121.setPadding(10, 20, 10, 20);
            tv121.setGravity(Gravity.CENTER);
            tv121.setBackgroundResource(R.drawable.rect_bg);
            tv121.setText(arrayList.get(i).getQUOTATION() + "");

            TextView tv131 = new TextView(getContext());
            tv131.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv131.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv131.setPadding(10, 20, 10, 20);
            tv131.setGravity(Gravity.CENTER);
            tv131.setBackgroundResource(R.drawable.rect_bg);
            tv131.setText(arrayList.get(i).getPROFORMAINVOICE() + "");

            TextView tv141 = new TextView(getContext());
            tv141.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv141.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv141.setPadding(10, 20, 10, 20);
            tv141.setGravity(Gravity.CENTER);
            tv141.setBackgroundResource(R.drawable.rect_bg);
            tv141.setText(arrayList.get(i).getORDERWITHMM() + "");

            TextView tv151 = new TextView(getContext());
            tv151.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv151.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv151.setPadding(10, 20, 10, 20);
            tv151.setGravity(Gravity.CENTER);
            tv151.setBackgroundResource(R.drawable.rect_bg);
            tv151.setText(arrayList.get(i).getFINANCIERDO() + "");

            TextView tv161 = new TextView(getContext());
            tv161.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv161.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv161.setPadding(10, 20, 10, 20);
            tv161.setGravity(Gravity.CENTER);
            tv161.setBackgroundResource(R.drawable.rect_bg);
            tv161.setText(arrayList.get(i).getINVOICE() + "");

            // Unlike the salesperson listing, there is no zero check here: every dealer row opens
            // the next screen, whatever its counts are.
            tv11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigate((Integer) view.getTag());
                }
            });

            // Cells are added in header order so that each value sits under its label.
            row1.addView(tv11);
            row1.addView(tv51);
            row1.addView(tv61);
            row1.addView(tv71);
            row1.addView(tv121);
            row1.addView(tv131);
            row1.addView(tv141);
            row1.addView(tv151);
            row1.addView(tv161);
            tableLayout.addView(row1);
        }
    }

    /**
     * Looks the container up in the inflated view. It is called from onCreateView after inflation,
     * because fragmentView is null before that.
     */
    private void initViews() {
        tableLayout = fragmentView.findViewById(R.id.tableLayout);
    }
}
