package com.galretix.kobelco.database;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.model.request.offlinedata.OfflineData;
import com.galretix.kobelco.model.request.startendfinaloffline.FsrWpor;
import com.galretix.kobelco.model.response.salesDashboard.ListLeadStageCountDetail;
import com.galretix.kobelco.model.response.salesDashboard.StageCountData;
import com.galretix.kobelco.model.response.salessync.SalesListOfStageOfLead;
import com.galretix.kobelco.model.response.salessync.SalesListOfState;
import com.galretix.kobelco.model.response.salessync.SalesListOfSubIndustry;
import com.galretix.kobelco.model.response.salessync.SalesListOfTitle;
import com.galretix.kobelco.model.response.salessync.SalesListOfTown;
import com.galretix.kobelco.model.response.salessync.SalesListOfTypeOfInfo;

import java.util.ArrayList;

/**
 * Each read method opens the helper's database, copies every matching row into a new model object,
 * closes the database and returns the list. Exceptions are printed, not rethrown, so callers get
 * an empty or partial list instead of an error.
 */
public class AppDatabase extends SQLiteOpenHelper{

	Cursor cursor = null;

	/**
	 * Reads dashboard detail rows for a time-window label, optionally narrowed to one stage and
	 * assignee. The list is created first, so the result is never null. On an exception it holds
	 * the rows read before the failure, and the close below is skipped.
	 */
	public ArrayList<ListLeadStageCountDetail> getDataForSalesDashBoardDetails(String strFilter,boolean isFilteredByStage,int stageid,int assignTo) {
		ArrayList<ListLeadStageCountDetail> listLeadStageCount = null;
		try {
			listLeadStageCount = new ArrayList<>();
			SQLiteDatabase db = this.getWritableDatabase();
			String query;
			if (!isFilteredByStage){
				// A null filter throws here, and the catch below then returns the still-empty
				// list.
				if (strFilter.equalsIgnoreCase("All")){
					query = "SELECT * FROM SALE_DASHBOARD_DETAIL";
				} else if (strFilter.equalsIgnoreCase("Last 3 Days")) {
					// Each row's Filter holds one band, and a window matches its own band plus
					// every narrower one. So "Last 3 Days" also takes the "Today" rows.
					query = "SELECT * FROM SALE_DASHBOARD_DETAIL WHERE Filter IN ('Today','" + strFilter + "')";
				} else if (strFilter.equalsIgnoreCase("Last 7 Days")) {
					// For example, "Last 7 Days" matches rows tagged Today, Last 3 Days or Last 7
					// Days. A row therefore appears under every window at least as wide as its own
					// band.
					query = "SELECT * FROM SALE_DASHBOARD_DETAIL WHERE Filter IN ('Today','Last 3 Days', '" + strFilter + "')";
				} else if (strFilter.equalsIgnoreCase("Next 3 Days")) {
					// Forward windows mirror the backward ones: "Next 3 Days" also takes the
					// "Today" rows.
					query = "SELECT * FROM SALE_DASHBOARD_DETAIL WHERE Filter IN ('Today','" + strFilter + "')";
				} else if (strFilter.equalsIgnoreCase("Next 7 Days")) {
					// "Next 7 Days" adds Today and Next 3 Days. No forward window ever includes a
					// "Last" band.
					query = "SELECT * FROM SALE_DASHBOARD_DETAIL WHERE Filter IN ('Today','Next 3 Days', '" + strFilter + "')";
				}else{
					// Any other label matches only its own band, with no Today rows.
					// sqlEscapeString wraps the value in quotes and doubles embedded single
					// quotes, so it's becomes 'it''s'.
					query = "SELECT * FROM SALE_DASHBOARD_DETAIL WHERE Filter = " + DatabaseUtils.sqlEscapeString(strFilter);
				}
			}

			else{
				// With a stage filter, the same bands apply, and every query also requires the
				// given STAGEOFLEADID and ASSIGNTO. "All" keeps only those two conditions.
				if (strFilter.equalsIgnoreCase("All")){
					query = "SELECT * FROM SALE_DASHBOARD_DETAIL WHERE STAGEOFLEADID = '" + stageid + "'"+"AND ASSIGNTO = '" + assignTo + "'";
				} else if (strFilter.equalsIgnoreCase("Last 3 Days")) {
					query = "SELECT * FROM SALE_DASHBOARD_DETAIL WHERE Filter IN ('Today','" + strFilter + "')"+"AND STAGEOFLEADID = '" + stageid + "'"+"AND ASSIGNTO = '" + assignTo + "'";
				} else if (strFilter.equalsIgnoreCase("Last 7 Days")) {
					query = "SELECT * FROM SALE_DASHBOARD_DETAIL WHERE Filter IN ('Today','Last 3 Days', '" + strFilter + "')"+"AND STAGEOFLEADID = '" + stageid + "'"+"AND ASSIGNTO = '" + assignTo + "'";
				} else if (strFilter.equalsIgnoreCase("Next 3 Days")) {
					query = "SELECT * FROM SALE_DASHBOARD_DETAIL WHERE Filter IN ('Today','" + strFilter + "')"+"AND STAGEOFLEADID = '" + stageid + "'"+"AND ASSIGNTO = '" + assignTo + "'";
				} else if (strFilter.equalsIgnoreCase("Next 7 Days")) {
					query = "SELECT * FROM SALE_DASHBOARD_DETAIL WHERE Filter IN ('Today','Next 3 Days', '" + strFilter + "')"+"AND STAGEOFLEADID = '" + stageid + "'"+"AND ASSIGNTO = '" + assignTo + "'";
				}else{
					query = "SELECT * FROM SALE_DASHBOARD_DETAIL WHERE Filter = " + DatabaseUtils.sqlEscapeString(strFilter)+"AND STAGEOFLEADID = '" + stageid + "'"+"AND ASSIGNTO = '" + assignTo + "'";
				}
			}
			Cursor cursor = db.rawQuery(query,null);
			// An empty result leaves the list empty.
			if(cursor.moveToFirst()) {
				do {
					ListLeadStageCountDetail listLeadStageCountDetail = new ListLeadStageCountDetail();
					listLeadStageCountDetail.setProspectName(cursor.getString(cursor.getColumnIndex("PROSPECTNAME")));
					listLeadStageCountDetail.setMobileNo(cursor.getString(cursor.getColumnIndex("MOBILENO")));
					listLeadStageCountDetail.setSecMobNo(cursor.getString(cursor.getColumnIndex("SECMOBNO")));
					listLeadStageCountDetail.setDistrictCity(cursor.getString(cursor.getColumnIndex("DISTRICTCITY")));
					listLeadStageCountDetail.setProduct(cursor.getString(cursor.getColumnIndex("PRODUCT")));
					listLeadStageCountDetail.setAttachment(cursor.getString(cursor.getColumnIndex("ATTACHMENT")));
					listLeadStageCountDetail.setPurposeOfVisit(cursor.getString(cursor.getColumnIndex("PURPOSEOFVISIT")));
					listLeadStageCountDetail.setSalesLeadId(cursor.getInt(cursor.getColumnIndex("STAGEOFLEADID")));
					listLeadStageCountDetail.setStageOfLead(cursor.getString(cursor.getColumnIndex("STAGEOFLEAD")));
					listLeadStageCountDetail.setOpportunityStatusId(cursor.getInt(cursor.getColumnIndex("OPPORTUNITYSTATUSID")));
					listLeadStageCountDetail.setOpportunityStatus(cursor.getString(cursor.getColumnIndex("OPPORTUNITYSTATUS")));
					listLeadStageCountDetail.setCreatedOn(cursor.getString(cursor.getColumnIndex("CreatedOn")));
					listLeadStageCountDetail.setUpdatedOn(cursor.getString(cursor.getColumnIndex("UpdatedOn")));
					listLeadStageCountDetail.setNextFollowUpDate(cursor.getString(cursor.getColumnIndex("NEXTFOLLOWUPDATE")));
					listLeadStageCountDetail.setAssignTo(cursor.getInt(cursor.getColumnIndex("ASSIGNTO")));
					listLeadStageCountDetail.setCreatedBy(cursor.getString(cursor.getColumnIndex("CREATEDBY")));
					listLeadStageCountDetail.setSalesLeadId(cursor.getInt(cursor.getColumnIndex("SALESLEADID")));
					listLeadStageCountDetail.setDealerId(cursor.getInt(cursor.getColumnIndex("DEALERID")));
					listLeadStageCountDetail.setDSE(cursor.getString(cursor.getColumnIndex("DSE")));
					listLeadStageCount.add(listLeadStageCountDetail);
				} while (cursor.moveToNext());
			}
			// This closes the helper's shared database object; the next getWritableDatabase or
			// getReadableDatabase call reopens it.
			db.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		return listLeadStageCount;
	}

	/**
	 * Returns every row of the DSM listing, one StageCountData per row. Each stage has a count
	 * column and a matching ...ID column, and both are read as ints.
	 */
	public ArrayList<StageCountData> getDataForSalesDashBoardStageCount() {
		ArrayList<StageCountData> listStageCountData = null;
		try {
			listStageCountData = new ArrayList<>();
			SQLiteDatabase db = this.getWritableDatabase();
			String query = "SELECT * FROM SALE_DASHBOARD_DSM_LISTING";

			Cursor cursor = db.rawQuery(query,null);
			if(cursor.moveToFirst()) {
				do {
					StageCountData stageCountData = new StageCountData();
					stageCountData.setDEALERID(cursor.getInt(cursor.getColumnIndex("DEALERID")));
					stageCountData.setDEALERNAME(cursor.getString(cursor.getColumnIndex("DEALERNAME")));
					stageCountData.setDSEID(cursor.getInt(cursor.getColumnIndex("DSEID")));
					stageCountData.setDSENAME(cursor.getString(cursor.getColumnIndex("DSENAME")));
					stageCountData.setLEADCOLDID(cursor.getInt(cursor.getColumnIndex("LEADCOLDID")));
					stageCountData.setLEADCOLD(cursor.getInt(cursor.getColumnIndex("LEADCOLD")));
					stageCountData.setLEADWARMID(cursor.getInt(cursor.getColumnIndex("LEADWARMID")));
					stageCountData.setLEADWARM(cursor.getInt(cursor.getColumnIndex("LEADWARM")));
					stageCountData.setLEADHOTID(cursor.getInt(cursor.getColumnIndex("LEADHOTID")));
					stageCountData.setLEADHOT(cursor.getInt(cursor.getColumnIndex("LEADHOT")));
					stageCountData.setQUOTATIONID(cursor.getInt(cursor.getColumnIndex("QUOTATIONID")));
					stageCountData.setQUOTATION(cursor.getInt(cursor.getColumnIndex("QUOTATION")));
					stageCountData.setPROFORMAINVOICEID(cursor.getInt(cursor.getColumnIndex("PROFORMAINVOICEID")));
					stageCountData.setPROFORMAINVOICE(cursor.getInt(cursor.getColumnIndex("PROFORMAINVOICE")));
					stageCountData.setORDERWITHMMID(cursor.getInt(cursor.getColumnIndex("ORDERWITHMMID")));
					stageCountData.setORDERWITHMM(cursor.getInt(cursor.getColumnIndex("ORDERWITHMM")));
					stageCountData.setFINANCIERDOID(cursor.getInt(cursor.getColumnIndex("FINANCIERDOID")));
					stageCountData.setFINANCIERDO(cursor.getInt(cursor.getColumnIndex("FINANCIERDO")));
					stageCountData.setINVOICEID(cursor.getInt(cursor.getColumnIndex("INVOICEID")));
					stageCountData.setINVOICE(cursor.getInt(cursor.getColumnIndex("INVOICE")));
					stageCountData.setLOSTID(cursor.getInt(cursor.getColumnIndex("LOSTID")));
					stageCountData.setLOST(cursor.getInt(cursor.getColumnIndex("LOST")));
					stageCountData.setCLOSEDID(cursor.getInt(cursor.getColumnIndex("CLOSEDID")));
					stageCountData.setCLOSED(cursor.getInt(cursor.getColumnIndex("CLOSED")));
					stageCountData.setOPENID(cursor.getInt(cursor.getColumnIndex("OPENID")));
					stageCountData.setOPEN(cursor.getInt(cursor.getColumnIndex("OPEN")));
					stageCountData.setWONID(cursor.getInt(cursor.getColumnIndex("WONID")));
					stageCountData.setWON(cursor.getInt(cursor.getColumnIndex("WON")));
					listStageCountData.add(stageCountData);
				} while (cursor.moveToNext());
			}
			db.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		return listStageCountData;
	}

	/**
	 * Uses the same column mapping as the DSM listing, but reads the dealer listing and keeps only
	 * rows for dealerId.
	 */
	public ArrayList<StageCountData> getDataForSalesDashBoardStageCountDEALER(int dealerId) {
		ArrayList<StageCountData> listStageCountData = null;
		try {
			listStageCountData = new ArrayList<>();
			SQLiteDatabase db = this.getWritableDatabase();
			String query = "SELECT * FROM SALE_DASHBOARD_DEALER_LISTING WHERE DEALERID = '" + dealerId + "'";

			Cursor cursor = db.rawQuery(query,null);
			if(cursor.moveToFirst()) {
				do {
					StageCountData stageCountData = new StageCountData();
					stageCountData.setDEALERID(cursor.getInt(cursor.getColumnIndex("DEALERID")));
					stageCountData.setDEALERNAME(cursor.getString(cursor.getColumnIndex("DEALERNAME")));
					stageCountData.setDSEID(cursor.getInt(cursor.getColumnIndex("DSEID")));
					stageCountData.setDSENAME(cursor.getString(cursor.getColumnIndex("DSENAME")));
					stageCountData.setLEADCOLDID(cursor.getInt(cursor.getColumnIndex("LEADCOLDID")));
					stageCountData.setLEADCOLD(cursor.getInt(cursor.getColumnIndex("LEADCOLD")));
					stageCountData.setLEADWARMID(cursor.getInt(cursor.getColumnIndex("LEADWARMID")));
					stageCountData.setLEADWARM(cursor.getInt(cursor.getColumnIndex("LEADWARM")));
					stageCountData.setLEADHOTID(cursor.getInt(cursor.getColumnIndex("LEADHOTID")));
					stageCountData.setLEADHOT(cursor.getInt(cursor.getColumnIndex("LEADHOT")));
					stageCountData.setQUOTATIONID(cursor.getInt(cursor.getColumnIndex("QUOTATIONID")));
					stageCountData.setQUOTATION(cursor.getInt(cursor.getColumnIndex("QUOTATION")));
					stageCountData.setPROFORMAINVOICEID(cursor.getInt(cursor.getColumnIndex("PROFORMAINVOICEID")));
					stageCountData.setPROFORMAINVOICE(cursor.getInt(cursor.getColumnIndex("PROFORMAINVOICE")));
					stageCountData.setORDERWITHMMID(cursor.getInt(cursor.getColumnIndex("ORDERWITHMMID")));
					stageCountData.setORDERWITHMM(cursor.getInt(cursor.getColumnIndex("ORDERWITHMM")));
					stageCountData.setFINANCIERDOID(cursor.getInt(cursor.getColumnIndex("FINANCIERDOID")));
					stageCountData.setFINANCIERDO(cursor.getInt(cursor.getColumnIndex("FINANCIERDO")));
					stageCountData.setINVOICEID(cursor.getInt(cursor.getColumnIndex("INVOICEID")));
					stageCountData.setINVOICE(cursor.getInt(cursor.getColumnIndex("INVOICE")));
					stageCountData.setLOSTID(cursor.getInt(cursor.getColumnIndex("LOSTID")));
					stageCountData.setLOST(cursor.getInt(cursor.getColumnIndex("LOST")));
					stageCountData.setCLOSEDID(cursor.getInt(cursor.getColumnIndex("CLOSEDID")));
					stageCountData.setCLOSED(cursor.getInt(cursor.getColumnIndex("CLOSED")));
					stageCountData.setOPENID(cursor.getInt(cursor.getColumnIndex("OPENID")));
					stageCountData.setOPEN(cursor.getInt(cursor.getColumnIndex("OPEN")));
					stageCountData.setWONID(cursor.getInt(cursor.getColumnIndex("WONID")));
					stageCountData.setWON(cursor.getInt(cursor.getColumnIndex("WON")));
					listStageCountData.add(stageCountData);
				} while (cursor.moveToNext());
			}
			db.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		return listStageCountData;
	}

	/**
	 * Returns only active stages (ISACTIVE '1'), each with its SUGGESTEDDAYS value.
	 */
	public ArrayList<SalesListOfStageOfLead> getDataForStageOfLeads() {
		ArrayList<SalesListOfStageOfLead> listStageOfLeads = null;
		try {
			listStageOfLeads = new ArrayList<>();
			SQLiteDatabase db = this.getWritableDatabase();
			String query = "SELECT * FROM SA_LIST_OF_STAGE_OF_LEAD WHERE ISACTIVE = '1'";
			Cursor cursor = db.rawQuery(query,null);
			if(cursor.moveToFirst()) {
				do {
					SalesListOfStageOfLead salesListOfStageOfLead = new SalesListOfStageOfLead();
					salesListOfStageOfLead.setStageofLeadId(cursor.getInt(cursor.getColumnIndex("STAGEOFLEADID")));
					salesListOfStageOfLead.setStageofLead(cursor.getString(cursor.getColumnIndex("STAGEOFLEAD")));
					salesListOfStageOfLead.setSuggestedDays(cursor.getInt(cursor.getColumnIndex("SUGGESTEDDAYS")));
					listStageOfLeads.add(salesListOfStageOfLead);
				} while (cursor.moveToNext());
			}
			db.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		return listStageOfLeads;
	}

	public ArrayList<SalesListOfState> getDataForState() {
		ArrayList<SalesListOfState> listState = null;
		try {
			listState = new ArrayList<>();
			SQLiteDatabase db = this.getWritableDatabase();
			String query = "SELECT * FROM SA_LIST_OF_STATE WHERE ISACTIVE = '1'";
			Cursor cursor = db.rawQuery(query,null);
			if(cursor.moveToFirst()) {
				do {
					SalesListOfState salesListOfState = new SalesListOfState();
					salesListOfState.setStateId(cursor.getInt(cursor.getColumnIndex("STATEID")));
					salesListOfState.setStateName(cursor.getString(cursor.getColumnIndex("STATENAME")));
					listState.add(salesListOfState);
				} while (cursor.moveToNext());
			}
			db.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		return listState;
	}

	/**
	 * Returns the active sub-industries of one industry; an industryId with no rows yields an
	 * empty list.
	 */
	public ArrayList<SalesListOfSubIndustry> getDataForSubIndustries(int industryId) {
		ArrayList<SalesListOfSubIndustry> listSubIndustry = null;
		try {
			listSubIndustry = new ArrayList<>();
			SQLiteDatabase db = this.getWritableDatabase();
			String query = "SELECT * FROM SA_LIST_OF_SUB_INDUSTRY WHERE INDUSTRYID = '" + industryId + "'" + "AND ISACTIVE = '1'";
			Cursor cursor = db.rawQuery(query,null);
			if(cursor.moveToFirst()) {
				do {
					SalesListOfSubIndustry salesListOfSubIndustry = new SalesListOfSubIndustry();
					salesListOfSubIndustry.setSubIndustryId(cursor.getInt(cursor.getColumnIndex("SUBINDUSTRYID")));
					salesListOfSubIndustry.setSubIndustryName(cursor.getString(cursor.getColumnIndex("SUBINDUSTRYNAME")));
					listSubIndustry.add(salesListOfSubIndustry);
				} while (cursor.moveToNext());
			}
			db.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		return listSubIndustry;
	}

	public ArrayList<SalesListOfTitle> getDataForTitle() {
		ArrayList<SalesListOfTitle> listTitle = null;
		try {
			listTitle = new ArrayList<>();
			SQLiteDatabase db = this.getWritableDatabase();
			String query = "SELECT * FROM SA_LIST_OF_TITLE WHERE ISACTIVE = '1'";
			Cursor cursor = db.rawQuery(query,null);
			if(cursor.moveToFirst()) {
				do {
					SalesListOfTitle salesListOfTitle = new SalesListOfTitle();
					salesListOfTitle.setTitleId(cursor.getInt(cursor.getColumnIndex("TITLEID")));
					salesListOfTitle.setTitle(cursor.getString(cursor.getColumnIndex("TITLE")));
					listTitle.add(salesListOfTitle);
				} while (cursor.moveToNext());
			}
			db.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		return listTitle;
	}

	/**
	 * Returns the active towns of one city, each with its PINCODE read as text.
	 */
	public ArrayList<SalesListOfTown> getDataForTown(int cityId) {
		ArrayList<SalesListOfTown> listTown = null;
		try {
			listTown = new ArrayList<>();
			SQLiteDatabase db = this.getWritableDatabase();
			String query = "SELECT * FROM SA_LIST_OF_TOWN WHERE CITYID = '" + cityId + "'" + "AND ISACTIVE = '1'";
			Cursor cursor = db.rawQuery(query,null);
			if(cursor.moveToFirst()) {
				do {
					SalesListOfTown salesListOfTown = new SalesListOfTown();
					salesListOfTown.setTownId(cursor.getInt(cursor.getColumnIndex("TOWNID")));
					salesListOfTown.setTown(cursor.getString(cursor.getColumnIndex("TOWN")));
					salesListOfTown.setPincode(cursor.getString(cursor.getColumnIndex("PINCODE")));
					listTown.add(salesListOfTown);
				} while (cursor.moveToNext());
			}
			db.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		return listTown;
	}

	public ArrayList<SalesListOfTypeOfInfo> getDataForTypeOfInfo() {
		ArrayList<SalesListOfTypeOfInfo> listTypeOfInfo = null;
		try {
			listTypeOfInfo = new ArrayList<>();
			SQLiteDatabase db = this.getWritableDatabase();
			String query = "SELECT * FROM SA_LIST_OF_TYPE_OF_INFO WHERE ISACTIVE = '1'";
			Cursor cursor = db.rawQuery(query,null);
			if(cursor.moveToFirst()) {
				do {
					SalesListOfTypeOfInfo salesListOfTypeOfInfo = new SalesListOfTypeOfInfo();
					salesListOfTypeOfInfo.setTypeOfInfoId(cursor.getInt(cursor.getColumnIndex("TYPEOFINFOID")));
					salesListOfTypeOfInfo.setTypeOfInfo(cursor.getString(cursor.getColumnIndex("TYPEOFINFO")));
					listTypeOfInfo.add(salesListOfTypeOfInfo);
				} while (cursor.moveToNext());
			}
			db.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		return listTypeOfInfo;
	}

	/**
	 * The database is obtained outside the try, so a failure to open it reaches the caller. The
	 * close sits after the catch, so it also runs when the query or a row read fails.
	 */
	public ArrayList<FsrWpor> getDataFromFSRWPOR(int serviceCallId){
		ArrayList<FsrWpor> fsrWporData = new ArrayList<FsrWpor>();
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			String selectQuery = "SELECT * FROM FSR_WPOR WHERE SERVICECALLID = '" + serviceCallId + "'";
			Cursor cursor = db.rawQuery(selectQuery, null);
			if (cursor.moveToFirst()) {
				do {
					FsrWpor fsrWpor = new FsrWpor();
					fsrWpor.setServiceCallId(cursor.getInt(cursor.getColumnIndex("SERVICECALLID")));
					// The four part columns are copied in order into one FsrWpor per row.
					fsrWpor.setF1(cursor.getString(cursor.getColumnIndex("FSRWPORPART1")));
					fsrWpor.setF2(cursor.getString(cursor.getColumnIndex("FSRWPORPART2")));
					fsrWpor.setF3(cursor.getString(cursor.getColumnIndex("FSRWPORPART3")));
					fsrWpor.setF4(cursor.getString(cursor.getColumnIndex("FSRWPORPART4")));
					fsrWporData.add(fsrWpor);
				} while (cursor.moveToNext());
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		db.close();
		return fsrWporData;
	}

	/**
	 * The table stores only service call ids, and each entry's data is loaded from a file through
	 * BaseApplication, keyed by that id. If reading a file throws, the loop stops and the entries
	 * gathered so far are returned.
	 */
	public ArrayList<OfflineData> getDataFromOffline(){
		ArrayList<OfflineData> offlineData = new ArrayList<OfflineData>();
		// Only reads happen here. The close after the catch runs on both the success and failure
		// paths.
		SQLiteDatabase db = this.getReadableDatabase();
		try {
			String selectQuery = "SELECT OFFLINESERVICECALLID FROM OFFLINE_DATA";
			Cursor cursor = db.rawQuery(selectQuery, null);
			if (cursor.moveToFirst()) {
				do {
					OfflineData offline = new OfflineData();
					offline.setServiceCallid(cursor.getInt(cursor.getColumnIndex("OFFLINESERVICECALLID")));
					offline.setData(BaseApplication.getInstance().readFromFile(offline.getServiceCallid()));
					offlineData.add(offline);
				} while (cursor.moveToNext());
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		db.close();
		return offlineData;
	}

}
