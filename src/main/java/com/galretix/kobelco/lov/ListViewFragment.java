/*
 * Shows a searchable pick list in a dialog for one of many lookup fields and reports the chosen
 * entry's label and id back to the fragment that opened it. onCreateView reads a "tag" string from
 * the arguments and uses it to choose which table to load from the app database. Some tables are
 * narrowed by ids from the same arguments, such as dealerId, stateId, cityId, industryId, roleId,
 * opportunityStatusId or stageOfLeadId. Each row becomes a SearchList of display text and id, and
 * the list goes to a ListViewAdapter that the search box filters as the user types. Tapping a row
 * calls OnDialogClick on the target fragment with the tag, text and id, then dismisses. Callers
 * must set a target fragment and pass arguments containing "tag" before the dialog is shown.
 */
package com.galretix.kobelco.lov;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.interfaces.OnDialogClickListener;
import com.galretix.kobelco.model.response.salessync.SalesListOfBranch;
import com.galretix.kobelco.model.response.salessync.SalesListOfCity;
import com.galretix.kobelco.model.response.salessync.SalesListOfCompetitionModel;
import com.galretix.kobelco.model.response.salessync.SalesListOfDealer;
import com.galretix.kobelco.model.response.salessync.SalesListOfDepot;
import com.galretix.kobelco.model.response.salessync.SalesListOfEmployee;
import com.galretix.kobelco.model.response.salessync.SalesListOfFinancer;
import com.galretix.kobelco.model.response.salessync.SalesListOfIndustry;
import com.galretix.kobelco.model.response.salessync.SalesListOfInfoSource;
import com.galretix.kobelco.model.response.salessync.SalesListOfLeadReason;
import com.galretix.kobelco.model.response.salessync.SalesListOfMarketInfoCategory;
import com.galretix.kobelco.model.response.salessync.SalesListOfMarketInfoType;
import com.galretix.kobelco.model.response.salessync.SalesListOfModel;
import com.galretix.kobelco.model.response.salessync.SalesListOfOpportunitystatus;
import com.galretix.kobelco.model.response.salessync.SalesListOfProspectProfile;
import com.galretix.kobelco.model.response.salessync.SalesListOfPurposeOfVisit;
import com.galretix.kobelco.model.response.salessync.SalesListOfStageOfLead;
import com.galretix.kobelco.model.response.salessync.SalesListOfState;
import com.galretix.kobelco.model.response.salessync.SalesListOfSubIndustry;
import com.galretix.kobelco.model.response.salessync.SalesListOfTitle;
import com.galretix.kobelco.model.response.salessync.SalesListOfTown;
import com.galretix.kobelco.model.response.salessync.SalesListOfTypeOfInfo;
import com.galretix.kobelco.model.response.salessync.SalesListOfTypeOfLead;
import com.galretix.kobelco.model.response.salessync.SalesListOfTypeSale;
import com.galretix.kobelco.utils.Cryptography_Android;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * The fragment is its own row-click handler, registered on the list in onCreateView, so each
 * selection arrives at onItemClick below.
 */
