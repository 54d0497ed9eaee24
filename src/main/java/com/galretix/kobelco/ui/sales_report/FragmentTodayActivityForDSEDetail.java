/*
 * Shows lead records from the local app database as a twelve-column table, filtered by a date
 * range picked in a spinner. On creation the fragment reads optional dsm_id and leadstatusId
 * arguments, queries the database with the current Tag and builds the table. Each later spinner
 * selection stores a new Tag, queries again with the same via flag and ids, and rebuilds the table
 * from scratch. Tag, via, the two ids and the result list are fields shared by initViews, the
 * spinner listener and showTable. Prospect name and mobile number go through
 * Cryptography_Android.decryptMessage before display, and tapping a mobile number cell opens the
 * phone dialer.
 */
package com.galretix.kobelco.ui.sales_report;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.model.response.salesDashboard.ListLeadStageCountDetail;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Must be hosted by MainActivity, because onCreateView and onResume cast getActivity() to it; any
 * other host fails with a ClassCastException.
 */
public class FragmentTodayActivityForDSEDetail extends BaseFragment {

    /**
     * Root view inflated in onCreateView; initViews looks up its child views through it, so it
     * must be set before initViews runs.
     */
    View fragmentView;
    /**
     * Date-range filter passed to every database query; the spinner listener overwrites it with
     * the exact label of the chosen item, so the first load uses this initial value.
     */
    String Tag = "All";
    String column = "0";
    Spinner spinnerDate;
    Vector<Vector<String>> rowData;
    Vector<String> columnNames, row;
    /**
     * Rows from the latest query; replaced on each spinner selection and handed whole to
     * showTable.
     */
    ArrayList<ListLeadStageCountDetail> listLeadStageCountDetails;
    /**
     * Container that showTable clears and refills with TableRow children; found by the id
     * tableLayout in the inflated layout.
     */
    LinearLayout tableLayout;
    /**
     * Both stay 0 when the fragment has no arguments, and the same values are reused for every
     * later query.
     */
    int dsm_id=0, leadstatusId=0;
    /**
     * True only when arguments were supplied; passed with the ids so the query can tell an
     * argument-driven view from the default one.
     */
    boolean via;

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment; data comes
     * only through the arguments Bundle.
     */
    public FragmentTodayActivityForDSEDetail() {
    }

