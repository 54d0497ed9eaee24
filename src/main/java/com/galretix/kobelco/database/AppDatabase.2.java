package com.galretix.kobelco.database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.galretix.kobelco.model.request.DashBoardReportFinal;
import com.galretix.kobelco.model.request.DashboardReport;
import com.galretix.kobelco.model.response.salessync.ActionTaken;
import com.galretix.kobelco.model.response.salessync.FailureCategory;
import com.galretix.kobelco.model.response.salessync.FailureSubCategory;
import com.galretix.kobelco.model.response.salessync.FailureSubSubCategory;
import com.galretix.kobelco.model.response.salessync.SalesListOfAttachment;
import com.galretix.kobelco.model.response.salessync.SalesListOfCity;
import com.galretix.kobelco.model.response.salessync.SalesListOfCompetitionModel;
import com.galretix.kobelco.model.response.salessync.SalesListOfDealer;
import com.galretix.kobelco.model.response.salessync.SalesListOfDepot;
import com.galretix.kobelco.model.response.salessync.SalesListOfDistrict;
import com.galretix.kobelco.model.response.salessync.SalesListOfEmployee;
import com.galretix.kobelco.model.response.salessync.SalesListOfFinancer;
import com.galretix.kobelco.model.response.sync.ListOfApplication;
import com.galretix.kobelco.model.response.sync.ListOfAttachment;
import com.galretix.kobelco.model.response.sync.ListOfCDCode;
import com.galretix.kobelco.model.response.sync.ListOfFPCCode;

import java.util.ArrayList;

/**
 * Every read method opens the helper's database and closes it before returning on the normal path,
 * so the next call reopens it. Column names passed to getColumnIndex must exist in the result. A
 * missing one yields -1, the following get throws, and the method falls into its catch.
 */
public class AppDatabase extends SQLiteOpenHelper {
    Cursor cursor = null;