public class ListViewFragment extends DialogFragment implements AdapterView.OnItemClickListener {
    /**
     * Key that decides which data source is loaded. It is passed back unchanged in the click
     * callback, so a single listener can serve several fields and tell them apart.
     */
    String tag;
    ListView listView;
    /**
     * The target fragment cast to the callback interface. It is null when no target fragment was
     * set, because casting null succeeds; onItemClick checks for that.
     */
    private OnDialogClickListener listener;
    /**
     * These typed lists hold the rows loaded from the database for the active tag. A given dialog
     * fills at most one of them; the others stay null.
     */
    ArrayList<SalesListOfTitle> salesListOfTitles;
    ArrayList<SalesListOfState> salesListOfStates;
    ArrayList<SalesListOfTown> salesListOfTowns;
    ArrayList<SalesListOfCity> salesListOfCities;
    ArrayList<SalesListOfTypeSale> salesListOfTypeSales;
    ArrayList<SalesListOfTypeOfLead> salesListOfTypeOfLeads;
    ArrayList<SalesListOfModel> salesListOfModels;
    ArrayList<SalesListOfIndustry> salesListOfIndustries;
    private ArrayList<SalesListOfSubIndustry> salesListOfSubIndustries;
    private ArrayList<SalesListOfInfoSource> salesListOfInfoSources;
    private ArrayList<SalesListOfStageOfLead> salesListOfStageOfLeads;
    private ArrayList<SalesListOfPurposeOfVisit> salesListOfPurposeOfVisits;
    private ArrayList<SalesListOfDealer> salesListOfDealers;
    private ArrayList<SalesListOfEmployee> salesListOfEmployees;
    private ArrayList<SalesListOfDepot> salesListOfDepots;
    private ArrayList<SalesListOfFinancer> salesListOfFinancers;
    private ArrayList<SalesListOfOpportunitystatus> salesListOfOpportunitystatuses;
    private ArrayList<SalesListOfLeadReason> salesListOfLeadReasons;
    private ArrayList<SalesListOfMarketInfoCategory> salesListOfMarketInfoCategories;
    private ArrayList<SalesListOfTypeOfInfo> salesListOfTypeOfInfos;
    private ArrayList<SalesListOfMarketInfoType> salesListOfMarketInfoType;
    ArrayList<SalesListOfProspectProfile> salesListOfProspectProfiles;
    private ArrayList<SalesListOfBranch> salesListOfBranches;
    /**
     * Rows handed to the adapter. A new list is built inside whichever branch runs. It stays null
     * when the source table is empty or the tag matches no branch.
     */
    ArrayList<SearchList> arraylist;
    /**
     * Only created when the chosen source has rows. On the empty path it stays null, and the
     * search box is hidden so the text watcher cannot reach it.
     */
    ListViewAdapter listViewAdapter;
    EditText inputSearch;
    LinearLayout lay;
    /**
     * Scratch reference reused by every loop; a new SearchList is created on each pass, so every
     * entry in arraylist is a separate object.
     */
    SearchList searchList;
    Context mContext;
    Bundle mArgs;

