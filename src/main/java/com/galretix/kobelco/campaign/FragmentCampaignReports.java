/*
 * Lets the user pick a campaign and, optionally, a dealer, then fetches a campaign report from the
 * server and draws it as MPAndroidChart horizontal bar charts, pie charts and a service-engineer
 * table. onCreateView inflates the layout once and wires the views. onClick sends an apiCall whose
 * endpoint depends on the role saved in AppSharedPreference and on which selectors still show
 * their placeholder text. onSuccess matches the returned method name and does one of three things:
 * refills the local campaign table and opens the campaign picker, builds the dealer list and opens
 * the dealer picker, or parses a report into the layout containers. The picker callbacks set
 * campaignId and dealerId, and onClick reads them later, so a campaign has to be chosen before
 * dealers or a report can be requested.
 */
package com.galretix.kobelco.campaign;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.campaign.search.ListSearchDialog2;
import com.galretix.kobelco.campaign.search.ListSearchDialogPOJO;
import com.galretix.kobelco.campaign.search.OnListSearchDialogSelectedListener;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.database.AppDBConstants;
import com.galretix.kobelco.database.pojo.campaign.CampaignMasterModel;
import com.galretix.kobelco.database.pojo.campaign.DealerWiseBusinessTargetsModel;
import com.galretix.kobelco.database.pojo.campaign.DealerWiseEngineerModel;
import com.galretix.kobelco.database.pojo.campaign.DealerWiseMachineTargetModel;
import com.galretix.kobelco.database.pojo.campaign.DealerWiseTargetModel;
import com.galretix.kobelco.database.pojo.campaign.RegionWiseBusinessTargetModel;
import com.galretix.kobelco.database.pojo.campaign.RegionWiseModel;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.network.ParseData;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.table.TodayActivityTableCell;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.network.StatusCode;
import com.galretix.kobelco.utils.RoleId;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the campaign selector, the dealer selector and the show
 * button all go through one onClick. Network results come back through the onSuccess override of
 * BaseFragment's callback, keyed by the same endpoint string that was passed to apiCall.
 */
public class FragmentCampaignReports extends BaseFragment implements View.OnClickListener {

    /**
     * Kept across onCreateView calls. While it is non-null, views and listeners are not set up
     * again, so charts and selections from earlier survive.
     */
    View fragmentView;
    Button btnBarChart;
    TextView textViewCampaigns, textViewDealers;
    /**
     * Both hold the picker position as a string and stay null until the user picks. onClick passes
     * them as request parameters.
     */
    String campaignId, dealerId;
    LinearLayout lay_graph, top_graph_title_layout, llTable, lay_graph_new, ll_data, lay_dealer_dropdown;
    /**
     * MessageCode of the most recent dealer-list or report response. It is a field because the
     * alert button listeners created in onSuccess read it after the response handling has
     * returned.
     */
    int msgCode = 0;
    /**
     * The campaign list is read back from the local database. The dealer list is rebuilt by
     * parseCampaignDealerList, and its index 0 is always a placeholder entry.
     */
    ArrayList<ListSearchDialogPOJO> pojoCampaignListArrayList, pojoCampaignDealerLists;
    TextView txtTitle, txtDaysLeft, txtMachinesCovered, txtNationalMachinesCovered, txtZoneMachine;
    /**
     * Created in onCreateView. onClick uses it without a null check, so it depends on the view
     * having been created first.
     */
    AppAlertDialog mandatoryFieldAlert;
    /**
     * Rebuilt on every call to generateBarFromPieChart. Its size is also handed to the custom
     * x-axis renderer there.
     */
    ArrayList<String> xLabels;