    /**
     * Binds the views, runs the first query, draws the table if it has rows, fills the spinner and
     * then attaches the selection listener. The listener is set after the adapter, so each
     * selection from then on triggers a fresh query.
     */
    private void initViews() {
        spinnerDate = fragmentView.findViewById(R.id.spinnerDate);
        tableLayout = fragmentView.findViewById(R.id.tableLayout);

        // Bundle.getInt returns 0 for a missing key, so a Bundle lacking dsm_id or leadstatusId
        // still sets via to true but queries with 0 for that id.
        if ( getArguments() != null ) {
            dsm_id = getArguments().getInt("dsm_id");
            leadstatusId = getArguments().getInt("leadstatusId");
            via = true;
            listLeadStageCountDetails = BaseApplication.getInstance().getAppDatabase().getDataForSalesDashBoardDetails(Tag, via, leadstatusId, dsm_id);
        } else {
            via = false;
            listLeadStageCountDetails = BaseApplication.getInstance().getAppDatabase().getDataForSalesDashBoardDetails(Tag, via, leadstatusId, dsm_id);
        }

        // On an empty first result no table, not even the header row, is drawn; spinner selections
        // below call showTable without this check and always draw the header.
        if (listLeadStageCountDetails.size()>0) {
            showTable(listLeadStageCountDetails);
        }

        // The adapter's item labels must match the strings compared in the listener, or a
        // selection matches no branch and leaves the table unchanged.
        setDateSpinner(spinnerDate);

        // Android normally reports the spinner's initial selection, position 0 ("ALL"), once it is
        // laid out, so this runs once right after the first load and rebuilds the table with Tag
        // "ALL".
        spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch does the same four steps with a different label: store the label in
                // Tag, clear the container, query with Tag, via, leadstatusId and dsm_id, and
                // redraw. For example picking "Last 7 Days" queries with Tag "Last 7 Days" and the
                // ids kept from initViews.
                if (spinnerDate.getSelectedItem().toString().trim().equals("ALL")) {
                    Tag = "ALL";
                    tableLayout.removeAllViews();
                    listLeadStageCountDetails = BaseApplication.getInstance().getAppDatabase().getDataForSalesDashBoardDetails(Tag, via, leadstatusId, dsm_id);
                    showTable(listLeadStageCountDetails);
                } else if (spinnerDate.getSelectedItem().toString().trim().equals("Today")) {
                    Tag = "Today";
                    tableLayout.removeAllViews();
                    listLeadStageCountDetails = BaseApplication.getInstance().getAppDatabase().getDataForSalesDashBoardDetails(Tag, via, leadstatusId, dsm_id);
                    showTable(listLeadStageCountDetails);
                } else if (spinnerDate.getSelectedItem().toString().trim().equals("Last 3 Days")) {
                    Tag = "Last 3 Days";
                    tableLayout.removeAllViews();
                    listLeadStageCountDetails = BaseApplication.getInstance().getAppDatabase().getDataForSalesDashBoardDetails(Tag, via, leadstatusId, dsm_id);
                    showTable(listLeadStageCountDetails);
                } else if (spinnerDate.getSelectedItem().toString().trim().equals("Last 7 Days")) {
                    Tag = "Last 7 Days";
                    tableLayout.removeAllViews();
                    listLeadStageCountDetails = BaseApplication.getInstance().getAppDatabase().getDataForSalesDashBoardDetails(Tag, via, leadstatusId, dsm_id);
                    showTable(listLeadStageCountDetails);
                } else if (spinnerDate.getSelectedItem().toString().trim().equals("Next 3 Days")) {
                    Tag = "Next 3 Days";
                    tableLayout.removeAllViews();
                    listLeadStageCountDetails = BaseApplication.getInstance().getAppDatabase().getDataForSalesDashBoardDetails(Tag, via, leadstatusId, dsm_id);
                    showTable(listLeadStageCountDetails);
                } else if (spinnerDate.getSelectedItem().toString().trim().equals("Next 7 Days")) {
                    Tag = "Next 7 Days";
                    tableLayout.removeAllViews();
                    listLeadStageCountDetails = BaseApplication.getInstance().getAppDatabase().getDataForSalesDashBoardDetails(Tag, via, leadstatusId, dsm_id);
                    showTable(listLeadStageCountDetails);
                }
            }

            // Nothing happens when the selection clears, so the table keeps whatever the last
            // query produced.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }


    /**
     * Opens the dialer with the number prefilled through a tel: Uri; ACTION_DIAL does not place
     * the call, so the user still confirms it. For example "9876543210" becomes tel:9876543210.
     */
    private void navigate(String mobileNo) {
        Uri number = Uri.parse("tel:" + mobileNo);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        // A SecurityException from startActivity is swallowed, so a failed dial leaves the screen
        // as it was with no message.
        try {
            startActivity(callIntent);
        } catch (SecurityException s) {
        }
    }

    /**
     * Fills the given spinner with six fixed labels in order; position 0 is "ALL", which is why
     * the initial selection event loads the "ALL" range.
     */
    private void setDateSpinner(Spinner spinndate) {
        List leadSourceList = new ArrayList();
        leadSourceList.add("ALL");
        leadSourceList.add("Today");
        leadSourceList.add("Last 3 Days");
        leadSourceList.add("Last 7 Days");
        leadSourceList.add("Next 3 Days");
        leadSourceList.add("Next 7 Days");

        // Uses the platform's simple spinner layouts for the closed and drop-down views, so each
        // label appears as plain text.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, leadSourceList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinndate.setAdapter(dataAdapter);
    }

    /**
     * Inflates the layout, sets the host activity's toolbar, sync and orientation flags to false,
     * then builds the screen. initViews must come after the inflate because it calls findViewById
     * on fragmentView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_today_activity_for_dse_detail, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        ((MainActivity) getActivity()).setOrientation(false);

        initViews();

        return fragmentView;
    }

    /**
     * Resets the activity title on every resume, so returning from the dialer or another screen
     * restores this fragment's title.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle("Today's Activity Detail");
    }

    /**
     * Rebuilds the whole table from the given list: clears the container, adds one header row,
     * then adds one row per record. Header and data rows add their twelve cells in the same order,
     * so a column added or moved in one must be changed in the other. An empty list still yields
     * the header row.
     */
    public void showTable(ArrayList<ListLeadStageCountDetail> listLeadStageCountDetail) {
        // Clearing here makes showTable safe to call repeatedly; without it each spinner selection
        // would append another header and duplicate rows.
        tableLayout.removeAllViews();
        // TableLayout.LayoutParams is used because the row becomes a direct child of the
        // container; the cells inside take TableRow.LayoutParams.
        TableRow trHeading = new TableRow(getContext());
        trHeading.setLayoutParams(new TableLayout.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));

