/*
 * Shows a full-screen dialog with a colour-coded table of service call records, which arrive as a
 * parcelable list under the "List" argument. onCreate locks the activity's orientation through
 * MainActivity and loads the list. onCreateDialog inflates the layout, finds the table and calls
 * createTable, which draws a header row and then one row per record, coloured by its aging value.
 * The cancel button and onDestroyView both unlock orientation again with setOrientation(true). The
 * host activity must be a MainActivity, because onCreate, onClick and onDestroyView all cast it.
 */
package com.galretix.kobelco.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.model.response.againReport.ListofServiceCallNotificationDatum;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;

import java.util.ArrayList;

public class FragmentAgingDashboardDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Kept as a field so onClick can dismiss the same dialog that onCreateDialog built.
     */
    Dialog dialog;
    /**
     * Assigned in onCreateDialog just before createTable runs; createTable needs it to be set.
     */
    TableLayout tableLayout;

    /**
     * Starts empty, so createTable draws only the header when no arguments arrive; onCreate
     * replaces it with the "List" argument when arguments exist.
     */
    ArrayList<ListofServiceCallNotificationDatum> listofServiceCallNotificationData = new ArrayList<>();

    /**
     * Rebuilds the whole table: a header of ten labelled cells, then one row per record with its
     * cells in the same column order. Every cell in a data row gets one background chosen from
     * that record's aging: up to 3, 4 to 7, or above 7.
     */
    private void createTable() {
        // Clearing first means a repeat call replaces the table instead of adding a second header
        // and a duplicate set of rows.
        tableLayout.removeAllViews();
        TableRow rowHeader = new TableRow(getContext());
        // The row spans the table's width and is as tall as its tallest cell.
        rowHeader.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));


        /**** Table Aging column ****/
        TextView Aging = new TextView(getContext());
        // All ten header cells are built the same way and differ only in their text: full width
        // within the row, white text, centred, and padding of 10 by 20 raw pixels. The padding is
        // in pixels, so cell spacing looks different on screens of different density.
        Aging.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Aging.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        Aging.setPadding(10, 20, 10, 20);
        Aging.setGravity(Gravity.CENTER);
        Aging.setText("Aging");
        // Header cells use table_shape as their background; data cells instead get one of the
        // aging backgrounds chosen further down.
        Aging.setBackgroundResource(R.drawable.table_shape);


        /** Table ServiceCallId column. **/
        TextView ServiceCallId = new TextView(getContext());
        ServiceCallId.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ServiceCallId.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        ServiceCallId.setPadding(10, 20, 10, 20);
        ServiceCallId.setGravity(Gravity.CENTER);
        // Column position comes from the addView order below, not from the order in which these
        // views are created.
        ServiceCallId.setText("Service Call id");
        ServiceCallId.setBackgroundResource(R.drawable.table_shape);


        /** Table MachineNo column. **/
        TextView MachineNo = new TextView(getContext());
        MachineNo.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MachineNo.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        MachineNo.setPadding(10, 20, 10, 20);
        MachineNo.setGravity(Gravity.CENTER);
        MachineNo.setText("Machine No");
        MachineNo.setBackgroundResource(R.drawable.table_shape);


        /** Table DealerName column. **/
        TextView DealerName = new TextView(getContext());
        DealerName.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        DealerName.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        DealerName.setPadding(10, 20, 10, 20);
        DealerName.setGravity(Gravity.CENTER);
        DealerName.setText("Dealer Name");
        DealerName.setBackgroundResource(R.drawable.table_shape);


        /** Table CustomerName column. **/
        TextView CustomerName = new TextView(getContext());
        CustomerName.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CustomerName.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        CustomerName.setPadding(10, 20, 10, 20);
        CustomerName.setGravity(Gravity.CENTER);
        CustomerName.setText("Customer Name");
        CustomerName.setBackgroundResource(R.drawable.table_shape);


        /** Table CallType column. **/
        TextView CallType = new TextView(getContext());
        CallType.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CallType.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        CallType.setPadding(10, 20, 10, 20);
        CallType.setGravity(Gravity.CENTER);
        CallType.setText("Call Type");
        CallType.setBackgroundResource(R.drawable.table_shape);


        /** Table CallSubType column. **/
        TextView CallSubType = new TextView(getContext());
        CallSubType.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CallSubType.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        CallSubType.setPadding(10, 20, 10, 20);
        CallSubType.setGravity(Gravity.CENTER);
        CallSubType.setText("Call Sub Type");
        CallSubType.setBackgroundResource(R.drawable.table_shape);


        /** Table Subject column. **/
        TextView Subject = new TextView(getContext());
        Subject.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Subject.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        Subject.setPadding(10, 20, 10, 20);
        Subject.setGravity(Gravity.CENTER);
        Subject.setText("Subject");
        Subject.setBackgroundResource(R.drawable.table_shape);


        /** Table HMR column. **/
        TextView HMR = new TextView(getContext());
        HMR.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HMR.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        HMR.setPadding(10, 20, 10, 20);
        HMR.setGravity(Gravity.CENTER);
        HMR.setText("HMR");
        HMR.setBackgroundResource(R.drawable.table_shape);


        /** Table ASMRemarks column. **/
        TextView ASMRemarks = new TextView(getContext());
        ASMRemarks.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ASMRemarks.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        ASMRemarks.setPadding(10, 20, 10, 20);
        ASMRemarks.setGravity(Gravity.CENTER);
        ASMRemarks.setText("ASM remarks");
        ASMRemarks.setBackgroundResource(R.drawable.table_shape);


        // The order of these addView calls fixes the column order. The loop below adds each data
        // row's cells in the same order, so every value lines up under its header.
        rowHeader.addView(Aging);
        rowHeader.addView(ServiceCallId);
        rowHeader.addView(MachineNo);
        rowHeader.addView(DealerName);
        rowHeader.addView(CustomerName);
        rowHeader.addView(CallType);
        rowHeader.addView(CallSubType);
        rowHeader.addView(Subject);
        rowHeader.addView(HMR);
        rowHeader.addView(ASMRemarks);
        // The header goes in first, so it always sits above the data rows, even when the list is
        // empty.
        tableLayout.addView(rowHeader);

        // One table row per record, in list order. An empty list leaves only the header.
        for (int i = 0; i < listofServiceCallNotificationData.size(); i++) {
            // Each record gets a fresh TableRow, because a view can belong to only one parent.
            TableRow row = new TableRow(getContext());
            row.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

            /**** Create a TextView to put Aging column ****/
            TextView id = new TextView(getContext());
            // Data cells share the header's layout, text colour, padding and gravity, so the
            // columns keep the same widths and alignment.
            id.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            id.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            id.setPadding(10, 20, 10, 20);
            id.setGravity(Gravity.CENTER);
            // Prefixing "" turns the numeric aging into text. Passing a bare int to setText would
            // be read as a string resource id instead.
            id.setText("" + listofServiceCallNotificationData.get(i).getAging());


            /** Create a TextView to put ServiceCallId column. **/
            TextView mID = new TextView(getContext());
            mID.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mID.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            mID.setPadding(10, 20, 10, 20);
            mID.setGravity(Gravity.CENTER);
            // String concatenation turns a null field into the text "null" instead of throwing.
            mID.setText("" + listofServiceCallNotificationData.get(i).getServiceCallId());


            /** Create a TextView to put MachineNo column. **/
            TextView mMachineNo = new TextView(getContext());
            mMachineNo.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mMachineNo.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            mMachineNo.setPadding(10, 20, 10, 20);
            mMachineNo.setGravity(Gravity.CENTER);
            // The machine number is turned into a string and passed through
            // Cryptography_Android.decryptMessage, and the result is what the cell shows. Dealer
            // name, customer name and subject go through the same call; the other columns are
            // shown as they are stored.
            mMachineNo.setText(Cryptography_Android.decryptMessage("" + listofServiceCallNotificationData.get(i).getMachineNo()));


            /**Create a TextView to put DealerName column. **/
            TextView mDealerName = new TextView(getContext());
            mDealerName.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mDealerName.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            mDealerName.setPadding(10, 20, 10, 20);
            mDealerName.setGravity(Gravity.CENTER);
            // Same string-then-decryptMessage path as the machine number.
            mDealerName.setText(Cryptography_Android.decryptMessage("" + listofServiceCallNotificationData.get(i).getDealerName()));


            /**Create a TextView to put CustomerName column. **/
            TextView mCustomerName = new TextView(getContext());
            mCustomerName.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mCustomerName.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            mCustomerName.setPadding(10, 20, 10, 20);
            mCustomerName.setGravity(Gravity.CENTER);
            // Same string-then-decryptMessage path as the machine number.
            mCustomerName.setText(Cryptography_Android.decryptMessage("" + listofServiceCallNotificationData.get(i).getCustomerName()));


            /**Create a TextView to put CallType column. **/
            TextView mCallType = new TextView(getContext());
            mCallType.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mCallType.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            mCallType.setPadding(10, 20, 10, 20);
            mCallType.setGravity(Gravity.CENTER);
            // Call type is shown as stored, without the decryptMessage step.
            mCallType.setText("" + listofServiceCallNotificationData.get(i).getCallType());


            /**Create a TextView to put CallSubType column. **/
            TextView mCallSubType = new TextView(getContext());
            mCallSubType.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mCallSubType.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            mCallSubType.setPadding(10, 20, 10, 20);
            mCallSubType.setGravity(Gravity.CENTER);
            // Call sub type is shown as stored, without decryption.
            mCallSubType.setText("" + listofServiceCallNotificationData.get(i).getCallSubType());


            /**Create a TextView to put Subject column. **/
            TextView mSubject = new TextView(getContext());
            mSubject.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mSubject.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            mSubject.setPadding(10, 20, 10, 20);
            mSubject.setGravity(Gravity.CENTER);
            // Subject is the fourth and last column that goes through decryptMessage before
            // display.
            mSubject.setText(Cryptography_Android.decryptMessage("" + listofServiceCallNotificationData.get(i).getSubject()));


            /**Create a TextView to put HMR column. **/
            TextView mHMR = new TextView(getContext());
            mHMR.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mHMR.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            mHMR.setPadding(10, 20, 10, 20);
            mHMR.setGravity(Gravity.CENTER);
            // HMR is shown as stored, via the same "" prefix.
            mHMR.setText("" + listofServiceCallNotificationData.get(i).getHMR());


            /**Create a TextView to put ASMRemarks column. **/
            TextView mASMRemarks = new TextView(getContext());
            mASMRemarks.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mASMRemarks.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            mASMRemarks.setPadding(10, 20, 10, 20);
            mASMRemarks.setGravity(Gravity.CENTER);
            // ASM remarks is the last column and is shown as stored.
            mASMRemarks.setText("" + listofServiceCallNotificationData.get(i).getASMRemarks());


            // Picks one background for the whole row from getAging(), which is read again for each
            // test. Values of 3 or less, including negatives, get bg_aging_cell1. For example,
            // aging 5 fails this test, passes the next one and gets bg_aging_cell2; aging 8
            // reaches the third branch.
            if (listofServiceCallNotificationData.get(i).getAging() <= 3) {
                id.setBackgroundResource(R.drawable.bg_aging_cell1);
                mID.setBackgroundResource(R.drawable.bg_aging_cell1);
                mMachineNo.setBackgroundResource(R.drawable.bg_aging_cell1);
                mDealerName.setBackgroundResource(R.drawable.bg_aging_cell1);
                mCustomerName.setBackgroundResource(R.drawable.bg_aging_cell1);
                mCallType.setBackgroundResource(R.drawable.bg_aging_cell1);
                mCallSubType.setBackgroundResource(R.drawable.bg_aging_cell1);
                mSubject.setBackgroundResource(R.drawable.bg_aging_cell1);
                mHMR.setBackgroundResource(R.drawable.bg_aging_cell1);
                mASMRemarks.setBackgroundResource(R.drawable.bg_aging_cell1);
            } else if (listofServiceCallNotificationData.get(i).getAging() >= 4 && listofServiceCallNotificationData.get(i).getAging() <= 7) {
                id.setBackgroundResource(R.drawable.bg_aging_cell2);
                mID.setBackgroundResource(R.drawable.bg_aging_cell2);
                mMachineNo.setBackgroundResource(R.drawable.bg_aging_cell2);
                mDealerName.setBackgroundResource(R.drawable.bg_aging_cell2);
                mCustomerName.setBackgroundResource(R.drawable.bg_aging_cell2);
                mCallType.setBackgroundResource(R.drawable.bg_aging_cell2);
                mCallSubType.setBackgroundResource(R.drawable.bg_aging_cell2);
                mSubject.setBackgroundResource(R.drawable.bg_aging_cell2);
                mHMR.setBackgroundResource(R.drawable.bg_aging_cell2);
                mASMRemarks.setBackgroundResource(R.drawable.bg_aging_cell2);

            } else if (listofServiceCallNotificationData.get(i).getAging() > 7) {
                // All ten cells, not just the aging cell, get the band background, so the colour
                // marks the whole row.
                id.setBackgroundResource(R.drawable.bg_aging_cell3);
                mID.setBackgroundResource(R.drawable.bg_aging_cell3);
                mMachineNo.setBackgroundResource(R.drawable.bg_aging_cell3);
                mDealerName.setBackgroundResource(R.drawable.bg_aging_cell3);
                mCustomerName.setBackgroundResource(R.drawable.bg_aging_cell3);
                mCallType.setBackgroundResource(R.drawable.bg_aging_cell3);
                mCallSubType.setBackgroundResource(R.drawable.bg_aging_cell3);
                mSubject.setBackgroundResource(R.drawable.bg_aging_cell3);
                mHMR.setBackgroundResource(R.drawable.bg_aging_cell3);
                mASMRemarks.setBackgroundResource(R.drawable.bg_aging_cell3);
            }


            // Same column order as the header row.
            row.addView(id);
            row.addView(mID);
            row.addView(mMachineNo);
            row.addView(mDealerName);
            row.addView(mCustomerName);
            row.addView(mCallType);
            row.addView(mCallSubType);
            row.addView(mSubject);
            row.addView(mHMR);
            row.addView(mASMRemarks);
            // Rows are appended after the header in list order, so the table keeps the order in
            // which the records arrived.
            tableLayout.addView(row);
        }

    }

    /**
     * Only the cancel button is handled. It unlocks the activity's orientation before dismissing
     * the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mCancleBtn) {
            ((MainActivity) getActivity()).setOrientation(true);
            // Dismisses the dialog kept from onCreateDialog.
            dialog.dismiss();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is locked before the dialog is built, the style is set, and then the records
        // are loaded from the arguments.
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setOrientation(false);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not later.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Without arguments, the list keeps its empty default. With arguments, the "List" entry
        // replaces it.
        if (getArguments() != null) {
            listofServiceCallNotificationData = getArguments().getParcelableArrayList("List");
        }


    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog on the activity, without a title and in full screen, then inflates
        // the layout, wires the cancel button, finds the table and fills it.
        dialog = new Dialog(getActivity());
        // requestFeature must be called before setContentView; after content is set, Android
        // throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Taps outside the dialog do not close it, so the cancel button is the path that unlocks
        // orientation on purpose.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.fragment_aging_dashboard_dialog);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Cancel routes to onClick, which unlocks orientation and dismisses the dialog.
        dialog.findViewById(R.id.mCancleBtn).setOnClickListener(this);

        // The table has to be found before createTable runs, because createTable adds every row to
        // this view.
        tableLayout = dialog.findViewById(R.id.tableLayout);
        createTable();


        // The dialog returned here is the same instance kept in the field for onClick.
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Unlocks orientation whenever the view is torn down, which also covers dismissals that do
        // not go through the cancel button.
        super.onDestroyView();
        ((MainActivity) getActivity()).setOrientation(true);
    }

    //full screen
    @Override
    public void onStart() {
        // The window is resized here, once the dialog exists, so it fills the screen in both
        // directions.
        super.onStart();
        // getDialog returns null when the fragment is not being shown as a dialog, so the check
        // skips resizing in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

}