    // Returns the service call id of the last row in START_END_JOB; the argument is not used.
    public int getCurrentServiceCallId(int callId) {
        SQLiteDatabase db = this.getWritableDatabase();
        int serviceCallId = 0;
        try {
            Cursor cursor = db.rawQuery("SELECT * FROM START_END_JOB", null);
            // The loop overwrites the value on every row, so the row read last decides the result.
            // With no ORDER BY, that is whichever row SQLite returns last. An empty table leaves
            // 0.
            if (cursor.moveToFirst()) {
                do {
                    serviceCallId = cursor.getInt(cursor.getColumnIndex("SERVICECALLID"));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return serviceCallId;
    }

    /**
     * Returns STARTJOB of the last START_END_JOB row for callId. Returns "" when there is no such
     * row or the read throws, and null when that column is NULL.
     */
    public String getCurrentServiceStartTime(int callId) {
        String startTime = "";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // The id is written into the SQL as a quoted literal. For callId 12 the clause reads
            // SERVICECALLID = '12'.
            Cursor cursor = db.rawQuery("SELECT * FROM START_END_JOB WHERE SERVICECALLID = '" + callId + "'", null);
            if (cursor.moveToFirst()) {
                do {
                    startTime = cursor.getString(cursor.getColumnIndex("STARTJOB"));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return startTime;
    }

    /**
     * Returns the CUSTOMERTYPE of the last prospect row whose PRIMARYNUMBER matches. Returns ""
     * when no row matches or the read throws, and null when the matching column is NULL.
     */
    public String getCustomerTypeFromListOfProspectTable(String primaryNumber) {
        String type = "";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // The number is passed as a bound argument, not pasted into the SQL. A null
            // primaryNumber still goes through String.valueOf(Object) and binds the text "null",
            // so it matches only a row holding that text.
            Cursor cursor = db.rawQuery("SELECT CUSTOMERTYPE FROM SA_LIST_OF_PROSPECT WHERE PRIMARYNUMBER = ?",
                    new String[]{String.valueOf(primaryNumber)});
            if (cursor.moveToFirst()) {
                do {
                    type = cursor.getString(cursor.getColumnIndex("CUSTOMERTYPE"));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return type;
    }

    /**
     * Returns every DASHBOARD_REPORT row for dealerId, one DashboardReport per row, in the order
     * SQLite returns them.
     */
    public ArrayList<DashboardReport> getDashboardData(int dealerId) {
        ArrayList<DashboardReport> data = null;
        try {
            // The list exists before any database call. An empty table gives an empty list, and a
            // failing read gives the rows read so far, never null.
            data = new ArrayList<DashboardReport>();
            DashboardReport report = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM DASHBOARD_REPORT WHERE DEALERID = '" + dealerId + "'", null);
            if (cursor.moveToFirst()) {
                do {
                    report = new DashboardReport();
                    report.setDealerName(cursor.getString(cursor.getColumnIndex("DEALERNAME")));
                    report.setCallType(cursor.getString(cursor.getColumnIndex("DASHBOARDCALLTYPE")));
                    report.setTotal(cursor.getInt(cursor.getColumnIndex("TOTAL")));
                    report.setCallTypeId(cursor.getInt(cursor.getColumnIndex("DASHBOARDCALLTYPEID")));
                    report.setDealerId(cursor.getInt(cursor.getColumnIndex("DEALERID")));
                    data.add(report);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Builds one DashBoardReportFinal per distinct DEALERID in DASHBOARD_REPORT_FINAL, with each
     * service-type column summed across that dealer's rows.
     */
    public ArrayList<DashBoardReportFinal> getDashboardFinalData() {
        ArrayList<DashBoardReportFinal> data = null;
        try {
            data = new ArrayList<DashBoardReportFinal>();
            DashBoardReportFinal report = null;
            SQLiteDatabase db = this.getWritableDatabase();
            // NAMEFINAL is neither aggregated nor grouped, so SQLite takes it from one row of each
            // dealer's group. If a dealer's rows carry different names, only one of them appears.
            // The totals are summed per dealer: two rows for dealer 5 with TOTALAMC 2 and 3 give
            // one report whose amc_fmc is 5.
            Cursor cursor = db.rawQuery("SELECT NAMEFINAL," +
                    "DEALERID," +
                    " SUM(TOTALMANDATORYSERVICES) AS TOTALMANDATORYSERVICES," +
                    " SUM(TOTALAMC) AS TOTALAMC, SUM(TOTALWARRANTY) AS TOTALWARRANTY," +
                    " SUM(TOTALBEYONDWARRANTY) AS TOTALBEYONDWARRANTY, SUM(TOTALINFORMATION) AS TOTALINFORMATION," +
                    " SUM(TOTALPAIDSERVICE) AS TOTALPAIDSERVICE, SUM(TOTALGOODWILL) AS TOTALGOODWILL " +
                    "FROM DASHBOARD_REPORT_FINAL " +
                    "GROUP BY DEALERID", null);
            if (cursor.moveToFirst()) {
                do {
                    report = new DashBoardReportFinal();
                    report.setDealerName(cursor.getString(cursor.getColumnIndex("NAMEFINAL")));
                    report.setDealerId(cursor.getInt(cursor.getColumnIndex("DEALERID")));
                    report.setMandatoryServices(cursor.getInt(cursor.getColumnIndex("TOTALMANDATORYSERVICES")));
                    report.setAmc_fmc(cursor.getInt(cursor.getColumnIndex("TOTALAMC")));
                    report.setWarranty(cursor.getInt(cursor.getColumnIndex("TOTALWARRANTY")));
                    report.setBeyondWarranty(cursor.getInt(cursor.getColumnIndex("TOTALBEYONDWARRANTY")));
                    report.setInformation(cursor.getInt(cursor.getColumnIndex("TOTALINFORMATION")));
                    report.setPaid(cursor.getInt(cursor.getColumnIndex("TOTALPAIDSERVICE")));
                    report.setGoodWill(cursor.getInt(cursor.getColumnIndex("TOTALGOODWILL")));
                    data.add(report);
                } while (cursor.moveToNext());
            }

            db.close();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Only DEALERID is selected, so each entry carries just its dealer id, once per distinct id.
     * Reading any other column here would fail in getColumnIndex.
     */
    public ArrayList<DashboardReport> getDashboardUniqueData() {
        ArrayList<DashboardReport> data = null;
        try {
            data = new ArrayList<DashboardReport>();
            DashboardReport report = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT DISTINCT DEALERID FROM DASHBOARD_REPORT", null);
            if (cursor.moveToFirst()) {
                do {
                    report = new DashboardReport();
                    report.setDealerId(cursor.getInt(cursor.getColumnIndex("DEALERID")));
                    data.add(report);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns all action-taken rows. Unlike the lookup lists below, this query has no ISACTIVE
     * filter.
     */
    public ArrayList<ActionTaken> getDataActionTaken() {
        ArrayList<ActionTaken> data = null;
        try {
            data = new ArrayList<ActionTaken>();
            ActionTaken dataActionTaken = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM LIST_OF_ACTION_TAKEN", null);
            if (cursor.moveToFirst()) {
                do {
                    dataActionTaken = new ActionTaken();
                    dataActionTaken.setId(cursor.getInt(cursor.getColumnIndex("ActionId")));
                    dataActionTaken.setName(cursor.getString(cursor.getColumnIndex("Name")));
                    data.add(dataActionTaken);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns only rows flagged ISACTIVE = '1'. Inactive applications never reach the caller.
     */
    public ArrayList<ListOfApplication> getDataForApplications() {
        ArrayList<ListOfApplication> data = null;
        try {
            data = new ArrayList<ListOfApplication>();
            ListOfApplication application = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM LIST_OF_APPLICATION WHERE ISACTIVE = '1'", null);
            if (cursor.moveToFirst()) {
                do {
                    application = new ListOfApplication();
                    application.setIndustryId(cursor.getInt(cursor.getColumnIndex("INDUSTRYID")));
                    application.setIndustry(cursor.getString(cursor.getColumnIndex("INDUSTRY")));
                    data.add(application);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns the active attachments belonging to one product.
     */
    public ArrayList<SalesListOfAttachment> getDataForAttachment(int productId) {
        ArrayList<SalesListOfAttachment> data = null;
        try {
            data = new ArrayList<SalesListOfAttachment>();
            SalesListOfAttachment application = null;
            SQLiteDatabase db = this.getWritableDatabase();
            // With productId 7 the condition reads PRODUCTID = '7'AND ISACTIVE = '1'. The missing
            // space still parses, because the closing quote ends the literal before AND.
            Cursor cursor = db.rawQuery("SELECT * FROM SA_LIST_OF_ATTACHMENT WHERE PRODUCTID = " + "'" + productId + "'AND ISACTIVE = '1'", null);
            if (cursor.moveToFirst()) {
                do {
                    application = new SalesListOfAttachment();
                    application.setAttachmentId(cursor.getInt(cursor.getColumnIndex("ATTACHMENTID")));
                    application.setAttachmentName(cursor.getString(cursor.getColumnIndex("ATTACHMENTNAME")));
                    data.add(application);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns every active attachment, not tied to any product.
     */
    public ArrayList<ListOfAttachment> getDataForAttachments() {
        ArrayList<ListOfAttachment> data = null;
        try {
            data = new ArrayList<ListOfAttachment>();
            ListOfAttachment listOfAttachment = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM LIST_OF_ATTACHMENT WHERE ISACTIVE = '1'", null);
            if (cursor.moveToFirst()) {
                do {
                    listOfAttachment = new ListOfAttachment();
                    listOfAttachment.setAttachmentId(cursor.getInt(cursor.getColumnIndex("ATTACHMENTID")));
                    listOfAttachment.setAttachmentName(cursor.getString(cursor.getColumnIndex("ATTACHMENTNAME")));
                    data.add(listOfAttachment);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns active CD codes only.
     */
    public ArrayList<ListOfCDCode> getDataForCDCode() {
        ArrayList<ListOfCDCode> data = null;
        try {
            data = new ArrayList<ListOfCDCode>();
            ListOfCDCode cdCode = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM LIST_OF_CDCODE WHERE ISACTIVE = '1'", null);
            if (cursor.moveToFirst()) {
                do {
                    cdCode = new ListOfCDCode();
                    cdCode.setCDCodeId(cursor.getInt(cursor.getColumnIndex("CDCODEID")));
                    cdCode.setCDCode(cursor.getString(cursor.getColumnIndex("CDCODE")));
                    data.add(cdCode);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns the active cities of one state, each with its pincode.
     */
    public ArrayList<SalesListOfCity> getDataForCity(int stateId) {
        ArrayList<SalesListOfCity> data = null;
        try {
            data = new ArrayList<SalesListOfCity>();
            SalesListOfCity city = null;
            SQLiteDatabase db = this.getWritableDatabase();
            // For stateId 4 the condition reads STATEID = '4'AND ISACTIVE = '1'.
            Cursor cursor = db.rawQuery("SELECT * FROM SA_LIST_OF_CITY WHERE STATEID = " + "'" + stateId + "'AND ISACTIVE = '1'", null);
            if (cursor.moveToFirst()) {
                do {
                    city = new SalesListOfCity();
                    city.setCityId(cursor.getInt(cursor.getColumnIndex("CITYID")));
                    city.setCityName(cursor.getString(cursor.getColumnIndex("CITYNAME")));
                    city.setPincode(cursor.getString(cursor.getColumnIndex("PINCODE")));
                    data.add(city);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Each active competition model keeps its COMPETITIONID, so callers can group models under
     * their competitor.
     */
    public ArrayList<SalesListOfCompetitionModel> getDataForCompetitionModels() {
        ArrayList<SalesListOfCompetitionModel> data = null;
        try {
            data = new ArrayList<SalesListOfCompetitionModel>();
            SalesListOfCompetitionModel listOfCompetitionModel = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM SA_LIST_OF_COMPETITION_MODEL WHERE ISACTIVE = '1'", null);
            if (cursor.moveToFirst()) {
                do {
                    listOfCompetitionModel = new SalesListOfCompetitionModel();
                    listOfCompetitionModel.setCompetitionId(cursor.getInt(cursor.getColumnIndex("COMPETITIONID")));
                    listOfCompetitionModel.setCompetitionModelId(cursor.getInt(cursor.getColumnIndex("COMPETITIONMODELID")));
                    listOfCompetitionModel.setCompetitionModelName(cursor.getString(cursor.getColumnIndex("COMPETITIONMODELNAME")));
                    data.add(listOfCompetitionModel);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns active dealers only, in the order SQLite returns them.
     */
    public ArrayList<SalesListOfDealer> getDataForDealer() {
        ArrayList<SalesListOfDealer> data = null;
        try {
            data = new ArrayList<SalesListOfDealer>();
            SalesListOfDealer dealer = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM SA_LIST_OF_DEALER WHERE ISACTIVE = '1'", null);
            if (cursor.moveToFirst()) {
                do {
                    dealer = new SalesListOfDealer();
                    dealer.setDealerId(cursor.getInt(cursor.getColumnIndex("DEALERID")));
                    dealer.setDealerName(cursor.getString(cursor.getColumnIndex("DEALERNAME")));
                    data.add(dealer);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns active depots only.
     */
    public ArrayList<SalesListOfDepot> getDataForDepots() {
        ArrayList<SalesListOfDepot> data = null;
        try {
            data = new ArrayList<SalesListOfDepot>();
            SalesListOfDepot depot = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM SA_LIST_OF_DEPOT WHERE ISACTIVE = '1'", null);
            if (cursor.moveToFirst()) {
                do {
                    depot = new SalesListOfDepot();
                    depot.setDepotId(cursor.getInt(cursor.getColumnIndex("DEPOTID")));
                    depot.setDepotName(cursor.getString(cursor.getColumnIndex("DEPOTNAME")));
                    data.add(depot);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns the active districts of stateId, using the same quoted-literal condition as
     * getDataForCity.
     */
    public ArrayList<SalesListOfDistrict> getDataForDistricts(int stateId) {
        ArrayList<SalesListOfDistrict> data = null;
        try {
            data = new ArrayList<SalesListOfDistrict>();
            SalesListOfDistrict district = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM SA_LIST_OF_DISTRICT WHERE STATEID = " + "'" + stateId + "'AND ISACTIVE = '1'", null);
            if (cursor.moveToFirst()) {
                do {
                    district = new SalesListOfDistrict();
                    district.setDistrictId(cursor.getInt(cursor.getColumnIndex("DISTRICTID")));
                    district.setDistrict(cursor.getString(cursor.getColumnIndex("DISTRICT")));
                    data.add(district);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns the active employees of one dealer that hold the given role.
     */
    public ArrayList<SalesListOfEmployee> getDataForEmployee(int dealerId, int roleId) {
        ArrayList<SalesListOfEmployee> data = null;
        try {
            data = new ArrayList<SalesListOfEmployee>();
            SalesListOfEmployee employee = null;
            SQLiteDatabase db = this.getWritableDatabase();
            // With dealerId 3 and roleId 2 the condition reads DEALERID = '3'AND ROLEID = '2'AND
            // ISACTIVE = '1'. Both ids must match, and only active employees are returned.
            Cursor cursor = db.rawQuery("SELECT * FROM SA_LIST_OF_EMPLOYEE WHERE DEALERID = " + "'" + dealerId + "'AND ROLEID = '" + roleId + "'AND ISACTIVE = '1'", null);
            if (cursor.moveToFirst()) {
                do {
                    employee = new SalesListOfEmployee();
                    employee.setEmployeeId(cursor.getInt(cursor.getColumnIndex("EMPLOYEEID")));
                    employee.setEmployeeName(cursor.getString(cursor.getColumnIndex("EMPLOYEENAME")));
                    data.add(employee);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns active FPC codes only.
     */
    public ArrayList<ListOfFPCCode> getDataForFPCCode() {
        ArrayList<ListOfFPCCode> data = null;
        try {
            data = new ArrayList<ListOfFPCCode>();
            ListOfFPCCode fpcCode = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM LIST_OF_FPCCODE WHERE ISACTIVE = '1'", null);
            if (cursor.moveToFirst()) {
                do {
                    fpcCode = new ListOfFPCCode();
                    fpcCode.setFPCCodeId(cursor.getInt(cursor.getColumnIndex("FPCCODEID")));
                    fpcCode.setFPCCode(cursor.getString(cursor.getColumnIndex("FPCCODE")));
                    data.add(fpcCode);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns all failure categories with no ISACTIVE filter. These column names are mixed case,
     * unlike the upper-case sales tables.
     */
    public ArrayList<FailureCategory> getDataForFailureCategory() {
        ArrayList<FailureCategory> data = null;
        try {
            data = new ArrayList<FailureCategory>();
            FailureCategory failureCategory = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM LIST_OF_FAILURE_CATEGORY", null);
            if (cursor.moveToFirst()) {
                do {
                    failureCategory = new FailureCategory();
                    failureCategory.setFailureCategoryId(cursor.getInt(cursor.getColumnIndex("FailureCategoryId")));
                    failureCategory.setFailureCategory(cursor.getString(cursor.getColumnIndex("FailureCategory")));
                    data.add(failureCategory);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns the sub-categories under one failure category. This is the second level after
     * getDataForFailureCategory.
     */
    public ArrayList<FailureSubCategory> getDataForFailureSubCategory(int failureCategoryId) {
        ArrayList<FailureSubCategory> data = null;
        try {
            data = new ArrayList<FailureSubCategory>();
            FailureSubCategory failureSubCategory = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM LIST_OF_FAILURE_SUB_CATEGORY WHERE FailureCategoryId = '" + failureCategoryId + "'", null);
            if (cursor.moveToFirst()) {
                do {
                    failureSubCategory = new FailureSubCategory();
                    failureSubCategory.setFailureCategoryId(cursor.getInt(cursor.getColumnIndex("FailureCategoryId")));
                    failureSubCategory.setFailureSubCategoryId(cursor.getInt(cursor.getColumnIndex("FailureSubCategoryId")));
                    failureSubCategory.setFailureSubCategory(cursor.getString(cursor.getColumnIndex("FailureSubCategory")));
                    data.add(failureSubCategory);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns the third-level entries. Both parent ids must match, so a sub-category id given with
     * the wrong category id returns an empty list.
     */
    public ArrayList<FailureSubSubCategory> getDataForFailureSubSubCategory(int failureCategoryId, int failureSubCategoryId) {
        ArrayList<FailureSubSubCategory> data = null;
        try {
            data = new ArrayList<FailureSubSubCategory>();
            FailureSubSubCategory failureSubSubCategory = null;
            SQLiteDatabase db = this.getWritableDatabase();
            // For ids 2 and 9 the condition reads FailureCategoryId = '2'AND FailureSubCategoryId
            // = '9'.
            Cursor cursor = db.rawQuery("SELECT * FROM LIST_OF_FAILURE_SUB_SUB_CATEGORY WHERE FailureCategoryId = '" + failureCategoryId + "'AND FailureSubCategoryId = '" + failureSubCategoryId + "'", null);
            if (cursor.moveToFirst()) {
                do {
                    failureSubSubCategory = new FailureSubSubCategory();
                    failureSubSubCategory.setFailureCategoryId(cursor.getInt(cursor.getColumnIndex("FailureCategoryId")));
                    failureSubSubCategory.setFailureSubCategoryId(cursor.getInt(cursor.getColumnIndex("FailureSubCategoryId")));
                    failureSubSubCategory.setFailureSubSubCategoryId(cursor.getInt(cursor.getColumnIndex("FailureSubSubCategoryId")));
                    failureSubSubCategory.setFailureSubSubCategory(cursor.getString(cursor.getColumnIndex("FailureSubSubCategory")));
                    data.add(failureSubSubCategory);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns active financers only.
     */
    public ArrayList<SalesListOfFinancer> getDataForFinancers() {
        ArrayList<SalesListOfFinancer> data = null;
        try {
            data = new ArrayList<SalesListOfFinancer>();
            SalesListOfFinancer salesListOfFinancer = null;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM SA_LIST_OF_FINANCER WHERE ISACTIVE = '1'", null);
            if (cursor.moveToFirst()) {
                do {
                    salesListOfFinancer = new SalesListOfFinancer();
                    salesListOfFinancer.setFinancerId(cursor.getInt(cursor.getColumnIndex("FINANCERID")));
                    salesListOfFinancer.setFinancerName(cursor.getString(cursor.getColumnIndex("FINANCERNAME")));
                    data.add(salesListOfFinancer);
                } while (cursor.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