        // Header cells share one style: white text, centred, 10px left and right and 20px top and
        // bottom padding, with the table_shape drawable as background. Only the label text differs
        // between the twelve header cells.
        TextView tvProspectName = new TextView(getContext());
        tvProspectName.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvProspectName.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tvProspectName.setPadding(10, 20, 10, 20);
        tvProspectName.setGravity(Gravity.CENTER);
        tvProspectName.setText("Prospect Name");
        tvProspectName.setBackgroundResource(R.drawable.table_shape);

        TextView tvProspectMobileNo = new TextView(getContext());
        tvProspectMobileNo.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvProspectMobileNo.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tvProspectMobileNo.setPadding(10, 20, 10, 20);
        tvProspectMobileNo.setGravity(Gravity.CENTER);
        tvProspectMobileNo.setText("Mobile No.");
        tvProspectMobileNo.setBackgroundResource(R.drawable.table_shape);

        TextView tvDistrictCity = new TextView(getContext());
        tvDistrictCity.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvDistrictCity.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tvDistrictCity.setPadding(10, 20, 10, 20);
        tvDistrictCity.setGravity(Gravity.CENTER);
        tvDistrictCity.setText("District/City");
        tvDistrictCity.setBackgroundResource(R.drawable.table_shape);

        TextView tvProduct = new TextView(getContext());
        tvProduct.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvProduct.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tvProduct.setPadding(10, 20, 10, 20);
        tvProduct.setGravity(Gravity.CENTER);
        tvProduct.setText("Product");
        tvProduct.setBackgroundResource(R.drawable.table_shape);

        TextView tvAttachment = new TextView(getContext());
        tvAttachment.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvAttachment.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tvAttachment.setPadding(10, 20, 10, 20);
        tvAttachment.setGravity(Gravity.CENTER);
        tvAttachment.setText("Attachment");
        tvAttachment.setBackgroundResource(R.drawable.table_shape);

        TextView tvPurposeOfVisit = new TextView(getContext());
        tvPurposeOfVisit.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvPurposeOfVisit.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tvPurposeOfVisit.setPadding(10, 20, 10, 20);
        tvPurposeOfVisit.setGravity(Gravity.CENTER);
        tvPurposeOfVisit.setText("Purpose of Visit");
        tvPurposeOfVisit.setBackgroundResource(R.drawable.table_shape);

        TextView tvStageOfLead = new TextView(getContext());
        tvStageOfLead.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvStageOfLead.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tvStageOfLead.setPadding(10, 20, 10, 20);
        tvStageOfLead.setGravity(Gravity.CENTER);
        tvStageOfLead.setText("Stage of Lead");
        tvStageOfLead.setBackgroundResource(R.drawable.table_shape);

        TextView tvOppStatus = new TextView(getContext());
        tvOppStatus.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvOppStatus.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tvOppStatus.setPadding(10, 20, 10, 20);
        tvOppStatus.setGravity(Gravity.CENTER);
        tvOppStatus.setText("Opp. Status");
        tvOppStatus.setBackgroundResource(R.drawable.table_shape);

        TextView tvCreationDate = new TextView(getContext());
        tvCreationDate.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvCreationDate.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tvCreationDate.setPadding(10, 20, 10, 20);
        tvCreationDate.setGravity(Gravity.CENTER);
        tvCreationDate.setText("Creation Date");
        tvCreationDate.setBackgroundResource(R.drawable.table_shape);

        TextView tvLeadUpdateDate = new TextView(getContext());
        tvLeadUpdateDate.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvLeadUpdateDate.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tvLeadUpdateDate.setPadding(10, 20, 10, 20);
        tvLeadUpdateDate.setGravity(Gravity.CENTER);
        tvLeadUpdateDate.setText("Lead Update Date");
        tvLeadUpdateDate.setBackgroundResource(R.drawable.table_shape);

