/*
 * Shows a table of per-salesperson stage counts read from the app database, either for one dealer
 * when a "dealer_id" argument is supplied or from the unfiltered query otherwise. onCreateView
 * inflates the layout, binds the container through initViews, loads the list and hands it to
 * showTable, which builds a header row and then one row per record. Each count cell carries a
 * "<dseId>-<statusId>" tag, and tapping a cell whose count is not "0" passes that tag to navigate.
 * navigate splits the tag and opens FragmentTodayActivityForDSEDetail with "dsm_id" and
 * "leadstatusId". initViews must run before showTable, because the container field is only
 * assigned there.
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

import java.util.ArrayList;

/**
 * Fragment hosted by MainActivity: every call to the host casts getActivity() to MainActivity, so
 * attaching it to any other activity throws ClassCastException.
 */
public class FragmentTodayActivityForDSEListing extends BaseFragment {
    View fragmentView;
    /**
     * Container that showTable clears and fills. It is typed as LinearLayout but receives TableRow
     * children built with TableLayout.LayoutParams, and it stays null until initViews runs.
     */
    LinearLayout tableLayout;
    /**
     * Dealer filter read from the arguments. It stays 0 when the fragment opens without arguments,
     * and Bundle.getInt also yields 0 if the arguments lack the "dealer_id" key.
     */
    int dealer_id;
    /**
     * Rows returned by the query in onCreateView; each entry becomes one table row, in list order.
     */
    ArrayList<StageCountData> stageCountData;

    public FragmentTodayActivityForDSEListing() {
        dealer_id = 0;
    }