    /*normal chart vlaues in percent*/
    private final ValueFormatter valueFormatterPercent = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            // "##.##" keeps at most two decimals and drops trailing zeros, so 33.333 becomes
            // "33.33 %" and 50.0 becomes "50 %". The same value is formatted whatever slice or bar
            // it belongs to.
            return new DecimalFormat("##.##").format(value) + " %";
        }
    };

    /*normal chart vlaues*/
    private final ValueFormatter valueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            // Zero-valued bars get an empty label instead of "0". For example, 0 gives "" and 12.5
            // gives "12.5".
            if (value == 0) return "";
            return new DecimalFormat("##.##").format(value);
        }
    };

    /*string capitalize*/
    private String capitalize(String s) {
        // Null and empty input both return an empty string, so callers can concatenate the result
        // without a check.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        // Only the first character is touched and the rest is kept as is. For example, "maker"
        // becomes "Maker" and "Maker x1" is returned unchanged.
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /*initialize views*/
    private void initViews() {
        // Must run after fragmentView is inflated, because every lookup goes through it.
        llTable = fragmentView.findViewById(R.id.tableLayout);
        top_graph_title_layout = fragmentView.findViewById(R.id.top_graph_title_layout);
        textViewCampaigns = fragmentView.findViewById(R.id.textViewCampaigns);
        textViewCampaigns.setOnClickListener(this);
        // The placeholder text is the "nothing chosen" marker. onClick compares the selector text
        // against this same string resource with equalsIgnoreCase to decide whether a campaign or
        // dealer has been picked.
        textViewCampaigns.setText(getResources().getString(R.string.select_campaign));
        textViewDealers = fragmentView.findViewById(R.id.textViewDealers);
        ll_data = fragmentView.findViewById(R.id.ll_data);
        textViewDealers.setOnClickListener(this);
        textViewDealers.setText(getResources().getString(R.string.select_dealer));
        btnBarChart = fragmentView.findViewById(R.id.btnBarChart);
        btnBarChart.setText(getString(R.string.show));
        btnBarChart.setOnClickListener(this);
        txtTitle = fragmentView.findViewById(R.id.txtTitle);
        txtDaysLeft = fragmentView.findViewById(R.id.txtDaysLeft);
        txtMachinesCovered = fragmentView.findViewById(R.id.txtMachinesCovered);
        txtZoneMachine = fragmentView.findViewById(R.id.txtZoneMachine);
        txtNationalMachinesCovered = fragmentView.findViewById(R.id.txtNationalMachinesCovered);
        lay_graph = fragmentView.findViewById(R.id.lay_graph);
        lay_graph_new = fragmentView.findViewById(R.id.lay_graph_new);
        lay_dealer_dropdown = fragmentView.findViewById(R.id.lay_dealer_dropdown);
    }

    /**
     * Builds the region-wise report. lay_graph and llTable are cleared here so a new report
     * replaces the old one. lay_graph_new and the header are cleared inside generateBarChart. Any
     * failure, such as a missing key or a null master object, ends in showReportError, which wipes
     * whatever was drawn.
     */
    private void parseBarData(String response) {
        lay_graph.removeAllViews();
        llTable.removeAllViews();
        try {
            JSONObject jsonObjectMain = new JSONObject(response);

            // Expects Data to be an object holding HOWiseCampaignMaster, RegionWiseMachineCoverage
            // and RegionWiseBusinessTargetsList. getJSONObject and getJSONArray throw if a key is
            // missing, so all three are required.
            JSONObject jsonObject = jsonObjectMain.getJSONObject("Data");

            Gson gson = new Gson();

            ArrayList<RegionWiseModel> dealerModelArrayList = new ArrayList<RegionWiseModel>();
            ArrayList<RegionWiseBusinessTargetModel> targetsArrayList = new ArrayList<RegionWiseBusinessTargetModel>();

            // Each org.json object is turned back into a string so that Gson can map it onto the
            // model class.
            CampaignMasterModel campaignMasterModel = gson.fromJson(jsonObject.getJSONObject("HOWiseCampaignMaster").toString(), CampaignMasterModel.class);
            JSONArray jsonArray = jsonObject.getJSONArray("RegionWiseMachineCoverage");
            JSONArray targetStringArray = jsonObject.getJSONArray("RegionWiseBusinessTargetsList");

            /*for RegionWiseMachineCoverage*/
            for (int i = 0; i < jsonArray.length(); i++) {
                RegionWiseModel dealerModel = gson.fromJson(jsonArray.getJSONObject(i).toString(), RegionWiseModel.class);
                dealerModelArrayList.add(dealerModel);
            }

            /*for target list*/
            for (int i = 0; i < targetStringArray.length(); i++) {
                RegionWiseBusinessTargetModel dealerWiseBtFilterModel = gson.fromJson(targetStringArray.getJSONObject(i).toString(), RegionWiseBusinessTargetModel.class);
                targetsArrayList.add(dealerWiseBtFilterModel);
            }

            // The coverage chart goes into lay_graph_new. Each business target then appends a
            // title and a bar chart to lay_graph, in the order the array gives them.
            generateBarChart(dealerModelArrayList);

            /*chart for target one bye one for bar*/
            for (int i = 0; i < targetsArrayList.size(); i++) {
                generateTargetBarChart(targetsArrayList.get(i).getRegionWiseBusinessTargets(), targetsArrayList.get(i).getTargetName());
            }

            /*for title*/
            txtTitle.setText(campaignMasterModel.getCampaignName() + " ("
                    + campaignMasterModel.getFrom() + " To "
                    + campaignMasterModel.getTo() + ")" + " ");
            // Must follow setText, because title_view shows or hides the title and the data block
            // based on the text just set.
            title_view();
            // In this region report the machine figure is a count. The dealer report in
            // parsePieData labels the same getter as a percentage.
            txtDaysLeft.setText("Days Left : " + campaignMasterModel.getDaysLeft());
            txtMachinesCovered.setText("Machine Covered Count : " + campaignMasterModel.getMachinesCovered());
            // The zonal and national figures are rounded to two decimals, so 45.678 is shown as
            // "Zonal Machine Coverage : 45.68 %".
            txtZoneMachine.setText("Zonal Machine Coverage : " + new DecimalFormat("##.##").format(campaignMasterModel.getZoneMachineCovered()) + " %");
            txtNationalMachinesCovered.setText("National Machine Coverage : " + new DecimalFormat("##.##").format(campaignMasterModel.getNationalMachineCovered()) + " %");

        } catch (Exception e) {
            showReportError(e);
        }
    }

    /*parse campaign dealer list*/
    private void parseCampaignDealerList(JSONArray listArray) {
        // A fresh list is made on every dealer response. Index 0 is a placeholder with id 0 and
        // the "select dealer" text. Picking it puts the placeholder text back in the selector, and
        // onClick then treats the dealer as not chosen.
        pojoCampaignDealerLists = new ArrayList<ListSearchDialogPOJO>();
        try {
            ListSearchDialogPOJO listSearchDialogPOJO = new ListSearchDialogPOJO();

            listSearchDialogPOJO.setId(0);
            listSearchDialogPOJO.setName(getResources().getString(R.string.select_dealer));

            pojoCampaignDealerLists.add(listSearchDialogPOJO);

            for (int i = 0; i < listArray.length(); i++) {
                JSONObject jsonObject = listArray.getJSONObject(i);

                listSearchDialogPOJO = new ListSearchDialogPOJO();
                // DealerId is read as a string and parsed. A non-numeric value throws
                // NumberFormatException, which this catch does not handle, so it rises to the
                // catch in onSuccess and the picker is not opened.
                listSearchDialogPOJO.setId(Integer.parseInt(jsonObject.getString("DealerId")));
                // The displayed name is the result of Cryptography_Android.decryptMessage applied
                // to the DealerName field.
                listSearchDialogPOJO.setName(Cryptography_Android.decryptMessage(jsonObject.getString("DealerName")));
                pojoCampaignDealerLists.add(listSearchDialogPOJO);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*normal value */
    public class MyValueFormatter implements IValueFormatter {
        private final DecimalFormat mFormat;

        public MyValueFormatter() {
            mFormat = new DecimalFormat("###,###,##0.00");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if (value > 0) {
                return mFormat.format(value);
            } else {

                return "";
            }
        }
    }

    /*parse data for Pie and BarChart*/
    private void parsePieData(String response) {
        // Builds the dealer-wise report. Data must hold DealerWiseCampaignMaster,
        // DealerWiseMachineTargets, DealerWiseBusinessTargetsList and DealerWiseEngineers, and a
        // missing one throws into showReportError. This method does not clear lay_graph before
        // appending pies, so both callers in onSuccess clear it first. llTable is cleared by
        // showTable.
        try {
            JSONObject jsonObjectMain = new JSONObject(response);

            JSONObject jsonObject = jsonObjectMain.getJSONObject("Data");

            Gson gson = new Gson();

            ArrayList<DealerWiseMachineTargetModel> dealerModelArrayList = new ArrayList<DealerWiseMachineTargetModel>();
            ArrayList<DealerWiseBusinessTargetsModel> targetsArrayList = new ArrayList<DealerWiseBusinessTargetsModel>();
            ArrayList<DealerWiseEngineerModel> dealerWiseEngineerModelArrayList = new ArrayList<DealerWiseEngineerModel>();

            CampaignMasterModel campaignMasterModel = gson.fromJson(jsonObject.getJSONObject("DealerWiseCampaignMaster").toString(), CampaignMasterModel.class);
            JSONArray jsonArray = jsonObject.getJSONArray("DealerWiseMachineTargets");
            JSONArray targetStringArray = jsonObject.getJSONArray("DealerWiseBusinessTargetsList");
            JSONArray jsonArrayEngineers = jsonObject.getJSONArray("DealerWiseEngineers");

            /*for MachineCoverage*/
            for (int i = 0; i < jsonArray.length(); i++) {
                DealerWiseMachineTargetModel dealerModel = gson.fromJson(jsonArray.getJSONObject(i).toString(), DealerWiseMachineTargetModel.class);
                dealerModelArrayList.add(dealerModel);
            }

            /*for target list*/
            for (int i = 0; i < targetStringArray.length(); i++) {
                DealerWiseBusinessTargetsModel dealerWiseBtFilterModel = gson.fromJson(targetStringArray.getJSONObject(i).toString(), DealerWiseBusinessTargetsModel.class);
                targetsArrayList.add(dealerWiseBtFilterModel);
            }

            /*for EngineersCoverage*/
            for (int i = 0; i < jsonArrayEngineers.length(); i++) {
                DealerWiseEngineerModel dealerModel = gson.fromJson(jsonArrayEngineers.getJSONObject(i).toString(), DealerWiseEngineerModel.class);
                dealerWiseEngineerModelArrayList.add(dealerModel);
            }

            // Order of output: the coverage bar chart replaces the header area, the engineer table
            // replaces llTable, and one pie per target is then appended to lay_graph.
            generateBarFromPieChart(dealerModelArrayList);
            showTable(dealerWiseEngineerModelArrayList);

            /*chart for target one bye one for pie*/
            for (int i = 0; i < targetsArrayList.size(); i++) {
                generateTargetPieChart(targetsArrayList.get(i).getDealerWiseBusinessTargets(), targetsArrayList.get(i).getTargetName());
            }

            /*for title*/
            txtTitle.setText(campaignMasterModel.getCampaignName() + " ("
                    + campaignMasterModel.getFrom() + " To "
                    + campaignMasterModel.getTo() + ")" + " ");
            title_view();
            txtDaysLeft.setText("Days Left : " + campaignMasterModel.getDaysLeft());
            // Here the same machinesCovered value is printed raw with a "%" suffix, without the
            // two-decimal DecimalFormat used for the zonal and national lines.
            txtMachinesCovered.setText("Machine Covered Percentage : " + campaignMasterModel.getMachinesCovered() + " %");
            txtZoneMachine.setText("Zonal Machine Coverage : " + new DecimalFormat("##.##").format(campaignMasterModel.getZoneMachineCovered()) + " %");
            txtNationalMachinesCovered.setText("National Machine Coverage : " + new DecimalFormat("##.##").format(campaignMasterModel.getNationalMachineCovered()) + " %");

        } catch (Exception e) {
            showReportError(e);
        }
    }

    /*clears a partly built report and tells the user it could not be shown*/
    private void showReportError(Exception e) {
        // Clears all four containers so a report that failed partway is not left half drawn.
        // Blanking the title before calling title_view hides both the title and ll_data.
        e.printStackTrace();
        lay_graph.removeAllViews();
        lay_graph_new.removeAllViews();
        top_graph_title_layout.removeAllViews();
        llTable.removeAllViews();
        txtTitle.setText("");
        title_view();
        Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_SHORT).show();
    }

    private void setYAxis(HorizontalBarChart horizontalBarChart) {
        // Both value axes start at 0, so bars always grow from zero. setSpaceTop(10) leaves 10
        // percent of the range as headroom above the largest bar.
        YAxis rightAxis = horizontalBarChart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setSpaceTop(10);
        rightAxis.setAxisMinimum(0f);

        YAxis leftAxis = horizontalBarChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10);
        leftAxis.setAxisMinimum(0f);
        // Only the right axis keeps its labels. The left axis is still given a zero minimum
        // because the bar data is plotted against the left axis by default.
        leftAxis.setEnabled(false);

        // The extra offsets leave 10 at the right and 30 at the bottom so the outside-chart axis
        // labels are not clipped.
        horizontalBarChart.setExtraOffsets(0, 0, 10, 30);

        // Callers set a legend text size first, but because this runs afterwards, no legend is
        // drawn on any chart passed here.
        horizontalBarChart.getLegend().setEnabled(false);
    }

    /*generate BarChart for region-wise machine coverage*/
    public void generateBarChart(ArrayList<RegionWiseModel> regionWiseModelArrayList) {
        // Replaces, rather than adds to, the coverage chart and its header, so at most one
        // coverage chart is on screen.
        lay_graph_new.removeAllViews();
        top_graph_title_layout.removeAllViews();

        TextView txtGraphTitle = new TextView(getActivity());
        txtGraphTitle.setText("Machine Coverage %");
        txtGraphTitle.setPadding(10, 10, 10, 10);
        txtGraphTitle.setBackgroundResource(R.color.colorButton);
        txtGraphTitle.setTextColor(getResources().getColor(R.color.button_color));
        txtGraphTitle.setTypeface(Typeface.DEFAULT_BOLD);
        top_graph_title_layout.addView(txtGraphTitle);

        ArrayList<String> dealerLabels = new ArrayList<String>();
        ArrayList<BarEntry> barValues = new ArrayList<BarEntry>();
        // Allows 30 px per region with a 600 px minimum. For example, 10 regions give 300, which
        // is raised to 600, and 25 regions give 750.
        int barHeight = regionWiseModelArrayList.size() * 30;
        if (barHeight < 600) barHeight = 600;
        HorizontalBarChart barChart = new HorizontalBarChart(getActivity());

        for (int i = 0; i < regionWiseModelArrayList.size(); i++) {
            // Bars are placed at x = 0, 1, 2 and so on. IndexAxisValueFormatter maps each index
            // back to dealerLabels at that position, so both lists must stay in the same order.
            barValues.add(new BarEntry(i, regionWiseModelArrayList.get(i).getMachineCovered()));
            dealerLabels.add(regionWiseModelArrayList.get(i).getDealerName());
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                barHeight);
        barChart.setLayoutParams(layoutParams);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(0f);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(14f);
        // Asks for one label per bar. MPAndroidChart clamps the label count to between 2 and 25,
        // so charts with more than 25 regions show fewer labels.
        xAxis.setLabelCount(dealerLabels.size());
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dealerLabels));

        BarDataSet set1 = new BarDataSet(barValues, "MACHINE COVERAGE %");
        set1.setValueTextSize(14f);
        // This per-set formatter is replaced a few lines below, because BarData.setValueFormatter
        // sets the formatter on every data set it holds. The drawn values therefore come from
        // valueFormatter, and zero bars stay blank.
        set1.setValueFormatter(new DefaultValueFormatter(0));
        barChart.animateY(1000);
        BarData data = new BarData(set1);
        // Each bar takes half of the 1.0 spacing between x indexes, leaving a gap of equal width
        // between bars.
        data.setBarWidth(0.5f);
        ArrayList<Integer> colors = new ArrayList<>();
        data.setDrawValues(true);
        colors.add(getResources().getColor(R.color.bar_graph));
        set1.setColors(colors);
        data.setValueFormatter(valueFormatter);
        barChart.setFitBars(false);
        barChart.getDescription().setEnabled(false);
        // Data is attached before the axis setup in setYAxis and before invalidate, so the final
        // redraw uses both.
        barChart.setData(data);
        barChart.setScaleEnabled(false);
        barChart.getAxisLeft().setTextSize(14f);
        barChart.getAxisRight().setTextSize(14f);
        barChart.getLegend().setTextSize(14f);
        setYAxis(barChart);
        barChart.invalidate();

        lay_graph_new.addView(barChart);
    }

    /*chart for dealer-wise machine coverage*/
    public void generateBarFromPieChart(ArrayList<DealerWiseMachineTargetModel> dealerWiseMachineTargetModelArrayList) {

        // Same idea as generateBarChart, but for the dealer report: it clears lay_graph_new and
        // the header, then draws one bar per machine-target entry.
        lay_graph_new.removeAllViews();
        top_graph_title_layout.removeAllViews();
        TextView txtGraphTitle = new TextView(getActivity());
        txtGraphTitle.setText("Machine Covered");
        txtGraphTitle.setPadding(10, 10, 10, 10);
        txtGraphTitle.setBackgroundResource(R.color.colorButton);
        txtGraphTitle.setTextColor(getResources().getColor(R.color.button_color));
        txtGraphTitle.setTypeface(Typeface.DEFAULT_BOLD);
        top_graph_title_layout.addView(txtGraphTitle);
        /*generating the bar for machines covered*/

        xLabels = new ArrayList<String>();
        ArrayList<BarEntry> pieEntries = new ArrayList<BarEntry>();
        // Allows 25 px per entry plus 300, and anything under 600 becomes 700. For example, 4
        // entries give 400, raised to 700. 11 entries give 575, also 700. 12 entries give exactly
        // 600, which is kept as is.
        int barHeight = dealerWiseMachineTargetModelArrayList.size() * 25;
        barHeight = barHeight + 300;
        if (barHeight < 600) barHeight = 700;

        HorizontalBarChart chart = new HorizontalBarChart(getActivity());
        for (int i = 0; i < dealerWiseMachineTargetModelArrayList.size(); i++) {
            pieEntries.add(new BarEntry(i, dealerWiseMachineTargetModelArrayList.get(i).getMachineCovered()));
            // The axis labels come from getDay of each entry, not from a dealer name, and are
            // stored in the xLabels field for the renderer below.
            xLabels.add(dealerWiseMachineTargetModelArrayList.get(i).getDay());
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                barHeight);
        chart.setLayoutParams(layoutParams);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(0f);
        // Starting the axis at 0 with a granularity of 1 keeps labels on whole indexes. This way
        // IndexAxisValueFormatter does not print the same label for fractional positions.
        xAxis.setAxisMinimum(0);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(xLabels.size());
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabels));

        BarDataSet set = new BarDataSet(pieEntries, "MACHINE COVERED");
        set.setValueTextSize(10f);
        set.setValueFormatter(new DefaultValueFormatter(0));
        chart.animateY(1000);
        BarData data = new BarData(set);
        // As in generateBarChart, this overrides the DefaultValueFormatter set on the data set, so
        // zero values are drawn blank.
        data.setValueFormatter(valueFormatter);
        data.setBarWidth(0.5f);
        ArrayList<Integer> colors = new ArrayList<>();
        data.setDrawValues(true);
        colors.add(getResources().getColor(R.color.bar_graph));
        set.setColors(colors);
        chart.setFitBars(false);
        chart.getDescription().setEnabled(false);

        chart.setData(data);
        chart.setScaleEnabled(false);
        chart.getAxisLeft().setTextSize(14f);
        chart.getAxisRight().setTextSize(14f);
        chart.getLegend().setTextSize(14f);

        // Replaces the chart's default x-axis renderer with CustomXAxisRendererHorizontalBarChart.
        // It is built from the chart's viewport handler, this x axis, the left-axis transformer
        // and the label count. It is set before invalidate so the first draw uses it.
        chart.setXAxisRenderer(new CustomXAxisRendererHorizontalBarChart(chart.getViewPortHandler(), xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT), chart, xLabels.size()));
        setYAxis(chart);
        chart.invalidate();
        /*adding to linear layout*/
        lay_graph_new.addView(chart);
    }

    /*chart for target one by one*/
    public void generateTargetBarChart(ArrayList<RegionWiseModel> regionWiseModelArrayList, String targetName) {

        // Unlike the coverage charts, this clears nothing and only appends a title and a chart to
        // lay_graph. The caller has to empty lay_graph before the first target, which parseBarData
        // does.
        ArrayList<String> dealerLabels = new ArrayList<String>();
        ArrayList<BarEntry> barValues = new ArrayList<BarEntry>();
        // Uses the same sizing as generateBarChart: 30 px per row, at least 600, so 40 rows give
        // 1200.
        int barHeight = regionWiseModelArrayList.size() * 30;
        if (barHeight < 600) barHeight = 600;

        for (int i = 0; i < regionWiseModelArrayList.size(); i++) {
            barValues.add(new BarEntry(i, regionWiseModelArrayList.get(i).getMachineCovered()));
            // Concatenating with "" turns a null dealer name into the text "null" rather than
            // throwing.
            dealerLabels.add("" + regionWiseModelArrayList.get(i).getDealerName());
        }

        /*generating target bar*/
        HorizontalBarChart barChart = new HorizontalBarChart(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                barHeight);
        barChart.setLayoutParams(layoutParams);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(0f);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(14f);
        xAxis.setLabelCount(dealerLabels.size());

        xAxis.setValueFormatter(new IndexAxisValueFormatter(dealerLabels));

        // The data set label includes the target name, but setYAxis disables the legend, so the
        // visible name is the title TextView added below.
        BarDataSet set1 = new BarDataSet(barValues, targetName + " %");
        set1.setValueTextSize(14f);
        set1.setValueFormatter(new DefaultValueFormatter(0));
        barChart.animateY(1000);
        BarData data = new BarData(set1);
        data.setBarWidth(0.5f);
        ArrayList<Integer> colors = new ArrayList<>();
        data.setDrawValues(true);
        colors.add(getResources().getColor(R.color.bar_graph));
        set1.setColors(colors);
        data.setValueFormatter(valueFormatter);
        barChart.setFitBars(false);
        barChart.getDescription().setEnabled(false);
        barChart.setData(data);
        barChart.setScaleEnabled(false);
        barChart.getAxisLeft().setTextSize(14f);
        barChart.getAxisRight().setTextSize(14f);
        barChart.getLegend().setTextSize(14f);
        setYAxis(barChart);
        barChart.invalidate();

        /*adding to linear layout*/
        TextView txtGraphTitle = new TextView(getActivity());
        txtGraphTitle.setText(targetName + " %");
        txtGraphTitle.setPadding(10, 10, 10, 10);
        txtGraphTitle.setBackgroundResource(R.color.colorButton);
        txtGraphTitle.setTextColor(getResources().getColor(R.color.button_color));
        txtGraphTitle.setTypeface(Typeface.DEFAULT_BOLD);
        /*set linear layout Params*/
        LinearLayout.LayoutParams layoutParams_new;
        layoutParams_new = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 15 px top margin separates each target block from the chart above it.
        layoutParams_new.setMargins(5, 15, 5, 10);
        txtGraphTitle.setLayoutParams(layoutParams_new);
        // The title is added before its chart, so each target shows up as a title directly above
        // its chart in lay_graph.
        lay_graph.addView(txtGraphTitle);
        lay_graph.addView(barChart);
    }

    /**
     * Each dealer entry adds two slices, Pending then Achieved. The two colours set below
     * alternate by index, so pending slices always get pie_pending. For example, two entries give
     * the slices P, A, P, A.
     */
    public void generateTargetPieChart(ArrayList<DealerWiseTargetModel> dealerWiseTargetModelArrayList, String targetName) {
        ArrayList<PieEntry> pieEntries = new ArrayList<PieEntry>();
        /*generating the pie for target*/
        for (int i = 0; i < dealerWiseTargetModelArrayList.size(); i++) {

            pieEntries.add(new PieEntry(dealerWiseTargetModelArrayList.get(i).getPending(), "Pending"));
            pieEntries.add(new PieEntry(dealerWiseTargetModelArrayList.get(i).getAchieved(), "Achieved"));
        }
        PieChart pieChart = new PieChart(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                600);
        pieChart.setLayoutParams(layoutParams);
        // This label is shown in the pie legend. Unlike the bar charts, it is visible here because
        // setYAxis is not applied to pies.
        PieDataSet dataSet = new PieDataSet(pieEntries, "            ( " + targetName + " )");
        PieData pieData = new PieData(dataSet);
        pieData.setValueTextColor(Color.BLACK);
        pieData.setDrawValues(true);
        // Slices show their raw values with a "%" suffix, not their share of the pie. Pending 30
        // and achieved 20 are drawn as "30 %" and "20 %".
        pieData.setValueFormatter(valueFormatterPercent);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.pie_pending));
        colors.add(getResources().getColor(R.color.pie_achieve));
        // The data set cycles through this two-colour list by entry index, which keeps the pending
        // and achieved colours lined up with the order the entries were added in.
        dataSet.setColors(colors);
        pieData.setValueTextSize(14f);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawEntryLabels(true);
        pieChart.setCenterTextSize(14f);
        pieChart.getLegend().setTextSize(14f);
        pieChart.setEntryLabelColor(Color.parseColor("#000000"));
        pieChart.setData(pieData);
        // animateXY triggers its own redraws, so the chart appears animated when it is added to
        // lay_graph below.
        pieChart.animateXY(1000, 1000);
        pieChart.invalidate();
        /*adding to linear layout*/
        TextView txtGraphTitle = new TextView(getActivity());
        txtGraphTitle.setText(targetName);
        txtGraphTitle.setPadding(10, 10, 10, 10);
        txtGraphTitle.setBackgroundResource(R.color.colorButton);
        txtGraphTitle.setTextColor(getResources().getColor(R.color.button_color));
        txtGraphTitle.setTypeface(Typeface.DEFAULT_BOLD);
        /*set linear layout Params*/
        LinearLayout.LayoutParams layoutParams_new;
        layoutParams_new = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_new.setMargins(5, 15, 5, 0);
        txtGraphTitle.setLayoutParams(layoutParams_new);
        lay_graph.addView(txtGraphTitle);
        lay_graph.addView(pieChart);
    }

    /*method fo getting campaign data*/
    public void getCampaignList() {
        // Reads the campaign list from the local database. onSuccess fills that table just before
        // calling this, so the read must come after the parse. An empty list shows a toast instead
        // of the picker.
        try {
            final ListSearchDialog2 listSearchDialog2 = new ListSearchDialog2(getActivity());
            listSearchDialog2.setTitle(getResources().getString(R.string.select_campaign));
            pojoCampaignListArrayList = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignList();

            if (pojoCampaignListArrayList.size() > 0) {
                listSearchDialog2.setListData(pojoCampaignListArrayList, "FragmentCampaignList");
                listSearchDialog2.show();
                // The listener is attached after show, which works because the callback only fires
                // when the user picks a row.
                listSearchDialog2.setListener(new OnListSearchDialogSelectedListener() {
                    @Override
                    public void onSelectedPositon(int position, String name) {
                        listSearchDialog2.dismiss();
                        textViewCampaigns.setText(name);
                        // campaignId is set from the position passed to the callback. Resetting
                        // the dealer text to its placeholder makes onClick treat any earlier
                        // dealer as unselected once the campaign changes.
                        campaignId = position + "";
                        textViewDealers.setText(getResources().getString(R.string.select_dealer));
                        Log.e("campaignId===", campaignId);
                    }
                });
            } else {
                Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /*method for getting dealer data*/
    public void getDealerList() {
        // Uses the list built by parseCampaignDealerList, which onSuccess calls just before this.
        // That list always holds at least the placeholder entry.
        try {
            final ListSearchDialog2 listSearchDialog2 = new ListSearchDialog2(getActivity());
            listSearchDialog2.setTitle(getResources().getString(R.string.select_dealer));
            if (pojoCampaignDealerLists.size() > 0) {
                listSearchDialog2.setListData(pojoCampaignDealerLists, "FragmentCampaignList");
                listSearchDialog2.show();
                listSearchDialog2.setListener(new OnListSearchDialogSelectedListener() {
                    @Override
                    public void onSelectedPositon(int position, String name) {
                        listSearchDialog2.dismiss();
                        textViewDealers.setText(name);
                        // Like campaignId, dealerId is set from the position passed to the
                        // callback. Position 0 is the placeholder row.
                        dealerId = position + "";
                        Log.e("dealerId===", dealerId);
                    }
                });
            } else {
                Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /*getting device name*/
    public String getDeviceName() {
        // Build.MANUFACTURER and Build.MODEL are platform constants. startsWith is case-sensitive,
        // so a model that repeats the maker in a different case gets the maker prefixed again.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            // When the model already begins with the maker name, only the model is returned, which
            // avoids doubling it. A maker "maker" with model "maker M1" gives "Maker M1", while
            // model "M1" gives "Maker M1" through the else branch.
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    @Override
    public void onClick(View v) {
        // The campaign list request depends on role. DSM users send the DealerId saved in
        // preferences, and all others send EmployeeID. Missing preferences read as 0. The answer
        // arrives in onSuccess under the same endpoint string.
        if (v == textViewCampaigns) {
            if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSM) {
                apiCall("CampaignManagement/GetDealerCampaignsList",
                        RequestParams.getInstance().getCampaignReportsDSMCampaignListParams(AppSharedPreference.getInt("DealerId", 0, getContext()) + ""),
                        this);
            } else {
                apiCall("CampaignInformation/GetAllCampaignsWithMappedDealers",
                        RequestParams.getInstance().getCampaignReportsASMCampaignListParams(
                                AppSharedPreference.getInt("EmployeeID", 0, getContext())
                        ),
                        this);
            }
        }
        // Dealers can only be requested once a campaign is chosen, which is detected by the
        // selector text no longer matching the placeholder. The two trailing "0" parameters are
        // passed as fixed values.
        if (v == textViewDealers) {
            if (textViewCampaigns.getText().toString().equalsIgnoreCase(getResources().getString(R.string.select_campaign))) {
                mandatoryFieldAlert.setDialog(getResources().getString(R.string.alert),
                        "Please select campaign name");
                mandatoryFieldAlert.show();
            } else {
                apiCall("CampaignReports/GetCampaignDealers",
                        RequestParams.getInstance().getCampaignDealerParams(
                                campaignId,
                                AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                                "0",
                                "0"
                        ),
                        this);
            }
        }
        // Three outcomes. With no campaign chosen, the alert is shown. With a campaign but no
        // dealer, DSM users get the dealer-manager report and all others get the region report.
        // With both chosen, the dealer report is requested. DSM users never see the dealer
        // selector, so for them the dealer text stays on its placeholder.
        if (v == btnBarChart) {
            if (textViewCampaigns.getText().toString().equalsIgnoreCase(getResources().getString(R.string.select_campaign))) {
                mandatoryFieldAlert.setDialog(getResources().getString(R.string.alert),
                        "Please select campaign name");
                mandatoryFieldAlert.show();
            } else if (textViewDealers.getText().toString().equalsIgnoreCase(getResources().getString(R.string.select_dealer))) {
                /*asm bar api calling*/
                if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSM) {
                    // The dealer-manager report is answered in onSuccess through parsePieData, the
                    // same path as the dealer report, so both need the same DealerWise response
                    // keys.
                    apiCall("CampaignReports/GetDealerManagerCampaignReport",
                            RequestParams.getInstance().getCampaignReportsDSMParams(campaignId,
                                    AppSharedPreference.getInt("DealerId", 0, getContext()) + "",
                                    AppSharedPreference.getInt("EmployeeID", 0, getContext())),
                            this);
                } else {
                    // The region report is the only request whose response goes to parseBarData.
                    apiCall("CampaignReports/GetRegionCampaignReport",
                            RequestParams.getInstance().getCampaignDealerParams(
                                    campaignId,
                                    AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                                    "0",
                                    "0"
                            ),
                            this);
                }
            } else {
                /*asm pie api calling*/
                apiCall("CampaignReports/GetDealerCampaignReport",
                        RequestParams.getInstance().getCampaignDealerReportParams(
                                campaignId,
                                dealerId
                        ),
                        this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated only on the first call. Later calls return the same view with its charts and
        // selections intact, skipping initViews and listener setup.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_campaign_reports, container, false);
            /*toolbar*/
            ((MainActivity) getActivity()).toolbarEnable(false);
            ((MainActivity) getActivity()).showSync(false);

            initViews();
            // Created before the view is returned, so it exists before any click can reach
            // onClick.
            mandatoryFieldAlert = new AppAlertDialog(getActivity());
            mandatoryFieldAlert.show2Buttons(false);
            mandatoryFieldAlert.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                @Override
                public void onButton1Click() {
                    mandatoryFieldAlert.dismiss();
                }
            });
            // The title starts out empty, so this hides the title and ll_data until a report has
            // been parsed.
            title_view();
            // DSM users are tied to one dealer, so the dealer dropdown is hidden. onClick then
            // always takes the dealer-manager branch for them.
            if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSM) {
                lay_dealer_dropdown.setVisibility(View.GONE);
            }
        }
        return fragmentView;
    }

    @Override
    public void onResume() {
        // The toolbar title is set on every resume, so it is restored when the user comes back
        // from another screen.
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.campaignReports));
    }

    @Override
    public void onSuccess(JSONObject responseObj, final String methodName) {
        // A null response is treated as a timeout. Otherwise the endpoint name, compared with
        // equalsIgnoreCase, picks the handler. The raw response is logged only when
        // ApiConstants.IS_LIVE is false.
        if (responseObj != null) {
            try {
                if (!ApiConstants.IS_LIVE) {
                    DebugLog.showLogCat("onSuccess===", responseObj.toString() + "");
                }
                super.onSuccess(responseObj, methodName);

                if (methodName.equalsIgnoreCase("CampaignReports/GetCampaignDealers")) {
                    final AppAlertDialog alertForSuccess = new AppAlertDialog(getActivity());
                    alertForSuccess.show2Buttons(false);
                    try {
                        // Only StatusCode.FOUND continues to parsing. Any other code shows the
                        // server's Message in an alert. The code is stored in the field so the
                        // button listener can read it.
                        msgCode = responseObj.getInt("MessageCode");
                        if (msgCode == StatusCode.FOUND) {
                            String data = responseObj.getString("Data");
                            JSONObject jsonObject = new JSONObject(data);
                            // isNull is true both for a missing key and for a JSON null, and in
                            // either case no picker opens.
                            if (!jsonObject.isNull("ListOfDealer")) {
                                parseCampaignDealerList(jsonObject.getJSONArray("ListOfDealer"));
                                getDealerList();
                            }
                        } else {
                            alertForSuccess.setDialog(getResources().getString(R.string.confirmation_message),
                                    responseObj.getString("Message"));
                            alertForSuccess.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Whatever msgCode holds, the button dismisses the alert. The listener is
                    // attached after show, so it is in place before the user can tap.
                    alertForSuccess.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {
                            if (msgCode == StatusCode.CREATED) {
                                alertForSuccess.dismiss();
                            } else {
                                alertForSuccess.dismiss();
                            }
                        }
                    });
                }
                else if (methodName.equalsIgnoreCase("CampaignReports/GetRegionCampaignReport")) {
                    final AppAlertDialog alertForSuccess = new AppAlertDialog(getActivity());
                    alertForSuccess.show2Buttons(false);
                    try {
                        msgCode = responseObj.getInt("MessageCode");
                        if (msgCode == StatusCode.FOUND) {
                            /*for bar chart*/
                            parseBarData(responseObj.toString());
                        } else {
                            alertForSuccess.setDialog(getResources().getString(R.string.confirmation_message),
                                    responseObj.getString("Message"));
                            alertForSuccess.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    alertForSuccess.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {
                            if (msgCode == StatusCode.CREATED) {
                                alertForSuccess.dismiss();
                            } else {
                                alertForSuccess.dismiss();
                            }
                        }
                    });
                }
                else if (methodName.equalsIgnoreCase("CampaignReports/GetDealerCampaignReport")) {
                    // Cleared here because parsePieData appends one pie per target to lay_graph
                    // without removing earlier ones.
                    lay_graph.removeAllViews();
                    final AppAlertDialog alertForSuccess = new AppAlertDialog(getActivity());
                    alertForSuccess.show2Buttons(false);
                    try {
                        msgCode = responseObj.getInt("MessageCode");
                        if (msgCode == StatusCode.FOUND) {
                            /*for pie chart*/
                            parsePieData(responseObj.toString());
                        } else {
                            alertForSuccess.setDialog(getResources().getString(R.string.confirmation_message),
                                    responseObj.getString("Message"));
                            alertForSuccess.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    alertForSuccess.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {
                            if (msgCode == StatusCode.CREATED) {
                                alertForSuccess.dismiss();
                            } else {
                                alertForSuccess.dismiss();
                            }
                        }
                    });
                }
                else if (methodName.equalsIgnoreCase("CampaignManagement/GetDealerCampaignsList")) {
                    // The local campaign table is emptied before ParseData refills it, so
                    // campaigns from an earlier response do not mix with the new ones.
                    // getCampaignList then reads the refilled table, which makes this order
                    // required.
                    BaseApplication.getInstance().getAppDatabase().deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_LIST);
                    ParseData.getInstance().parseDealerCampaign(responseObj);
                    getCampaignList();
                }
                else if (methodName.equalsIgnoreCase("CampaignReports/GetDealerManagerCampaignReport")) {
                    // Same clearing as for the dealer report, because this response also goes
                    // through parsePieData.
                    lay_graph.removeAllViews();
                    final AppAlertDialog alertForSuccess = new AppAlertDialog(getActivity());
                    alertForSuccess.show2Buttons(false);
                    try {
                        msgCode = responseObj.getInt("MessageCode");
                        if (msgCode == StatusCode.FOUND) {
                            /*for pie chart*/
                            parsePieData(responseObj.toString());
                        } else {
                            alertForSuccess.setDialog(getResources().getString(R.string.confirmation_message),
                                    responseObj.getString("Message"));
                            alertForSuccess.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    alertForSuccess.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {
                            if (msgCode == StatusCode.CREATED) {
                                alertForSuccess.dismiss();
                            } else {
                                alertForSuccess.dismiss();
                            }
                        }
                    });
                }
                else if (methodName.equalsIgnoreCase("CampaignInformation/GetAllCampaignsWithMappedDealers")) {
                    // Same delete, parse and read order as the DSM campaign list, but using
                    // ParseData.parseCampaign for this endpoint's response.
                    BaseApplication.getInstance().getAppDatabase().deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_LIST);
                    ParseData.getInstance().parseCampaign(responseObj);
                    getCampaignList();
                }

                super.onSuccess(responseObj, methodName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no response there is nothing to parse, so only timeout and the base callback
            // run.
            timeout();
            super.onSuccess(responseObj, methodName);
        }
    }

    /**
     * Clears llTable and builds a three-column table: serial number, engineer name and machines
     * covered. Numbers become strings through concatenation, so a null engineer name is passed as
     * null while a numeric field becomes its text.
     */
    public void showTable(ArrayList<DealerWiseEngineerModel> dealerWiseEngineerModelArrayList) {
        llTable.removeAllViews();
        Vector<String> tempHeaders = new Vector<>();
        tempHeaders.add("Sr.No.");
        tempHeaders.add("Service Engineer");
        tempHeaders.add("Machines Covered");

        Vector<Vector<String>> tempCellValues = new Vector<>();

        for (int i = 0; i < dealerWiseEngineerModelArrayList.size(); i++) {
            Vector<String> tempRowValues = new Vector<>();
            tempRowValues.add(dealerWiseEngineerModelArrayList.get(i).getSrNo() + "");
            tempRowValues.add(dealerWiseEngineerModelArrayList.get(i).getServiceEngineer());
            tempRowValues.add(dealerWiseEngineerModelArrayList.get(i).getMachinesCovered() + "");
            tempCellValues.add(tempRowValues);
        }

        TodayActivityTableCell tableShowAttendance = new TodayActivityTableCell(getActivity(), null);
        // Rows are added in the response order, each as a vector in the same column order as the
        // headers.
        tableShowAttendance.initializeTable(tempCellValues, tempHeaders, true);

        llTable.addView(tableShowAttendance);
    }

    /**
     * trim makes a whitespace-only title count as empty. The report titles end in a space, but
     * they still contain the campaign name and dates, so they stay visible.
     */
    public void title_view() {
        if (txtTitle.getText().toString().trim().equalsIgnoreCase("")) {
            txtTitle.setVisibility(View.GONE);
            ll_data.setVisibility(View.GONE);
        } else {
            txtTitle.setVisibility(View.VISIBLE);
            ll_data.setVisibility(View.VISIBLE);
        }
    }
}