        TextView tvNextFollowUpDate = new TextView(getContext());
        tvNextFollowUpDate.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvNextFollowUpDate.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tvNextFollowUpDate.setPadding(10, 20, 10, 20);
        tvNextFollowUpDate.setGravity(Gravity.CENTER);
        tvNextFollowUpDate.setText("Next Follow Up Date");
        tvNextFollowUpDate.setBackgroundResource(R.drawable.table_shape);

        TextView tvCreatedBy = new TextView(getContext());
        tvCreatedBy.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvCreatedBy.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tvCreatedBy.setPadding(10, 20, 10, 20);
        tvCreatedBy.setGravity(Gravity.CENTER);
        tvCreatedBy.setText("Lead created by");
        tvCreatedBy.setBackgroundResource(R.drawable.table_shape);

        // Header cell order fixes the column order that the data rows below must follow.
        trHeading.addView(tvProspectName);
        trHeading.addView(tvProspectMobileNo);
        trHeading.addView(tvDistrictCity);
        trHeading.addView(tvProduct);
        trHeading.addView(tvAttachment);
        trHeading.addView(tvPurposeOfVisit);
        trHeading.addView(tvStageOfLead);
        trHeading.addView(tvOppStatus);
        trHeading.addView(tvCreationDate);
        trHeading.addView(tvLeadUpdateDate);
        trHeading.addView(tvNextFollowUpDate);
        trHeading.addView(tvCreatedBy);

        tableLayout.addView(trHeading);

        // One row per record in list order; data cells use black text on the rect_bg drawable,
        // with the same padding and centring as the header.
        for (int i = 0; i < listLeadStageCountDetail.size(); i++) {
            TableRow tableRow = new TableRow(getContext());
            tableRow.setLayoutParams(new TableLayout.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));

            TextView tvProspectName1 = new TextView(getContext());
            tvProspectName1.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tvProspectName1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tvProspectName1.setPadding(10, 20, 10, 20);
            tvProspectName1.setGravity(Gravity.CENTER);
            // The stored prospect name is passed through Cryptography_Android.decryptMessage, so
            // the cell shows what that method returns for the stored value.
            tvProspectName1.setText(Cryptography_Android.decryptMessage(listLeadStageCountDetail.get(i).getProspectName()));
            tvProspectName1.setBackgroundResource(R.drawable.rect_bg);

            // Declared final so the click listener below can read its text.
            final TextView tvPMobileNo = new TextView(getContext());
            tvPMobileNo.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tvPMobileNo.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tvPMobileNo.setPadding(10, 20, 10, 20);
            tvPMobileNo.setGravity(Gravity.CENTER);
            tvPMobileNo.setText(Cryptography_Android.decryptMessage(listLeadStageCountDetail.get(i).getMobileNo()));
            tvPMobileNo.setBackgroundResource(R.drawable.rect_bg);
            // The decrypted number is kept as the view tag, and the click handler dials this tag
            // value rather than reparsing the cell text.
            tvPMobileNo.setTag(Cryptography_Android.decryptMessage(listLeadStageCountDetail.get(i).getMobileNo()));

            TextView tvDistrictCity1 = new TextView(getContext());
            tvDistrictCity1.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tvDistrictCity1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tvDistrictCity1.setPadding(10, 20, 10, 20);
            tvDistrictCity1.setGravity(Gravity.CENTER);
            tvDistrictCity1.setBackgroundResource(R.drawable.rect_bg);
            // Concatenating with "" turns the value into a String; a null field shows as the text
            // "null" instead of throwing.
            tvDistrictCity1.setText(listLeadStageCountDetail.get(i).getDistrictCity()+"");

            TextView tvProduct1 = new TextView(getContext());
            tvProduct1.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tvProduct1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tvProduct1.setPadding(10, 20, 10, 20);
            tvProduct1.setGravity(Gravity.CENTER);
            tvProduct1.setBackgroundResource(R.drawable.rect_bg);
            tvProduct1.setText(listLeadStageCountDetail.get(i).getProduct()+"");

            TextView tvAttachment1 = new TextView(getContext());
            tvAttachment1.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tvAttachment1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tvAttachment1.setPadding(10, 20, 10, 20);
            tvAttachment1.setGravity(Gravity.CENTER);
            tvAttachment1.setBackgroundResource(R.drawable.rect_bg);
            tvAttachment1.setText(listLeadStageCountDetail.get(i).getAttachment()+"");