    /**
     * Switches the dialog to its empty state: the placeholder layout is shown and the search box
     * is hidden. Hiding the search box is what keeps afterTextChanged from calling filter on an
     * adapter that was never created on this path. Each call appends one more TextView to lay, and
     * onCreateView reaches it at most once per view it inflates.
     */
    private void showEmptyMsg() {
        lay.setVisibility(View.VISIBLE);
        inputSearch.setVisibility(View.GONE);
        TextView textView = new TextView(getActivity());
        // The message view is styled in code rather than from a layout: app_black background,
        // white text, size 20.
        textView.setBackgroundColor(getResources().getColor(R.color.app_black));
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(20);
        textView.setText("No Records Found");
        lay.addView(textView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not applied here; the dialog
        // attaches the view itself after this method returns.
        View view = inflater.inflate(R.layout.fragment_list, null, false);
        listView = view.findViewById(R.id.list);
        lay = view.findViewById(R.id.lay);
        inputSearch = view.findViewById(R.id.inputSearch);
        listView.setOnItemClickListener(this);
        // Removes the dialog's title bar. requestFeature has to run before the window content is
        // set, and DialogFragment sets the content only after onCreateView returns, so this is the
        // point where it can still be called.
        Window window = getDialog().getWindow();
        Objects.requireNonNull(window).requestFeature(Window.FEATURE_NO_TITLE);
        mContext = getActivity();
        mArgs = getArguments();
        // The arguments must be non-null and contain "tag": tag.equals is called on the result in
        // every branch below, so a missing tag stops the method with a NullPointerException.
        tag = getArguments().getString("tag");

        // A target that does not implement OnDialogClickListener fails here with a clearer
        // message. A missing target does not fail; it leaves listener null.
        try {
            listener = (OnDialogClickListener) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling fragment must implement DialogClickListener interface");
        }
        // Every branch in this chain has the same shape: load rows, show the empty message if
        // there are none, otherwise map each row to a SearchList of (display text, id) and set the
        // adapter. A tag that matches no branch leaves the list without an adapter.
        if (tag.equals("edtTitle")) {
            salesListOfTitles = BaseApplication.getInstance().getAppDatabase().getDataForTitle();
            // size() cannot be negative, so "<= 0" is simply an emptiness test.
            if (salesListOfTitles.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfTitles.size(); i++) {
                    searchList = new SearchList(salesListOfTitles.get(i).getTitle(), salesListOfTitles.get(i).getTitleId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtProspectProfile")) {
            salesListOfProspectProfiles = BaseApplication.getInstance().getAppDatabase().getDataForProspectProfiles();
            if (salesListOfProspectProfiles.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfProspectProfiles.size(); i++) {
                    searchList = new SearchList(salesListOfProspectProfiles.get(i).getProspectProfile(), salesListOfProspectProfiles.get(i).getProspectProfileId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtState")) {
            // With a dealerId argument, only that dealer's states are listed; otherwise every
            // state is. This branch checks getArguments for null, although the tag read above has
            // already relied on it.
            if (getArguments() != null && getArguments().containsKey("dealerId")) {
                int dealerId;
                dealerId = getArguments().getInt("dealerId");
                salesListOfStates = BaseApplication.getInstance().getAppDatabase().getStatesForDealer(dealerId);
            } else {
                salesListOfStates = BaseApplication.getInstance().getAppDatabase().getDataForState();
            }
            if (salesListOfStates.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfStates.size(); i++) {
                    searchList = new SearchList(salesListOfStates.get(i).getStateName(), salesListOfStates.get(i).getStateId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }


        } else if (tag.equals("edtCity")) {
            // Cities are always narrowed by stateId, and also by dealer when a dealerId argument
            // is present. Bundle.getInt returns 0 for a missing key, so an absent stateId is
            // queried as 0.
            int dealerId;
            if (getArguments() != null && getArguments().containsKey("dealerId")) {
                dealerId = getArguments().getInt("dealerId");
                salesListOfCities = BaseApplication.getInstance().getAppDatabase().getCitiesForDealer(dealerId, getArguments().getInt("stateId"));
            } else {
                salesListOfCities = BaseApplication.getInstance().getAppDatabase().getDataForCity(getArguments().getInt("stateId"));
            }
            if (salesListOfCities.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfCities.size(); i++) {
                    searchList = new SearchList(salesListOfCities.get(i).getCityName(), salesListOfCities.get(i).getCityId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }


        } else if (tag.equals("edtTown")) {
            // Towns are narrowed by the cityId argument, which reads as 0 when the key is absent.
            salesListOfTowns = BaseApplication.getInstance().getAppDatabase().getDataForTown(getArguments().getInt("cityId"));
            if (salesListOfTowns.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfTowns.size(); i++) {
                    searchList = new SearchList(salesListOfTowns.get(i).getTown(), salesListOfTowns.get(i).getTownId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtTypeOfSale")) {
            salesListOfTypeSales = BaseApplication.getInstance().getAppDatabase().getDataForSales();
            if (salesListOfTypeSales.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfTypeSales.size(); i++) {
                    searchList = new SearchList(salesListOfTypeSales.get(i).getTypeSale(), salesListOfTypeSales.get(i).getTypeSaleId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtTypeOfLead")) {
            salesListOfTypeOfLeads = BaseApplication.getInstance().getAppDatabase().getDataForLeads();
            if (salesListOfTypeOfLeads.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfTypeOfLeads.size(); i++) {
                    searchList = new SearchList(salesListOfTypeOfLeads.get(i).getTypeOfLead(), salesListOfTypeOfLeads.get(i).getTypeOfLeadId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtProduct")) {
            salesListOfModels = BaseApplication.getInstance().getAppDatabase().getDataForModels(1);
            if (salesListOfModels.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfModels.size(); i++) {
                    searchList = new SearchList(salesListOfModels.get(i).getProductName(), salesListOfModels.get(i).getProductId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtProjectSegment")) {
            salesListOfIndustries = BaseApplication.getInstance().getAppDatabase().getDataForIndustries(1);
            if (salesListOfIndustries.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfIndustries.size(); i++) {
                    searchList = new SearchList(salesListOfIndustries.get(i).getIndustryName(), salesListOfIndustries.get(i).getIndustryId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtProjectSubSegment")) {
            // Sub-segments depend on the industryId argument, so the segment has to be chosen
            // first for this list to hold the matching rows.
            salesListOfSubIndustries = BaseApplication.getInstance().getAppDatabase().getDataForSubIndustries(getArguments().getInt("industryId"));
            if (salesListOfSubIndustries.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfSubIndustries.size(); i++) {
                    searchList = new SearchList(salesListOfSubIndustries.get(i).getSubIndustryName(), salesListOfSubIndustries.get(i).getSubIndustryId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtInformationSource")) {
            salesListOfInfoSources = BaseApplication.getInstance().getAppDatabase().getDataForInfoSource();
            if (salesListOfInfoSources.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfInfoSources.size(); i++) {
                    searchList = new SearchList(salesListOfInfoSources.get(i).getInformationSource(), salesListOfInfoSources.get(i).getInfoSourceId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtStageOfLead")) {
            salesListOfStageOfLeads = BaseApplication.getInstance().getAppDatabase().getDataForStageOfLeads();
            if (salesListOfStageOfLeads.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfStageOfLeads.size(); i++) {
                    searchList = new SearchList(salesListOfStageOfLeads.get(i).getStageofLead(), salesListOfStageOfLeads.get(i).getStageofLeadId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtPurposeOfVisit")) {
            salesListOfPurposeOfVisits = BaseApplication.getInstance().getAppDatabase().getDataForPurposeOfVisit();
            if (salesListOfPurposeOfVisits.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfPurposeOfVisits.size(); i++) {
                    searchList = new SearchList(salesListOfPurposeOfVisits.get(i).getPurposeOfVisit(), salesListOfPurposeOfVisits.get(i).getPurposeOfVisitId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtDepotName")) {
            salesListOfDepots = BaseApplication.getInstance().getAppDatabase().getDataForDepots();
            if (salesListOfDepots.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfDepots.size(); i++) {
                    searchList = new SearchList(salesListOfDepots.get(i).getDepotName(), salesListOfDepots.get(i).getDepotId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtDealerName")) {
            salesListOfDealers = BaseApplication.getInstance().getAppDatabase().getDataForDealer();
            if (salesListOfDealers.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfDealers.size(); i++) {
                    // only the part before the first '-' is decrypted and shown
                    String[] list = salesListOfDealers.get(i).getDealerName().split("-");
                    // Example: a stored name "P-Q" splits into ["P", "Q"], and only "P" is
                    // decrypted and shown. A name without '-' is decrypted whole. The id comes
                    // straight from the row and is not decrypted.
                    searchList = new SearchList(Cryptography_Android.decryptMessage(list[0]), salesListOfDealers.get(i).getDealerId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtFinancerName")) {
            salesListOfFinancers = BaseApplication.getInstance().getAppDatabase().getDataForFinancers();
            if (salesListOfFinancers.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfFinancers.size(); i++) {
                    searchList = new SearchList(salesListOfFinancers.get(i).getFinancerName(), salesListOfFinancers.get(i).getFinancerId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtDsmName")) {
            // Both filters come from the arguments with no containsKey check, so a missing
            // dealerId or roleId is passed to the query as 0.
            int dealerId, roleId;
            dealerId = getArguments().getInt("dealerId");
            roleId = getArguments().getInt("roleId");
            salesListOfEmployees = BaseApplication.getInstance().getAppDatabase().getDataForEmployee(dealerId, roleId);
            if (salesListOfEmployees.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfEmployees.size(); i++) {
                    searchList = new SearchList(salesListOfEmployees.get(i).getEmployeeName(), salesListOfEmployees.get(i).getEmployeeId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtStageOfLeadUpdate")) {
            // Loads the same table as the "edtStageOfLead" branch, but the loop below drops
            // earlier stages so an update cannot move a lead backwards.
            salesListOfStageOfLeads = BaseApplication.getInstance().getAppDatabase().getDataForStageOfLeads();
            if (salesListOfStageOfLeads.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfStageOfLeads.size(); i++) {
                    // only stages at or after the current one are offered
                    int stageOfLeadId = getArguments().getInt("stageOfLeadId");
                    // Example: with stageOfLeadId 3 and rows with ids 1 to 5, only 3, 4 and 5 are
                    // offered. A missing argument reads as 0 and keeps every row with a
                    // non-negative id. The emptiness test above looks at the unfiltered rows, so
                    // if every row is filtered out the list shows nothing and the search box stays
                    // visible, with no "No Records Found" message.
                    if (salesListOfStageOfLeads.get(i).getStageofLeadId() >= stageOfLeadId) {
                        searchList = new SearchList(salesListOfStageOfLeads.get(i).getStageofLead(), salesListOfStageOfLeads.get(i).getStageofLeadId());
                        arraylist.add(searchList);
                    }
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtOpportunityStatus")) {
            salesListOfOpportunitystatuses = BaseApplication.getInstance().getAppDatabase().getDataForOpportunitystatuses();
            if (salesListOfOpportunitystatuses.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfOpportunitystatuses.size(); i++) {
                    searchList = new SearchList(salesListOfOpportunitystatuses.get(i).getOpportunityStatus(), salesListOfOpportunitystatuses.get(i).getOpportunityStatusId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtReason")) {
            // Reasons are tied to the opportunity status chosen earlier, and an absent
            // opportunityStatusId is passed as 0.
            int opportunityStatusId = getArguments().getInt("opportunityStatusId");
            salesListOfLeadReasons = BaseApplication.getInstance().getAppDatabase().getDataForReason(opportunityStatusId);
            if (salesListOfLeadReasons.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfLeadReasons.size(); i++) {
                    searchList = new SearchList(salesListOfLeadReasons.get(i).getReason(), salesListOfLeadReasons.get(i).getReasonId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtCategory")) {
            salesListOfMarketInfoCategories = BaseApplication.getInstance().getAppDatabase().getDataForMarketInfoCategory();
            if (salesListOfMarketInfoCategories.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfMarketInfoCategories.size(); i++) {
                    searchList = new SearchList(salesListOfMarketInfoCategories.get(i).getMarketInfoCategory(), salesListOfMarketInfoCategories.get(i).getMarketInfoCategoryId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtTypeOfInformation")) {
            salesListOfTypeOfInfos = BaseApplication.getInstance().getAppDatabase().getDataForTypeOfInfo();
            if (salesListOfTypeOfInfos.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfTypeOfInfos.size(); i++) {
                    searchList = new SearchList(salesListOfTypeOfInfos.get(i).getTypeOfInfo(), salesListOfTypeOfInfos.get(i).getTypeOfInfoId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtType")) {
            salesListOfMarketInfoType = BaseApplication.getInstance().getAppDatabase().getDataForMarketInfoType();
            if (salesListOfMarketInfoType.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfMarketInfoType.size(); i++) {
                    searchList = new SearchList(salesListOfMarketInfoType.get(i).getMarketInfoType(), salesListOfMarketInfoType.get(i).getMarketInfoTypeId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("edtDealerBranchName")) {
            int dealerId;
            dealerId = getArguments().getInt("dealerId");
            // Branches are loaded for the dealerId argument, and a missing key is queried as 0.
            salesListOfBranches = BaseApplication.getInstance().getAppDatabase().getDataForListOfBranch(dealerId);
            if (salesListOfBranches.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfBranches.size(); i++) {
                    searchList = new SearchList(salesListOfBranches.get(i).getBranchName(), salesListOfBranches.get(i).getBranchId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        } else if (tag.equals("txv_Competition_Model")) {
            // Unlike the other sources, these rows are kept only in a local variable, since
            // nothing else in the fragment reads them after the adapter is built.
            ArrayList<SalesListOfCompetitionModel> salesListOfCompetitionModels = BaseApplication.getInstance().getAppDatabase().getDataForCompetitionModels();
            if (salesListOfCompetitionModels.size() <= 0) {
                showEmptyMsg();
            } else {
                lay.setVisibility(View.GONE);
                inputSearch.setVisibility(View.VISIBLE);
                arraylist = new ArrayList<>();
                for (int i = 0; i < salesListOfCompetitionModels.size(); i++) {
                    searchList = new SearchList(salesListOfCompetitionModels.get(i).getCompetitionModelName(), salesListOfCompetitionModels.get(i).getCompetitionModelId());
                    arraylist.add(searchList);
                }
                listViewAdapter = new ListViewAdapter(getActivity(), arraylist);
                listView.setAdapter(listViewAdapter);
            }
        }

        // Registered after every branch, whichever tag ran. It can only fire when the search box
        // is visible, which happens only on paths that created listViewAdapter.
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is lower-cased with the device's default locale before being passed
                // on, so the adapter always receives lower-case text.
                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                // The adapter is asked to filter its rows and is then told its data changed, so
                // the ListView redraws with the narrowed set.
                listViewAdapter.filter(text);
                listViewAdapter.notifyDataSetChanged();
            }

        });
        return view;
    }

    /**
     * Handles a tap on a row. The label and id are read from the clicked row's view rather than
     * from arraylist by position, so the reported entry is the one the user saw, even after
     * filtering has changed which rows occupy which positions.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The same row view id, product_name, is used for every source type, since all of them go
        // through the same SearchList and adapter.
        TextView textView = view.findViewById(R.id.product_name);
        String selectedText = textView.getText().toString();
        // The row's tag must hold the entry id in a form whose toString() parses as an int.
        // Anything else makes Integer.parseInt throw NumberFormatException, and the dialog stays
        // open.
        int selectedId = Integer.parseInt(textView.getTag().toString());
        // Without a target fragment there is nobody to notify, so the tap only closes the dialog.
        if (listener != null) {
            listener.OnDialogClick(tag, selectedText, selectedId);
        }
        // Dismissing after the callback means a single pick both delivers the result and closes
        // the dialog, so callers never receive two selections from one dialog.
        dismiss();
    }

}