    // Tag format is "<dseId>-<leadStatusId>"
    private void navigate(String DsmIdLeadStatusID) {
        // Example: tag "12-3" splits into ["12","3"], giving dseId 12 and leadStatus 3.
        // Integer.parseInt throws NumberFormatException if either part is not a plain integer, and
        // a tag with no hyphen makes split[1] throw ArrayIndexOutOfBoundsException.
        String[] split = DsmIdLeadStatusID.split("-");
        int dseId = Integer.parseInt(split[0]);
        int leadStatus = Integer.parseInt(split[1]);
        // The parsed ids travel to the new detail fragment only through this bundle, under
        // "dsm_id" and "leadstatusId", handed over together with it to MainActivity.displayView.
        Bundle b = new Bundle();
        b.putInt("dsm_id", dseId);
        b.putInt("leadstatusId", leadStatus);
        FragmentTodayActivityForDSEDetail t = new FragmentTodayActivityForDSEDetail();
        ((MainActivity) getActivity()).displayView(t, b);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to parent
        // itself.
        fragmentView = inflater.inflate(R.layout.fragment_today_activity_for_dse_listing, parent, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        ((MainActivity) getActivity()).setOrientation(false);

        // Must come before showTable: it assigns tableLayout from the freshly inflated view, and
        // showTable dereferences that field straight away.
        initViews();

        // When arguments are present, the list comes from the dealer-specific query keyed by
        // dealer_id. Otherwise it comes from the same unfiltered stage-count query that
        // FragmentTodayActivityForDealerListing loads.
        if (getArguments() != null) {
            dealer_id = getArguments().getInt("dealer_id");
            stageCountData = BaseApplication.getInstance().getAppDatabase().getDataForSalesDashBoardStageCountDEALER(dealer_id);
        }else {
            stageCountData = BaseApplication.getInstance().getAppDatabase().getDataForSalesDashBoardStageCount();
        }
        // An empty result skips showTable entirely, so not even the header row is drawn.
        if (stageCountData.size() > 0) {
            showTable(stageCountData);
        }

        return fragmentView;
    }

    @Override
    public void onResume() {
        // The title is set on every resume, not only on creation, so it is reapplied whenever this
        // fragment returns to the foreground.
        super.onResume();

        ((MainActivity) getActivity()).updateTitle("Today's Activity Listing");
    }

    /**
     * Rebuilds the whole table from arrayList. It adds a header row of nine white labels on
     * table_shape, then one row per record of nine black cells on rect_bg, in the same column
     * order. Each of the eight count cells gets a "<DSEID>-<stage id>" tag and a click listener;
     * the name cell gets neither.
     */
    public void showTable(final ArrayList<StageCountData> arrayList) {

        // Clearing first means a second call replaces the table instead of appending another
        // header and duplicate rows.
        tableLayout.removeAllViews();

        // Header row. Its nine labels must stay in the same order as the cells added to each data
        // row below, or the counts end up under the wrong labels.
        TableRow row = new TableRow(getContext());
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(params);

        TextView tv1 = new TextView(getContext());
        TableRow.LayoutParams params_row = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        tv1.setLayoutParams(params_row);
        tv1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv1.setPadding(10, 20, 10, 20);
        tv1.setGravity(Gravity.CENTER);
        tv1.setText("DSE Name");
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

        // The add order, not the creation order, fixes the column positions: name, cold, warm,
        // hot, quotation, proforma, order with MM, financier DO, invoice.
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


        // Each pass builds a fresh row and fresh views, so every tag and listener belongs to
        // record i only.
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
            tv11.setText(arrayList.get(i).getDSENAME());
            tv11.setBackgroundResource(R.drawable.rect_bg);

            // Declared final so that its click listener can read the count shown in this very
            // cell.
            final TextView tv51 = new TextView(getContext());
            tv51.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv51.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv51.setPadding(10, 20, 10, 20);
            tv51.setGravity(Gravity.CENTER);
            tv51.setBackgroundResource(R.drawable.rect_bg);
            // Appending "" turns the count into its text form, for example 0 becomes "0", which is
            // the string the click listener compares against.
            tv51.setText(arrayList.get(i).getLEADCOLD() + "");
            // Pairs the row's DSE id with this stage's id, for example DSEID 12 and LEADCOLDID 3
            // give "12-3", which navigate splits on the hyphen. Each count cell below follows the
            // same pattern with its own stage id.
            tv51.setTag(arrayList.get(i).getDSEID() + "-" + arrayList.get(i).getLEADCOLDID());

            final TextView tv61 = new TextView(getContext());
            tv61.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv61.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv61.setPadding(10, 20, 10, 20);
            tv61.setGravity(Gravity.CENTER);
            tv61.setBackgroundResource(R.drawable.rect_bg);
            tv61.setText(arrayList.get(i).getLEADWARM() + "");
            tv61.setTag(arrayList.get(i).getDSEID() + "-" + arrayList.get(i).getLEADWARMID());

            final TextView tv71 = new TextView(getContext());
            tv71.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv71.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv71.setPadding(10, 20, 10, 20);
            tv71.setGravity(Gravity.CENTER);
            tv71.setBackgroundResource(R.drawable.rect_bg);
            tv71.setText(arrayList.get(i).getLEADHOT() + "");
            tv71.setTag(arrayList.get(i).getDSEID() + "-" + arrayList.get(i).getLEADHOTID());

            final TextView tv121 = new TextView(getContext());
            tv121.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv121.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv121.setPadding(10, 20, 10, 20);
            tv121.setGravity(Gravity.CENTER);
            tv121.setBackgroundResource(R.drawable.rect_bg);
            tv121.setText(arrayList.get(i).getQUOTATION() + "");
            tv121.setTag(arrayList.get(i).getDSEID() + "-" + arrayList.get(i).getQUOTATIONID());

            final TextView tv131 = new TextView(getContext());
            tv131.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv131.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv131.setPadding(10, 20, 10, 20);
            tv131.setGravity(Gravity.CENTER);
            tv131.setBackgroundResource(R.drawable.rect_bg);
            tv131.setText(arrayList.get(i).getPROFORMAINVOICE() + "");
            tv131.setTag(arrayList.get(i).getDSEID() + "-" + arrayList.get(i).getPROFORMAINVOICEID());

            final TextView tv141 = new TextView(getContext());
            tv141.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv141.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv141.setPadding(10, 20, 10, 20);
            tv141.setGravity(Gravity.CENTER);
            tv141.setBackgroundResource(R.drawable.rect_bg);
            tv141.setText(arrayList.get(i).getORDERWITHMM() + "");
            tv141.setTag(arrayList.get(i).getDSEID() + "-" + arrayList.get(i).getORDERWITHMMID());

            final TextView tv151 = new TextView(getContext());
            tv151.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv151.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv151.setPadding(10, 20, 10, 20);
            tv151.setGravity(Gravity.CENTER);
            tv151.setBackgroundResource(R.drawable.rect_bg);
            tv151.setText(arrayList.get(i).getFINANCIERDO() + "");
            tv151.setTag(arrayList.get(i).getDSEID() + "-" + arrayList.get(i).getFINANCIERDOID());

            final TextView tv161 = new TextView(getContext());
            tv161.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tv161.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tv161.setPadding(10, 20, 10, 20);
            tv161.setGravity(Gravity.CENTER);
            tv161.setBackgroundResource(R.drawable.rect_bg);
            tv161.setText(arrayList.get(i).getINVOICE() + "");
            tv161.setTag(arrayList.get(i).getDSEID() + "-" + arrayList.get(i).getINVOICEID());

            // A cell showing "0" ignores taps, so the detail screen opens only for stages that
            // have a count. The check reads the cell's text rather than its tag, so it depends on
            // the setText above. The seven listeners that follow apply the same rule to their own
            // cells.
            tv51.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!tv51.getText().toString().equalsIgnoreCase("0"))
                        navigate((String) view.getTag());
                }
            });

            tv61.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!tv61.getText().toString().equalsIgnoreCase("0"))
                        navigate((String) view.getTag());
                }
            });

            tv71.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!tv71.getText().toString().equalsIgnoreCase("0"))
                        navigate((String) view.getTag());
                }
            });

            tv121.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!tv121.getText().toString().equalsIgnoreCase("0"))
                        navigate((String) view.getTag());
                }
            });

            tv131.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!tv131.getText().toString().equalsIgnoreCase("0"))
                        navigate((String) view.getTag());
                }
            });

            tv141.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!tv141.getText().toString().equalsIgnoreCase("0"))
                        navigate((String) view.getTag());
                }
            });

            tv151.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!tv151.getText().toString().equalsIgnoreCase("0"))
                        navigate((String) view.getTag());
                }
            });

            tv161.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!tv161.getText().toString().equalsIgnoreCase("0"))
                        navigate((String) view.getTag());
                }
            });

            // Cells are added in header order so that each count sits under its label.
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
     * Looks the container up in fragmentView. That field is null until onCreateView has inflated
     * the layout, so this must run after inflation.
     */
    private void initViews() {
        tableLayout = fragmentView.findViewById(R.id.tableLayout);
    }
}