            TextView tvPurposeOfVisit1 = new TextView(getContext());
            tvPurposeOfVisit1.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tvPurposeOfVisit1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tvPurposeOfVisit1.setPadding(10, 20, 10, 20);
            tvPurposeOfVisit1.setGravity(Gravity.CENTER);
            tvPurposeOfVisit1.setBackgroundResource(R.drawable.rect_bg);
            tvPurposeOfVisit1.setText(listLeadStageCountDetail.get(i).getPurposeOfVisit()+"");

            TextView tvStageOfLead1 = new TextView(getContext());
            tvStageOfLead1.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tvStageOfLead1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tvStageOfLead1.setPadding(10, 20, 10, 20);
            tvStageOfLead1.setGravity(Gravity.CENTER);
            tvStageOfLead1.setBackgroundResource(R.drawable.rect_bg);
            tvStageOfLead1.setText(listLeadStageCountDetail.get(i).getStageOfLead()+"");

            TextView tvOppStatus1 = new TextView(getContext());
            tvOppStatus1.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tvOppStatus1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tvOppStatus1.setPadding(10, 20, 10, 20);
            tvOppStatus1.setGravity(Gravity.CENTER);
            tvOppStatus1.setBackgroundResource(R.drawable.rect_bg);
            tvOppStatus1.setText(listLeadStageCountDetail.get(i).getOpportunityStatus()+"");

            TextView tvCreationDate1 = new TextView(getContext());
            tvCreationDate1.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tvCreationDate1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tvCreationDate1.setPadding(10, 20, 10, 20);
            tvCreationDate1.setGravity(Gravity.CENTER);
            tvCreationDate1.setBackgroundResource(R.drawable.rect_bg);
            // Dates appear exactly as the getters return them, with no formatting applied here.
            tvCreationDate1.setText(listLeadStageCountDetail.get(i).getCreatedOn()+"");

            TextView tvLeadUpdateDate1 = new TextView(getContext());
            tvLeadUpdateDate1.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tvLeadUpdateDate1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tvLeadUpdateDate1.setPadding(10, 20, 10, 20);
            tvLeadUpdateDate1.setGravity(Gravity.CENTER);
            tvLeadUpdateDate1.setBackgroundResource(R.drawable.rect_bg);
            tvLeadUpdateDate1.setText(listLeadStageCountDetail.get(i).getUpdatedOn()+"");

            TextView tvNextFollowUpDate1 = new TextView(getContext());
            tvNextFollowUpDate1.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tvNextFollowUpDate1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tvNextFollowUpDate1.setPadding(10, 20, 10, 20);
            tvNextFollowUpDate1.setGravity(Gravity.CENTER);
            tvNextFollowUpDate1.setBackgroundResource(R.drawable.rect_bg);
            tvNextFollowUpDate1.setText(listLeadStageCountDetail.get(i).getNextFollowUpDate()+"");

            TextView tvCreatedBy1 = new TextView(getContext());
            tvCreatedBy1.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            tvCreatedBy1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            tvCreatedBy1.setPadding(10, 20, 10, 20);
            tvCreatedBy1.setGravity(Gravity.CENTER);
            tvCreatedBy1.setBackgroundResource(R.drawable.rect_bg);
            tvCreatedBy1.setText(listLeadStageCountDetail.get(i).getCreatedBy()+"");

            // One listener per row, each bound to its own mobile number cell, so a tap dials that
            // row's number.
            tvPMobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A cell whose decrypted text is null or empty ignores taps, so the dialer
                    // never opens with a blank tel: Uri.
                    if(!StringUtils.isNullOrEmpty(tvPMobileNo.getText().toString()))
                        navigate((String) v.getTag());
                }
            });

            // Data cells are added in the same order as the header cells at 282, keeping each
            // value under its heading.
            tableRow.addView(tvProspectName1);
            tableRow.addView(tvPMobileNo);
            tableRow.addView(tvDistrictCity1);
            tableRow.addView(tvProduct1);
            tableRow.addView(tvAttachment1);
            tableRow.addView(tvPurposeOfVisit1);
            tableRow.addView(tvStageOfLead1);
            tableRow.addView(tvOppStatus1);
            tableRow.addView(tvCreationDate1);
            tableRow.addView(tvLeadUpdateDate1);
            tableRow.addView(tvNextFollowUpDate1);
            tableRow.addView(tvCreatedBy1);

            // Rows are appended after the header in list order, so the table shows records in the
            // order the database query returned them.
            tableLayout.addView(tableRow);
        }
    }
}
