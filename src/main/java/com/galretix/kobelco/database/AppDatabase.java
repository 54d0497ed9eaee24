package com.galretix.kobelco.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.campaign.POJOCampaignOffline;
import com.galretix.kobelco.campaign.POJOTargetObjective;
import com.galretix.kobelco.campaign.search.ListSearchDialogPOJO;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignList;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignMachineList;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionDetails;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionList;
import com.galretix.kobelco.database.pojo.campaign.POJODocView;
import com.galretix.kobelco.model.request.DashBoardReportFinal;
import com.galretix.kobelco.model.request.DashboardReport;
import com.galretix.kobelco.model.request.UpdateLead;
import com.galretix.kobelco.model.request.offlineSalesCreateLeadData.CreateLeadOffline;
import com.galretix.kobelco.model.request.offlinedata.OfflineData;
import com.galretix.kobelco.model.request.startEndJob.StartEndJobMainModel;
import com.galretix.kobelco.model.request.startendfinaloffline.FsrWpor;
import com.galretix.kobelco.model.response.AcceptRejectJob.JobDetailModel;
import com.galretix.kobelco.model.response.message.ListOfMessage;
import com.galretix.kobelco.model.response.prospectsalessync.SalesLeadForUpdateDetail;
import com.galretix.kobelco.model.response.prospectsalessync.SalesListOfProspect;
import com.galretix.kobelco.model.response.salesDashboard.ListLeadStageCountDetail;
import com.galretix.kobelco.model.response.salesDashboard.StageCountData;
import com.galretix.kobelco.model.response.salessync.ActionTaken;
import com.galretix.kobelco.model.response.salessync.FailureCategory;
import com.galretix.kobelco.model.response.salessync.FailureSubCategory;
import com.galretix.kobelco.model.response.salessync.FailureSubSubCategory;
import com.galretix.kobelco.model.response.salessync.SalesListOfAttType;
import com.galretix.kobelco.model.response.salessync.SalesListOfAttachment;
import com.galretix.kobelco.model.response.salessync.SalesListOfBranch;
import com.galretix.kobelco.model.response.salessync.SalesListOfCity;
import com.galretix.kobelco.model.response.salessync.SalesListOfCompetition;
import com.galretix.kobelco.model.response.salessync.SalesListOfCompetitionModel;
import com.galretix.kobelco.model.response.salessync.SalesListOfDealer;
import com.galretix.kobelco.model.response.salessync.SalesListOfDealerDistrict;
import com.galretix.kobelco.model.response.salessync.SalesListOfDepot;
import com.galretix.kobelco.model.response.salessync.SalesListOfDistrict;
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
import com.galretix.kobelco.model.response.salessync.SalesListOfSalesServiceCategory;
import com.galretix.kobelco.model.response.salessync.SalesListOfStageOfLead;
import com.galretix.kobelco.model.response.salessync.SalesListOfState;
import com.galretix.kobelco.model.response.salessync.SalesListOfSubIndustry;
import com.galretix.kobelco.model.response.salessync.SalesListOfTitle;
import com.galretix.kobelco.model.response.salessync.SalesListOfTown;
import com.galretix.kobelco.model.response.salessync.SalesListOfTypeOfInfo;
import com.galretix.kobelco.model.response.salessync.SalesListOfTypeOfLead;
import com.galretix.kobelco.model.response.salessync.SalesListOfTypeSale;
import com.galretix.kobelco.model.response.sync.ListOfApplication;
import com.galretix.kobelco.model.response.sync.ListOfAttType;
import com.galretix.kobelco.model.response.sync.ListOfAttachment;
import com.galretix.kobelco.model.response.sync.ListOfCDCode;
import com.galretix.kobelco.model.response.sync.ListOfCallSubType;
import com.galretix.kobelco.model.response.sync.ListOfCallType;
import com.galretix.kobelco.model.response.sync.ListOfCheckListControl;
import com.galretix.kobelco.model.response.sync.ListOfCheckListControlPDI;
import com.galretix.kobelco.model.response.sync.ListOfCheckListInterval;
import com.galretix.kobelco.model.response.sync.ListOfFPCCode;
import com.galretix.kobelco.model.response.sync.ListOfFsrAtt;
import com.galretix.kobelco.model.response.sync.ListOfIntervalChecklistControl;
import com.galretix.kobelco.model.response.sync.ListOfJob;
import com.galretix.kobelco.model.response.sync.ListOfJobstatus;
import com.galretix.kobelco.model.response.sync.ListOfMachinestatus;
import com.galretix.kobelco.model.response.sync.ListOfPDI;
import com.galretix.kobelco.model.response.sync.ListOfPDIInstChkList;
import com.galretix.kobelco.model.response.sync.ListOfPart;
import com.galretix.kobelco.model.response.sync.ListOfReason;
import com.galretix.kobelco.model.response.sync.ListOfSystemCheckList;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.utils.Logger;
import com.galretix.kobelco.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

/**
 * SQLiteOpenHelper for the app's local tables. Each method opens its own handle; most close it
 * before returning.
 */
public class AppDatabase extends SQLiteOpenHelper {

    private final Context context;
    Cursor cursor = null;

    String TABLE_NAME, COLUMN_NAME, SET_TABLE1_COLUMN1, SET_TABLE1_COLUMN2;

    public AppDatabase(Context context) {
        // Database file "kobelco_db" at schema version 3. Raising the number makes
        // SQLiteOpenHelper run its upgrade path the next time an existing file is opened.
        super(context, "kobelco_db", null, 3);
        this.context = context;
    }

    /**
     * Returns every control row for the id, or an empty list when none match. The list is never
     * null, because it is created first inside the try. If reading fails partway, the rows read so
     * far are returned.
     */
    public ArrayList<ListOfCheckListControl> ListOfCheckListControl(int CHECKLISTCONTROLID) {
        ListOfCheckListControl listOfCheckListControl;
        ArrayList<ListOfCheckListControl> array_list = null;
        Cursor cursorTableLeadList;
        try {
            array_list = new ArrayList<ListOfCheckListControl>();
            SQLiteDatabase db = this.getWritableDatabase();
            // The int is written into the SQL as a quoted literal; for example, 12 becomes
            // CHECKLISTCONTROLID = '12'.
            String SelectLeadQuery = "SELECT * FROM LIST_OF_CHECKLIST_CONTROL WHERE CHECKLISTCONTROLID = '" + CHECKLISTCONTROLID + "'";
            cursorTableLeadList = db.rawQuery(SelectLeadQuery, null);
            if (cursorTableLeadList.moveToFirst()) {
                do {
                    listOfCheckListControl = new ListOfCheckListControl();
                    listOfCheckListControl.setId(cursorTableLeadList.getInt(cursorTableLeadList.getColumnIndex("CHECKLISTCONTROLID")));
                    listOfCheckListControl.setName(cursorTableLeadList.getString(cursorTableLeadList.getColumnIndex("CHECKLISTCONTROLNAME")));
                    array_list.add(listOfCheckListControl);
                } while (cursorTableLeadList.moveToNext());
            }
            if (db != null)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array_list;
    }

    // Fetch ListOfCheckListControlPDI
    public ArrayList<ListOfCheckListControlPDI> ListOfCheckListControlPDI(int PDIINSTCHECKLISTID) {
        ListOfCheckListControlPDI listOfCheckListControl;
        ArrayList<ListOfCheckListControlPDI> array_list = null;
        Cursor cursorTableLeadList;
        try {
            array_list = new ArrayList<ListOfCheckListControlPDI>();
            SQLiteDatabase db = this.getWritableDatabase();
            // For example, id 8 gives PDIINSTCHECKLISTID = '8'. Returns an empty list, never null,
            // when no rows match.
            String SelectLeadQuery = "SELECT * FROM LIST_OF_CHECKLIST_CONTROL_PDI WHERE PDIINSTCHECKLISTID = '" + PDIINSTCHECKLISTID + "'";
            cursorTableLeadList = db.rawQuery(SelectLeadQuery, null);
            if (cursorTableLeadList.moveToFirst()) {
                do {
                    listOfCheckListControl = new ListOfCheckListControlPDI();
                    listOfCheckListControl.setPDIInstChecklistId(cursorTableLeadList.getInt(cursorTableLeadList.getColumnIndex("PDIINSTCHECKLISTID")));
                    listOfCheckListControl.setControlTypeId(cursorTableLeadList.getInt(cursorTableLeadList.getColumnIndex("CONTROLTYPEID")));
                    array_list.add(listOfCheckListControl);
                } while (cursorTableLeadList.moveToNext());
            }
            if (db != null)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array_list;
    }

    // Fetch ListOfIntervalChecklistControl
    public ArrayList<ListOfIntervalChecklistControl> ListOfIntervalChecklistControl(int MAINTAINANCECHECKLISTID) {
        ListOfIntervalChecklistControl listOfIntervalChecklistControl;
        ArrayList<ListOfIntervalChecklistControl> array_list = null;
        Cursor cursorTableLeadList;
        try {
            array_list = new ArrayList<ListOfIntervalChecklistControl>();
            SQLiteDatabase db = this.getWritableDatabase();
            // Same contract as the other list readers: never null, and empty when the id has no
            // rows.
            String SelectLeadQuery = "SELECT * FROM LIST_OF_INTERVAL_CHECKLIST_CONTROL WHERE MAINTAINANCECHECKLISTID = '" + MAINTAINANCECHECKLISTID + "'";
            cursorTableLeadList = db.rawQuery(SelectLeadQuery, null);
            if (cursorTableLeadList.moveToFirst()) {
                do {
                    listOfIntervalChecklistControl = new ListOfIntervalChecklistControl();
                    listOfIntervalChecklistControl.setMaintainanceChecklistId(cursorTableLeadList.getInt(cursorTableLeadList.getColumnIndex("MAINTAINANCECHECKLISTID")));
                    listOfIntervalChecklistControl.setControlTypeId(cursorTableLeadList.getInt(cursorTableLeadList.getColumnIndex("CONTROLTYPEID")));
                    array_list.add(listOfIntervalChecklistControl);
                } while (cursorTableLeadList.moveToNext());
            }
            if (db != null)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array_list;
    }

    // Fetch ListOfPDIInstChkList
    public ArrayList<ListOfPDIInstChkList> ListOfPDIInstChkList(int PDICHECKLISTID) {
        ListOfPDIInstChkList listOfPDIInstChkList;
        ArrayList<ListOfPDIInstChkList> array_list = null;
        Cursor cursorTableLeadList;
        try {
            array_list = new ArrayList<ListOfPDIInstChkList>();
            SQLiteDatabase db = this.getWritableDatabase();
            String SelectLeadQuery = "SELECT * FROM LIST_OF_PDI_INST_CHK_LIST WHERE PDICHECKLISTID = '" + PDICHECKLISTID + "'";
            // Logs the full SQL text, including the id.
            Logger.e("Query====", SelectLeadQuery);
            cursorTableLeadList = db.rawQuery(SelectLeadQuery, null);
            if (cursorTableLeadList.moveToFirst()) {
                do {
                    listOfPDIInstChkList = new ListOfPDIInstChkList();
                    listOfPDIInstChkList.setPDIChecklistId(cursorTableLeadList.getInt(cursorTableLeadList.getColumnIndex("PDICHECKLISTID")));
                    // The id is read from the ID_D column, not from a column named ID.
                    listOfPDIInstChkList.setId(cursorTableLeadList.getInt(cursorTableLeadList.getColumnIndex("ID_D")));
                    listOfPDIInstChkList.setPDIInstChecklistName(cursorTableLeadList.getString(cursorTableLeadList.getColumnIndex("PDIINSTCHECKLISTNAME")));
                    array_list.add(listOfPDIInstChkList);
                } while (cursorTableLeadList.moveToNext());
            }
            if (db != null)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array_list;
    }

    /* Add char to string */
    public String addChar(String str, char ch, int position) {
        int len = str.length();
        char[] updatedArr = new char[len + 1];
        str.getChars(0, position, updatedArr, 0);
        updatedArr[position] = ch;
        str.getChars(position, len, updatedArr, position + 1);
        return new String(updatedArr);
    }

    /* Delete data from table */
    public void deleteCreateSalesLeadOfflineData(String salesLeadID) {
        String countQuery = " DELETE FROM " + "SA_CREATE_LEAD_OFFLINE_DATA" + " WHERE " + "ID_D" + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // rawQuery runs a DELETE only when its cursor is stepped, so this moveToFirst is what
        // removes the rows. The statement returns no rows, so the call yields false.
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(salesLeadID)});
        if (cursor.moveToFirst()) {
            cursor.close();
        }
        db.close();
    }

    /* Delete data from table */
    public void deleteData(String TABLE_NAME) {
        String countQuery = " DELETE FROM " + TABLE_NAME;
        SQLiteDatabase db = this.getWritableDatabase();
        // The moveToFirst below is what makes the DELETE take effect. Every row of the named table
        // is removed.
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            cursor.close();
        }
        db.close();
    }

    /* Delete data from table */
    public void deleteRecordFromListOfJob(int SERVICECALLID) {
        String countQuery = " DELETE FROM " + "LIST_OF_JOB" + " WHERE " + "SERVICECALLID" + " = '" + SERVICECALLID + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        // The DELETE runs on this cursor's first step. For example, SERVICECALLID 57 gives WHERE
        // SERVICECALLID = '57'.
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            cursor.close();
        }
        db.close();
    }

    public void deleteSpecificTable(String tableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_TABLE_QUERY = "delete from " + tableName;
        // execSQL runs the statement at once, so no cursor step is needed. This handle is not
        // closed here.
        db.execSQL(DELETE_TABLE_QUERY);
    }


    /**
     * Empties every listed table but keeps the tables. The statements run one by one without a
     * transaction, so if one throws, the tables before it are already empty and those after it
     * keep their rows.
     */
    public void deleteTable(SQLiteDatabase db) {
        // Records whether this method opened the database itself. Only then is it closed at the
        // end, so a handle passed in by the caller stays open for the caller to keep using.
        boolean flag = db == null;
        if (flag) {
            db = getWritableDatabase();
        }
        db.execSQL("delete from LIST_OF_APPLICATION");
        db.execSQL("delete from LIST_OF_ATTACHMENT");
        db.execSQL("delete from LIST_OF_ATT_TYPE");
        db.execSQL("delete from LIST_OF_CALL_TYPE");
        db.execSQL("delete from LIST_OF_CALL_SUB_TYPE");
        db.execSQL("delete from LIST_OF_CDCODE");
        db.execSQL("delete from LIST_OF_CHECKLIST_CONTROL");
        db.execSQL("delete from LIST_OF_CHECKLIST_CONTROL_PDI");
        db.execSQL("delete from LIST_OF_CHECK_LIST_INTERVAL");
        db.execSQL("delete from LIST_OF_FPCCODE");
        db.execSQL("delete from LIST_OF_INTERVAL_CHECKLIST_CONTROL");
        db.execSQL("delete from LIST_OF_JOB");
        db.execSQL("delete from LIST_OF_JOB_STATUS");
        db.execSQL("delete from LIST_OF_MACHINE_STATUS");
        db.execSQL("delete from LIST_OF_PART");
        db.execSQL("delete from LIST_OF_PDI");
        db.execSQL("delete from LIST_OF_REASON");
        db.execSQL("delete from LIST_OF_FSR_ATT");
        db.execSQL("delete from LIST_OF_SYSTEM_CHECK_LIST");
        db.execSQL("delete from LIST_OF_PDI_INST_CHK_LIST");
        db.execSQL("delete from DASHBOARD_REPORT_FINAL");
        db.execSQL("delete from SA_LIST_OF_ATTACHMENT");
        db.execSQL("delete from SA_LIST_OF_BRANCH");
        db.execSQL("delete from SA_LIST_OF_CITY");
        db.execSQL("delete from SA_LIST_OF_COMPETITION");
        db.execSQL("delete from SA_LIST_OF_COMPETITION_MODEL");
        db.execSQL("delete from SA_LIST_OF_DEALER");
        db.execSQL("delete from SA_LIST_OF_DEPOT");
        db.execSQL("delete from SA_LIST_OF_DISTRICT");
        db.execSQL("delete from SA_LIST_OF_EMPLOYEE");
        db.execSQL("delete from SA_LIST_OF_INDUSTRY");
        db.execSQL("delete from SA_LIST_OF_LEAD_REASON");
        db.execSQL("delete from SA_LIST_OF_MARKET_INFO_CATEGORY");
        db.execSQL("delete from SA_LIST_OF_MARKET_INFO_TYPE");
        db.execSQL("delete from SA_LIST_OF_MODEL");
        db.execSQL("delete from SA_LIST_OF_OPPORTUNITY_STATUS");
        db.execSQL("delete from SA_LIST_OF_PROSPECT");
        db.execSQL("delete from SA_LIST_OF_PROSPECT_PROFILE");
        db.execSQL("delete from SA_LIST_OF_PURPOSE_OF_VISIT");
        db.execSQL("delete from SA_LIST_OF_SALES_SERVICE_CATEGORY");
        db.execSQL("delete from SA_LIST_OF_STAGE_OF_LEAD");
        db.execSQL("delete from SA_LIST_OF_STATE");
        db.execSQL("delete from SA_LIST_OF_SUB_INDUSTRY");
        db.execSQL("delete from SA_LIST_OF_TITLE");
        db.execSQL("delete from SA_LIST_OF_TYPE_OF_INFO");
        db.execSQL("delete from SA_LIST_OF_TYPE_OF_LEAD");
        db.execSQL("delete from SA_LIST_OF_TYPE_SALE");
        db.execSQL("delete from SA_LIST_OF_INFO_SOURCE");
        db.execSQL("delete from SA_LIST_OF_FINANCER");
        db.execSQL("delete from SA_LIST_OF_TOWN");
        db.execSQL("delete from SA_LIST_OF_DEALER_DISTT_MAPPING");
        db.execSQL("delete from MY_MESSAGES");
        db.execSQL("delete from LIST_OF_FAILURE_CATEGORY");
        db.execSQL("delete from LIST_OF_FAILURE_SUB_CATEGORY");
        db.execSQL("delete from LIST_OF_FAILURE_SUB_SUB_CATEGORY");
        db.execSQL("delete from LIST_OF_ACTION_TAKEN");
        if (flag) {
            db.close();
        }
    }

    public void deleteUpdateSalesLeadOfflineData(String salesLeadID) {
        // Removes only rows with ISPUSH = '1' for this lead. Rows for the same lead that do not
        // have that flag stay in the table.
        String countQuery = " DELETE FROM " + "SA_UPDATE_LEAD_OFFLINE_DATA" + " WHERE " + "SALESLEADID" + " = ? " + "AND " + "ISPUSH" + " = '1'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(salesLeadID)});
        if (cursor.moveToFirst()) {
            cursor.close();
        }
        db.close();
    }

    public void delete_dashboard_report(String TABLE_NAME) {
        // Clears the whole table whose name is passed in. As in deleteData, the DELETE runs on the
        // cursor's first step.
        String countQuery = " DELETE FROM " + TABLE_NAME;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            cursor.close();
        }
        db.close();
    }

    /* Delete data from table */
    public void delete_fsrWporData(int SERVICECALLID) {
        // Removes all FSR_WPOR rows for the service call. The DELETE runs on the cursor's first
        // step.
        String countQuery = " DELETE FROM " + "FSR_WPOR" + " WHERE " + "SERVICECALLID" + " = '" + SERVICECALLID + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            cursor.close();
        }
        db.close();
    }

    /* Delete data from table */
    public void delete_job_row(int SERVICECALLID) {
        // Removes the START_END_JOB rows for the call. The moveToFirst below executes it.
        String countQuery = " DELETE FROM " + "START_END_JOB" + " WHERE " + "SERVICECALLID" + " = '" + SERVICECALLID + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            cursor.close();
        }
        db.close();
    }

    /* Delete data from table */
    public void delete_offlineData(int OFFLINESERVICECALLID) {
        // Removes the OFFLINE_DATA rows with this offline id. The moveToFirst below executes it.
        String countQuery = " DELETE FROM " + "OFFLINE_DATA" + " WHERE " + "OFFLINESERVICECALLID" + " = '" + OFFLINESERVICECALLID + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            cursor.close();
        }
        db.close();
    }

    /* Delete data from table */
    public void delete_pdiImageData(int PDISERVICECALLID) {
        // Removes the PDI_IMAGE rows for the PDI service call. The moveToFirst below executes it.
        String countQuery = " DELETE FROM " + "PDI_IMAGE" + " WHERE " + "PDISERVICECALLID" + " = '" + PDISERVICECALLID + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            cursor.close();
        }
        db.close();
    }

    /* Delete data from table */
    public void delete_pmData(int PMSERVICECALLID) {
        // Removes the PM_IMAGE rows for the PM service call. The moveToFirst below executes it.
        String countQuery = " DELETE FROM " + "PM_IMAGE" + " WHERE " + "PMSERVICECALLID" + " = '" + PMSERVICECALLID + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            cursor.close();
        }
        db.close();
    }

    /* Delete data from table */
    public void delete_record_single(String campaignOffLineId1) {
        try {
            // Deletes the campaign row whose offline id matches, then clears the preference stored
            // under that same id.
            String countQuery = " DELETE FROM " + AppDBConstants.TABLE_CAMPAIGN_OFFLINE_LIST + " WHERE " + AppDBConstants.KEY_CAMPAIGN_OFFLINE_ID + " = ?";
            System.out.println(countQuery);

            SQLiteDatabase db = null;
            try {
                db = this.getWritableDatabase();
                Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(campaignOffLineId1)});
                if (cursor.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_OFFLINE_ID));
                }
                // Uses the id string itself as the preference key and stores null under it.
                AppSharedPreference.putString(campaignOffLineId1, null, context);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs in finally, so the handle is closed even when the delete or the preference
                // call throws.
                if (db != null) {
                    db.close();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /* Delete data from table */
    public void delete_startEndOfflineData(int SERVICECALLID) {
        // Removes the START_END_JOB_OFFLINE rows for the call. The moveToFirst below executes it.
        String countQuery = " DELETE FROM " + "START_END_JOB_OFFLINE" + " WHERE " + "SERVICECALLID" + " = '" + SERVICECALLID + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            cursor.close();
        }
        db.close();
    }

    public void dropTable(SQLiteDatabase db) {
        Logger.e("dropTable", "dropTable");
        // Same ownership rule as deleteTable: only a handle opened here is closed here.
        boolean flag = db == null;
        if (flag) {
            db = getWritableDatabase();
        }
        // Removes the LIST_OF_JOB table itself, not just its rows. The other tables are left as
        // they are.
        db.execSQL("drop table if exists LIST_OF_JOB");

        if (flag)
            db.close();
    }

    /**
     * Keeps the ActionId of the last matching row. Returns 0 when no row has this name, so 0 also
     * means "not found".
     */
    public int getActionTakenId(String actionTakenName) {
        SQLiteDatabase db = null;
        int actionId = 0;

        String countQuery = "SELECT * FROM " + "LIST_OF_ACTION_TAKEN"
                + " WHERE " + "Name" + " = ?";
        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(actionTakenName)});

        if (cursor.moveToFirst()) {
            do {

                actionId = cursor.getInt(cursor.getColumnIndex("ActionId"));
            } while (cursor.moveToNext());
        }

        db.close();
        return actionId;
    }

    /**
     * Returns the Name of the last row with this ActionId, or "" when none match.
     */
    public String getActionTakenName(String actionTakenId) {
        SQLiteDatabase db = null;
        String actionTaken = "";

        String countQuery = "SELECT * FROM " + "LIST_OF_ACTION_TAKEN"
                + " WHERE " + "ActionId" + " = ?";

        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(actionTakenId)});

        if (cursor.moveToFirst()) {
            do {

                actionTaken = cursor.getString(cursor.getColumnIndex("Name"));
            } while (cursor.moveToNext());
        }

        db.close();
        return actionTaken;
    }

    /**
     * attId is the name of the column to read, not an id value. It must name a column of
     * LIST_OF_FSR_ATT. Returns 0 when no row has attName.
     */
    public int getAttId(String attName, String attId) {
        String countQuery = "";
        SQLiteDatabase db = null;
        int att_id = 0;

        countQuery = "SELECT * FROM "
                + "LIST_OF_FSR_ATT" + " WHERE " +
                "ATTNAME" + " = ?";

        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(attName)});
        if (cursor.moveToFirst()) {
            do {
                att_id = cursor.getInt(cursor.getColumnIndex(attId));
            } while (cursor.moveToNext());
        }
        db.close();
        return att_id;
    }

    /**
     * Returns "" when no attachment has this id. With several matches, the last row's name wins.
     */
    public String getAttName(int attachmentId) {
        SQLiteDatabase db = null;
        String attName = "";
        String countQuery = "SELECT * FROM "
                + "LIST_OF_ATTACHMENT" + " WHERE "
                + "ATTACHMENTID" + " = '" + attachmentId + "'";

        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            do {
                attName = cursor.getString(cursor.getColumnIndex("ATTACHMENTNAME"));
            } while (cursor.moveToNext());
        }
        db.close();
        return attName;
    }

    /**
     * Returns "" when no LIST_OF_FSR_ATT row has this ATTID.
     */
    public String getAttNameNew(int att_id) {
        String att_name = "";
        SQLiteDatabase db = null;

        String countQuery = "SELECT * FROM " + "LIST_OF_FSR_ATT"
                + " WHERE " + "ATTID" + " = '" + att_id + "'";

        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            do {
                att_name = cursor.getString(cursor
                        .getColumnIndex("ATTNAME"));
            } while (cursor.moveToNext());
        }
        db.close();

        return att_name;
    }

    /**
     * name is the column to read from the matching LIST_OF_ATTACHMENT row. It must name a column
     * of that table. Returns 0 when the id has no row.
     */
    public int getAttachmentsCapacity(int id, String name) {
        SQLiteDatabase db = null;
        int InMB = 0;

        String countQuery = "SELECT * FROM " + "LIST_OF_ATTACHMENT"
                + " WHERE " + "ATTACHMENTID" + " = '" + id + "'";

        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            do {
                InMB = cursor.getInt(cursor
                        .getColumnIndex(name));
            } while (cursor.moveToNext());
        }
        db.close();

        return InMB;
    }

    /**
     * attachId is a column name of LIST_OF_ATTACHMENT, not a value. The result comes from the last
     * row whose ATTACHMENTNAME equals name, or is 0 when none match.
     */
    public int getAttachmentsId(String name, String attachId) {
        SQLiteDatabase db = null;
        int Id = 0;

        String countQuery = "SELECT * FROM " + "LIST_OF_ATTACHMENT"
                + " WHERE " + "ATTACHMENTNAME" + " = ?";

        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(name)});
        if (cursor.moveToFirst()) {
            do {
                Id = cursor.getInt(cursor
                        .getColumnIndex(attachId));
            } while (cursor.moveToNext());
        }
        db.close();

        return Id;
    }


    // Get active cities of a state mapped to a dealer
    public ArrayList<SalesListOfCity> getCitiesForDealer(int dealerId, int stateId) {
        SalesListOfCity fieldData;
        ArrayList<SalesListOfCity> array_list = null;
        Cursor cursorTableDevice;
        try {
            array_list = new ArrayList<SalesListOfCity>();
            SQLiteDatabase db = this.getWritableDatabase();
            // The INNER JOIN keeps only cities that have a mapping row for the dealer. GROUP BY
            // CITYID returns each city once, even when the dealer has several active mapping rows
            // for it.
            String SelectTypeDeviceQuery = "SELECT * FROM SA_LIST_OF_CITY"
                    + " INNER JOIN SA_LIST_OF_DEALER_DISTT_MAPPING ON "
                    + "SA_LIST_OF_CITY.CITYID = "
                    + "SA_LIST_OF_DEALER_DISTT_MAPPING.CITYID"
                    + " WHERE "
                    + "SA_LIST_OF_DEALER_DISTT_MAPPING.DEALERID = '" + dealerId + "' "
                    + "AND "
                    + "SA_LIST_OF_CITY.STATEID = '" + stateId + "' "
                    + "AND "
                    + "SA_LIST_OF_DEALER_DISTT_MAPPING.ISACTIVE" + " = '" + "1" + "' "
                    + "AND "
                    + "SA_LIST_OF_CITY.ISACTIVE" + " = '" + "1" + "' "

                    + "GROUP BY "
                    + "SA_LIST_OF_CITY.CITYID";

            cursorTableDevice = db.rawQuery(SelectTypeDeviceQuery, null);
            if (cursorTableDevice.moveToFirst()) {
                do {
                    fieldData = new SalesListOfCity();
                    // Both joined tables have a CITYID column. The join condition makes them
                    // equal, so either one read here gives the same id.
                    fieldData.setCityId(cursorTableDevice.getInt(cursorTableDevice.getColumnIndex("CITYID")));
                    fieldData.setCityName(cursorTableDevice.getString(cursorTableDevice.getColumnIndex("CITYNAME")));
                    fieldData.setPincode(cursorTableDevice.getString(cursorTableDevice.getColumnIndex("PINCODE")));
                    array_list.add(fieldData);
                } while (cursorTableDevice.moveToNext());
            }
            if (db != null)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array_list;
    }

    /*
     * Every read method opens the helper's database and closes it before returning on the normal path,
     * so the next call reopens it. Column names passed to getColumnIndex must exist in the result. A
     * missing one yields -1, the following get throws, and the method falls into its catch.
     */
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

    /*
     * Reads lookup tables from the local database into model lists. Every getter creates its list
     * before it opens the database, so the result is never null. An empty table or no matching rows
     * gives an empty list. An exception is printed, and the rows added before it are returned.
     */
    /**
     * Returns the rows of SA_LIST_OF_INDUSTRY for one service category that have ISACTIVE = '1'.
     * The id is concatenated as decimal digits, so -3 becomes '-3' and matches only rows stored
     * with that value.
     */
    public ArrayList<SalesListOfIndustry> getDataForIndustries(int serviceCategoryId) {
        ArrayList<SalesListOfIndustry> salesListOfIndustries = null;
        try {
            SQLiteDatabase database = null;
            salesListOfIndustries = new ArrayList<>();
            database = this.getWritableDatabase();
            // The int goes into a quoted literal, so serviceCategoryId 7 gives
            // SALESSERVICECATEGORYID = '7'AND ISACTIVE = '1'. The closing quote ends the token, so
            // the missing space before AND still parses.
            String query = "SELECT * FROM SA_LIST_OF_INDUSTRY WHERE SALESSERVICECATEGORYID = '" + serviceCategoryId + "'AND ISACTIVE = '1'";
            Cursor cursor = database.rawQuery(query, null);
            // moveToFirst is false on an empty result, which leaves the list empty. The do-while
            // then visits each row once, in the order SQLite returns them, since there is no ORDER
            // BY. Duplicate rows are kept.
            if (cursor.moveToFirst()) {
                do {
                    SalesListOfIndustry salesListOfIndustry = new SalesListOfIndustry();
                    // getColumnIndex returns -1 when a column is absent, and reading index -1
                    // throws. A renamed column therefore ends the loop early, and the caller gets
                    // a partial list. A NULL id reads as 0 and a NULL name as null.
                    salesListOfIndustry.setIndustryId(cursor.getInt(cursor.getColumnIndex("INDUSTRYID")));
                    salesListOfIndustry.setIndustryName(cursor.getString(cursor.getColumnIndex("INDUSTRYNAME")));
                    salesListOfIndustries.add(salesListOfIndustry);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            // The error is only printed, so a caller cannot tell a failed read from a table with
            // no matching rows.
            e.printStackTrace();
        }
        return salesListOfIndustries;
    }

    /**
     * Lists information sources with ISACTIVE = '1'. It takes no argument, so the result is the
     * whole active table.
     */
    public ArrayList<SalesListOfInfoSource> getDataForInfoSource() {
        ArrayList<SalesListOfInfoSource> salesListOfInfoSources = null;

        try {
            SQLiteDatabase database = null;

            salesListOfInfoSources = new ArrayList<>();
            database = this.getWritableDatabase();
            String query = "SELECT * FROM SA_LIST_OF_INFO_SOURCE WHERE ISACTIVE = '1'";
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    SalesListOfInfoSource salesListOfInfoSource = new SalesListOfInfoSource();
                    salesListOfInfoSource.setInfoSourceId(cursor.getInt(cursor.getColumnIndex("INFOSOURCEID")));
                    salesListOfInfoSource.setInformationSource(cursor.getString(cursor.getColumnIndex("INFORMATIONSOURCE")));
                    salesListOfInfoSources.add(salesListOfInfoSource);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return salesListOfInfoSources;
    }


    /**
     * Lists lead types with ISACTIVE = '1'.
     */
    public ArrayList<SalesListOfTypeOfLead> getDataForLeads() {
        ArrayList<SalesListOfTypeOfLead> salesListOfTypeOfLeads = null;

        try {
            SQLiteDatabase database = null;

            salesListOfTypeOfLeads = new ArrayList<>();
            database = this.getWritableDatabase();
            String query = "SELECT * FROM SA_LIST_OF_TYPE_OF_LEAD WHERE ISACTIVE = '1'";
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    SalesListOfTypeOfLead salesListOfTypeOfLead = new SalesListOfTypeOfLead();
                    salesListOfTypeOfLead.setTypeOfLeadId(cursor.getInt(cursor.getColumnIndex("TYPEOFLEADID")));
                    salesListOfTypeOfLead.setTypeOfLead(cursor.getString(cursor.getColumnIndex("TYPEOFLEAD")));
                    salesListOfTypeOfLeads.add(salesListOfTypeOfLead);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return salesListOfTypeOfLeads;
    }


    public ArrayList<ListOfAttType> getDataForLeaveType(int isParent) {
        ArrayList<ListOfAttType> listOfAttTypes = null;

        try {
            SQLiteDatabase database = null;

            listOfAttTypes = new ArrayList<>();
            database = this.getWritableDatabase();
            // Only ISPARENT is filtered and there is no ISACTIVE condition, so every row with the
            // requested flag comes back. isParent 0 gives ISPARENT = '0'.
            String query = "SELECT * FROM LIST_OF_ATT_TYPE WHERE ISPARENT = '" + isParent + "'";
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    ListOfAttType listOfAttType = new ListOfAttType();
                    listOfAttType.setId(cursor.getInt(cursor.getColumnIndex("ATTTYPEID")));
                    listOfAttType.setAttType(cursor.getString(cursor.getColumnIndex("ATTTYPE")));
                    // This is read back from the row, so every item carries the isParent value
                    // that was asked for.
                    listOfAttType.setIsParent(cursor.getInt(cursor.getColumnIndex("ISPARENT")));
                    listOfAttTypes.add(listOfAttType);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listOfAttTypes;
    }


    /**
     * Returns the branches of one dealer that have ISACTIVE = '1'. dealerId 12 gives ISACTIVE =
     * '1'AND DEALERID = '12'. A dealer with no such branches yields an empty list.
     */
    public ArrayList<SalesListOfBranch> getDataForListOfBranch(int dealerId) {
        ArrayList<SalesListOfBranch> listOfBranches = null;

        try {
            SQLiteDatabase database = null;

            listOfBranches = new ArrayList<>();
            database = this.getWritableDatabase();
            String query = "SELECT * FROM SA_LIST_OF_BRANCH WHERE ISACTIVE = '1'AND DEALERID = '"
                    + dealerId + "'";
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    SalesListOfBranch salesBranch = new SalesListOfBranch();
                    salesBranch.setBranchId(cursor.getInt(cursor.getColumnIndex("BRANCHID")));
                    salesBranch.setBranchName(cursor.getString(cursor.getColumnIndex("BRANCHNAME")));
                    listOfBranches.add(salesBranch);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listOfBranches;
    }

    public ArrayList<ListOfMachinestatus> getDataForMachineStatus() {
        ArrayList<ListOfMachinestatus> listOfMachinestatuses = null;

        try {
            SQLiteDatabase database = null;

            listOfMachinestatuses = new ArrayList<>();
            database = this.getWritableDatabase();
            // There is no WHERE clause, so every row in LIST_OF_MACHINE_STATUS is returned without
            // an ISACTIVE check.
            String query = "SELECT * FROM LIST_OF_MACHINE_STATUS";
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    ListOfMachinestatus listOfMachinestatus = new ListOfMachinestatus();
                    // MACHINESTATUSID and MACHINESTATUSNAME map to the generic setId and setName.
                    listOfMachinestatus.setId(cursor.getInt(cursor.getColumnIndex("MACHINESTATUSID")));
                    listOfMachinestatus.setName(cursor.getString(cursor.getColumnIndex("MACHINESTATUSNAME")));
                    listOfMachinestatuses.add(listOfMachinestatus);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listOfMachinestatuses;
    }


    /**
     * Lists market info categories with ISACTIVE = '1'. Categories and types are read
     * independently, and neither query filters by the other.
     */
    public ArrayList<SalesListOfMarketInfoCategory> getDataForMarketInfoCategory() {
        ArrayList<SalesListOfMarketInfoCategory> marketInfoCategories = null;
        try {
            SQLiteDatabase database = null;

            marketInfoCategories = new ArrayList<>();
            database = this.getWritableDatabase();
            String query = "SELECT * FROM SA_LIST_OF_MARKET_INFO_CATEGORY WHERE ISACTIVE = '1'";
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    SalesListOfMarketInfoCategory salesListOfMarketInfoCategory = new SalesListOfMarketInfoCategory();
                    salesListOfMarketInfoCategory.setMarketInfoCategoryId(cursor.getInt(cursor.getColumnIndex("MARKETINFOCATEGORYID")));
                    salesListOfMarketInfoCategory.setMarketInfoCategory(cursor.getString(cursor.getColumnIndex("MARKETINFOCATEGORY")));
                    marketInfoCategories.add(salesListOfMarketInfoCategory);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return marketInfoCategories;
    }


    /**
     * Lists market info types with ISACTIVE = '1'.
     */
    public ArrayList<SalesListOfMarketInfoType> getDataForMarketInfoType() {
        ArrayList<SalesListOfMarketInfoType> marketInfoTypes = null;

        try {
            SQLiteDatabase database = null;
            marketInfoTypes = new ArrayList<>();

            database = this.getWritableDatabase();
            String query = "SELECT * FROM SA_LIST_OF_MARKET_INFO_TYPE WHERE ISACTIVE = '1'";
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    SalesListOfMarketInfoType salesListOfMarketInfoType = new SalesListOfMarketInfoType();
                    salesListOfMarketInfoType.setMarketInfoTypeId(cursor.getInt(cursor.getColumnIndex("MARKETINFOTYPEID")));
                    salesListOfMarketInfoType.setMarketInfoType(cursor.getString(cursor.getColumnIndex("MARKETINFOTYPE")));
                    marketInfoTypes.add(salesListOfMarketInfoType);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return marketInfoTypes;
    }

    /**
     * Uses the same SALESSERVICECATEGORYID filter as getDataForIndustries, so one category id
     * selects both its industries and its models.
     */
    public ArrayList<SalesListOfModel> getDataForModels(int serviceCategoryId) {
        ArrayList<SalesListOfModel> salesListOfModels = null;
        try {
            SQLiteDatabase database = null;
            salesListOfModels = new ArrayList<>();
            database = this.getWritableDatabase();
            String query = "SELECT * FROM SA_LIST_OF_MODEL WHERE SALESSERVICECATEGORYID = '" + serviceCategoryId + "'AND ISACTIVE = '1'";
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    SalesListOfModel salesListOfModel = new SalesListOfModel();
                    // Models are keyed by PRODUCTID and named by PRODUCTNAME, not by model-named
                    // columns.
                    salesListOfModel.setProductId(cursor.getInt(cursor.getColumnIndex("PRODUCTID")));
                    salesListOfModel.setProductName(cursor.getString(cursor.getColumnIndex("PRODUCTNAME")));
                    salesListOfModels.add(salesListOfModel);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return salesListOfModels;
    }

    /**
     * Lists opportunity statuses with ISACTIVE = '1'.
     */
    public ArrayList<SalesListOfOpportunitystatus> getDataForOpportunitystatuses() {
        ArrayList<SalesListOfOpportunitystatus> salesListOfOpportunitystatuses = null;

        try {
            SQLiteDatabase database = null;
            salesListOfOpportunitystatuses = new ArrayList<>();
            database = this.getWritableDatabase();
            String query = "SELECT * FROM SA_LIST_OF_OPPORTUNITY_STATUS WHERE ISACTIVE = '1'";
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    SalesListOfOpportunitystatus salesListOfOpportunitystatus = new SalesListOfOpportunitystatus();
                    salesListOfOpportunitystatus.setOpportunityStatusId(cursor.getInt(cursor.getColumnIndex("OPPORTUNITYSTATUSID")));
                    salesListOfOpportunitystatus.setOpportunityStatus(cursor.getString(cursor.getColumnIndex("OPPORTUNITYSTATUS")));
                    salesListOfOpportunitystatuses.add(salesListOfOpportunitystatus);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return salesListOfOpportunitystatuses;
    }

    /**
     * Lists parts with ISACTIVE = '1'. The PARTID value is stored through setId.
     */
    public ArrayList<ListOfPart> getDataForPart() {
        ArrayList<ListOfPart> listOfParts = null;

        try {
            SQLiteDatabase database = null;

            listOfParts = new ArrayList<>();
            database = this.getWritableDatabase();
            String query = "SELECT * FROM LIST_OF_PART WHERE ISACTIVE = '1'";
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    ListOfPart listOfPart = new ListOfPart();
                    listOfPart.setId(cursor.getInt(cursor.getColumnIndex("PARTID")));
                    listOfPart.setPartName(cursor.getString(cursor.getColumnIndex("PARTNAME")));
                    listOfParts.add(listOfPart);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listOfParts;
    }


    /**
     * Lists prospect profiles with ISACTIVE = '1'.
     */
    public ArrayList<SalesListOfProspectProfile> getDataForProspectProfiles() {
        ArrayList<SalesListOfProspectProfile> salesListOfProspectProfiles = null;

        try {
            SQLiteDatabase database = null;

            salesListOfProspectProfiles = new ArrayList<>();
            database = this.getWritableDatabase();
            String query = "SELECT * FROM SA_LIST_OF_PROSPECT_PROFILE WHERE ISACTIVE = '1'";
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    SalesListOfProspectProfile salesListOfProspectProfile = new SalesListOfProspectProfile();
                    salesListOfProspectProfile.setProspectProfileId(cursor.getInt(cursor.getColumnIndex("PROSPECTPROFILEID")));
                    salesListOfProspectProfile.setProspectProfile(cursor.getString(cursor.getColumnIndex("PROSPECTPROFILE")));
                    salesListOfProspectProfiles.add(salesListOfProspectProfile);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return salesListOfProspectProfiles;
    }


    /**
     * Lists purposes of visit with ISACTIVE = '1'.
     */
    public ArrayList<SalesListOfPurposeOfVisit> getDataForPurposeOfVisit() {
        ArrayList<SalesListOfPurposeOfVisit> listOfPurposeOfVisits = null;

        try {
            SQLiteDatabase database = null;

            listOfPurposeOfVisits = new ArrayList<>();
            database = this.getWritableDatabase();
            String query = "SELECT * FROM SA_LIST_OF_PURPOSE_OF_VISIT WHERE ISACTIVE = '1'";
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    SalesListOfPurposeOfVisit salesListOfPurposeOfVisit = new SalesListOfPurposeOfVisit();
                    salesListOfPurposeOfVisit.setPurposeOfVisitId(cursor.getInt(cursor.getColumnIndex("PURPOSEOFVISITID")));
                    salesListOfPurposeOfVisit.setPurposeOfVisit(cursor.getString(cursor.getColumnIndex("PURPOSEOFVISIT")));
                    listOfPurposeOfVisits.add(salesListOfPurposeOfVisit);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listOfPurposeOfVisits;
    }


    /**
     * reasonTypeId picks which group of reasons is listed. An id with no active rows gives an
     * empty list rather than null.
     */
    public ArrayList<SalesListOfLeadReason> getDataForReason(int reasonTypeId) {
        ArrayList<SalesListOfLeadReason> hotLeadReasons = null;

        try {
            SQLiteDatabase database = null;
            hotLeadReasons = new ArrayList<>();

            database = this.getWritableDatabase();
            String query = "SELECT * FROM SA_LIST_OF_LEAD_REASON WHERE ISACTIVE = '1'AND REASONTYPEID = '"
                    + reasonTypeId + "'";
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    SalesListOfLeadReason salesListOfHotLeadReason = new SalesListOfLeadReason();
                    salesListOfHotLeadReason.setReasonId(cursor.getInt(cursor.getColumnIndex("REASONID")));
                    salesListOfHotLeadReason.setReason(cursor.getString(cursor.getColumnIndex("REASON")));
                    hotLeadReasons.add(salesListOfHotLeadReason);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hotLeadReasons;
    }


    /**
     * Lists sale types with ISACTIVE = '1'.
     */
    public ArrayList<SalesListOfTypeSale> getDataForSales() {
        ArrayList<SalesListOfTypeSale> salesListOfTypeSales = null;

        try {
            SQLiteDatabase database = null;

            salesListOfTypeSales = new ArrayList<>();
            database = this.getWritableDatabase();
            String query = "SELECT * FROM SA_LIST_OF_TYPE_SALE WHERE ISACTIVE = '1'";
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    SalesListOfTypeSale salesListOfTypeSale = new SalesListOfTypeSale();
                    salesListOfTypeSale.setTypeSaleId(cursor.getInt(cursor.getColumnIndex("TYPESALEID")));
                    salesListOfTypeSale.setTypeSale(cursor.getString(cursor.getColumnIndex("TYPESALE")));
                    salesListOfTypeSales.add(salesListOfTypeSale);
                } while (cursor.moveToNext());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return salesListOfTypeSales;
    }

    /*
     * Each read method opens the helper's database, copies every matching row into a new model object,
     * closes the database and returns the list. Exceptions are printed, not rethrown, so callers get
     * an empty or partial list instead of an error.
     */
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

    /*
     * Each lookup opens the database, runs one query, copies values out and closes it again.
     * Single-value lookups keep the value from the last matching row and return "" or 0 when nothing
     * matches, so a caller cannot tell a missing row from a stored empty string or 0.
     */
    /**
     * key is both the selected column and the column read back, so it must be a column name of
     * FSR_WPOR exactly as the cursor reports it.
     */
    public String getDataHMR(int callId, String key) {
        String read = "";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT " + key + " FROM FSR_WPOR WHERE SERVICECALLID = '" + callId + "'", null);
        if (c != null && c.moveToFirst()) {
            do {
                // get values
                read = c.getString(c.getColumnIndex(key));
            } while (c.moveToNext());
        }
        db.close();
        return read;
    }
    /**
     * The list is created before any query work, so the result is never null. If a read throws,
     * the caller gets whichever rows were added before the failure.
     */
    public ArrayList<ListOfMessage> getDataMyMessages(int notificationTypeId) {
        ArrayList<ListOfMessage> arrayList = null;
        try {
            arrayList=new ArrayList<>();
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor c = db.rawQuery("SELECT * FROM MY_MESSAGES WHERE NOTIFICATIONTYPEID = '"+notificationTypeId+"'" , null);
            if (c.moveToFirst()) {
                do {
                    ListOfMessage data = new ListOfMessage();
                    data.setMessageId(c.getInt(c.getColumnIndex("MESSAGEID")));
                    data.setTypeofMessage(c.getString(c.getColumnIndex("TYPEOFMESSAGE")));
                    data.setMessage(c.getString(c.getColumnIndex("MESSAGE")));
                    data.setRemarks(c.getString(c.getColumnIndex("REMARKS")));
                    data.setNotificationType(c.getInt(c.getColumnIndex("NOTIFICATIONTYPEID")));
                    // REPLYENABLED is stored as an integer: only 1 maps to true, and any other
                    // value maps to false.
                    data.setReplyEnabled(c.getInt(c.getColumnIndex("REPLYENABLED")) == 1);
                    arrayList.add(data);

                } while (c.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList ;
    }
    /**
     * Returns the PDIIMAGE of the last matching row, or "" when the call has no PDI image.
     */
    public String getDataPDI(int callId) {
        String val = "";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM PDI_IMAGE WHERE PDISERVICECALLID = '" + callId + "'", null);
        if (c.moveToFirst()) {
            do {
                // get values
                val = c.getString(c.getColumnIndex("PDIIMAGE"));
            } while (c.moveToNext());

        }
        db.close();
        return val;
    }
    /**
     * Selects only PMIMAGE and closes in finally, so the database is closed even if the read
     * throws.
     */
    public String getDataPM(int callId){
        String val="";
        SQLiteDatabase db=this.getWritableDatabase();
        try {
            Cursor c=db.rawQuery("SELECT PMIMAGE FROM PM_IMAGE WHERE PMSERVICECALLID = '"+callId+"'",null);
            if (c != null && c.moveToFirst()) {
                do {
                    val = c.getString(c.getColumnIndex("PMIMAGE"));
                }while(c.moveToNext());
            }
        }finally {
            db.close();
        }
        return val;
    }
    /**
     * Returns the same value as getDataPM; the query selects every column but only PMIMAGE is
     * read.
     */
    public String getDataPM2(int callId) {
        String val = "";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor c = db.rawQuery("SELECT * FROM PM_IMAGE WHERE PMSERVICECALLID = '" + callId + "'", null);
            if (c != null && c.moveToFirst()) {
                do {
                    // get values
                    val = c.getString(c.getColumnIndex("PMIMAGE"));
                } while (c.moveToNext());

            }
        } finally { db.close(); }
        return val; }
    /**
     * When several dashboard rows share a call type, the DEALERID of the last one is returned; 0
     * means no row matched.
     */
    public int getDealerId(int calltypeId) {
        int dealerID=0;
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM DASHBOARD_REPORT_FINAL WHERE CALLTYPEID = '"+calltypeId+"'",null);
        if(c.moveToFirst()) {
            do {
                //get values
                dealerID = c.getInt(c.getColumnIndex("DEALERID"));
            } while (c.moveToNext());
        }
        db.close();
        return dealerID;
    }
    /**
     * columnName picks which LIST_OF_FPCCODE column is returned. getColumnIndex gives -1 for a
     * name that is not in the table.
     */
    public int getFPCCodeId(String name, String columnName) {
        int val=0;
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM LIST_OF_FPCCODE WHERE FPCCODE = ?",new String[]{String.valueOf(name)});
        if(c.moveToFirst()) {
            do {
                //get values
                val = c.getInt(c.getColumnIndex(columnName));

            } while (c.moveToNext());
        }
        db.close();
        return val;
    }
    public String getFPCCodeName(int id) {
        String val="";
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM LIST_OF_FPCCODE WHERE FPCCODEID = '"+id+"'",null);
        if(c.moveToFirst()) {
            do {
                //get values
                val = c.getString(c.getColumnIndex("FPCCODE"));

            } while (c.moveToNext());
        }
        db.close();
        return val;
    }
    public int getFailureCategoryId(String failureCategory) {
        int val=0;
        SQLiteDatabase db=this.getWritableDatabase();
        // String.valueOf on a null String yields the text "null", so a null name is bound as that
        // text rather than as SQL NULL.
        Cursor c=db.rawQuery("SELECT * FROM LIST_OF_FAILURE_CATEGORY WHERE FailureCategory = ?",new String[]{String.valueOf(failureCategory)});
        if(c.moveToFirst()) {
            do {
                //get values
                val = c.getInt(c.getColumnIndex("FailureCategoryId"));

            } while (c.moveToNext());
        }
        db.close();
        return val;
    }

    /**
     * The id arrives as text and is bound as a parameter, so SQLite compares it using the column's
     * own affinity.
     */
    public String getFailureCategoryName(String id) {
        String val="";
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM LIST_OF_FAILURE_CATEGORY WHERE FailureCategoryId = ?",new String[]{String.valueOf(id)});
        if(c.moveToFirst()) {
            do {
                //get values
               val = c.getString(c.getColumnIndex("FailureCategory"));
            } while (c.moveToNext());
        }
        db.close();
        return val;
    }
    /**
     * The sub-category name is bound as a parameter, and the parent id restricts the match to one
     * category.
     */
    public int getFailureSubCategoryId(String FailureSubCategoryName, int failureCategoryId) {
        int val=0;
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM LIST_OF_FAILURE_SUB_CATEGORY WHERE FailureSubCategory = ? AND "
        + "FailureCategoryId = '"+failureCategoryId+"'",new String[]{String.valueOf(FailureSubCategoryName)});
        if(c.moveToFirst()) {
            do {
                //get values
                val = c.getInt(c.getColumnIndex("FailureSubCategoryId"));
            } while (c.moveToNext());
        }
        db.close();
        return val;
    }

    public String getFailureSubCategoryName(String id) {
        String val="";
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM LIST_OF_FAILURE_SUB_CATEGORY WHERE FailureSubCategoryId = ?",new String[]{String.valueOf(id)});
        if(c.moveToFirst()) {
            do {
                //get values
               val = c.getString(c.getColumnIndex("FailureSubCategory"));
            } while (c.moveToNext());
        }
        db.close();
        return val;
    }

    /**
     * The name is bound as a parameter, while both parent ids are inlined. A name that exists
     * under several parents only matches the pair given here.
     */
    public int getFailureSubSubCategoryId(String FailureSubSubCategoryName, int failureCategoryId,int failureSubCategoryId) {
        int val=0;
        SQLiteDatabase db=this.getWritableDatabase();
        // The closing quote ends the literal, so the missing space before AND still parses as
        // "'5'AND ...".
        Cursor c = db.rawQuery("SELECT * FROM LIST_OF_FAILURE_SUB_SUB_CATEGORY WHERE " +
                "FailureSubSubCategory = ? AND " +
                "FailureCategoryId = '" + failureCategoryId + "'" + "AND " +
                "FailureSubCategoryId = '" + failureSubCategoryId + "'", new String[]{String.valueOf(FailureSubSubCategoryName)});
        if (c.moveToFirst()) {
            do { //get values
                val = c.getInt(c.getColumnIndex("FailureSubSubCategoryId"));
            } while (c.moveToNext());
        }
        db.close();
        return val;
    }
    public String getFailureSubSubCategoryName(String id) {
        String val="";
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM LIST_OF_FAILURE_SUB_SUB_CATEGORY WHERE FailureSubSubCategoryId = ?",new String[]{String.valueOf(id)});
        if(c.moveToFirst()) {
            do {
                //get values
               val = c.getString(c.getColumnIndex("FailureSubSubCategory"));
                                         } while (c.moveToNext());
        }
        db.close();
        return val;
    }
    /**
     * Reads the whole LIST_OF_FSR_ATT table with no filter. An empty table yields an empty list,
     * and a failure yields the rows read so far.
     */
    public ArrayList<ListOfFsrAtt> getFsrAtt() {
        ArrayList<ListOfFsrAtt> arrayList=null;
            try {
                arrayList=new ArrayList<>();
                SQLiteDatabase db = this.getWritableDatabase();
                Cursor c = db.rawQuery("SELECT * FROM LIST_OF_FSR_ATT",null);
                if (c.moveToFirst()) {
                    do {
                        ListOfFsrAtt data=new ListOfFsrAtt();
                        data.setId(c.getInt(c.getColumnIndex("ATTID")));
                        data.setName(c.getString(c.getColumnIndex("ATTNAME")));
                        arrayList.add(data);
                    }while (c.moveToNext());
                }
                db.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        return arrayList;
}
    /**
     * id names the LIST_OF_ATT_TYPE column to read, not a value to match.
     */
    public int getId(String getId,String id) {
        int val=0;
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM LIST_OF_ATT_TYPE WHERE ATTTYPE = ?",new String[]{String.valueOf(getId)});
        if(c.moveToFirst()) {
            do {
                //get values
                val = c.getInt(c.getColumnIndex(id));
            } while (c.moveToNext());
        }
        db.close();
        return val;
    }
    /**
     * Selects and filters on the same column, so the result is either getId itself or 0. For
     * example, getIdFromTable(42, "X", "T") returns 42 when T has a row with X = 42 and 0
     * otherwise, which makes it an existence check. An id of 0 therefore always returns 0.
     */
    public int getIdFromTable(int getId,String id,String table_name) {
        int val=0;
        // Opens the readable database because this method only reads.
        SQLiteDatabase db=this.getReadableDatabase();
        try {
            Cursor c = db.rawQuery("SELECT " +id + " FROM " + table_name+ " WHERE " + id + " = '"+getId+"'", null);
            if (c.moveToFirst()) {
                do {
                    val = c.getInt(c.getColumnIndex(id));
                }while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        // This close sits after the catch, so it runs whether the query succeeded or threw.
        db.close();
        return val;
    }
    /**
     * Reads column id from the row whose byCol equals getId. The last match wins, and "" is
     * returned when there is no match or the query throws.
     */
    public String getIdFromTableA(int getId,String id,String byCol,String table_name) {
        String val="";
        SQLiteDatabase db=this.getReadableDatabase();
        try {
            Cursor c = db.rawQuery("SELECT " +id + " FROM " + table_name+ " WHERE " + byCol + " = '"+getId+"'", null);
            if (c.moveToFirst()) {
                do {
                    val = c.getString(c.getColumnIndex(id));
                }while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return val;
    }
    /**
     * Same result as getDataPDI, except that a query failure is caught and returns "".
     */
    public String getImageFromPDITable(int getId) {
        String val="";
        SQLiteDatabase db=this.getWritableDatabase();
        try {
            Cursor c=db.rawQuery("SELECT * FROM PDI_IMAGE WHERE PDISERVICECALLID = '"+getId+"'",null);
            if(c.moveToFirst()) {
                do {
                    //get values
                    val = c.getString(c.getColumnIndex("PDIIMAGE"));
                } while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return val;
    }

    /**
     * Same result as getDataPM, except that a query failure is caught and returns "".
     */
    public String getImageFromPMTable(int getId) {
        String val="";
        SQLiteDatabase db=this.getWritableDatabase();
        try {
            Cursor c=db.rawQuery("SELECT * FROM PM_IMAGE WHERE PMSERVICECALLID = '"+getId+"'",null);
            if(c.moveToFirst()) {
                do {
                    //get values
                    val = c.getString(c.getColumnIndex("PMIMAGE"));
                } while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return val;
    }

    /**
     * industryId is a column name, not an id value; it chooses which column of the matched row is
     * returned.
     */
    public int getIndustryStatusId(String industry,String industryId) {
        int val=0;
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM LIST_OF_APPLICATION WHERE INDUSTRY = ?",new String[]{String.valueOf(industry)});
        if(c.moveToFirst()) {
            do {
                //get values
                val = c.getInt(c.getColumnIndex(industryId));
            } while (c.moveToNext());
        }
        db.close();
        return val;
    }

    public String getIndustryStatusName(int industryId) {
        String val="";
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM LIST_OF_APPLICATION WHERE INDUSTRYID = '"+industryId+"'",null);
        if(c.moveToFirst()) {
            do {
                //get values
                val = c.getString(c.getColumnIndex("INDUSTRY"));
            } while (c.moveToNext());
        }
        db.close();
        return val;
    }
    /**
     * Always returns a model, even when no row matches; in that case every field keeps the model's
     * defaults. If several rows share the call id, each setter is overwritten and the last row's
     * values remain.
     */
    public JobDetailModel getJobDetail(int callId) {
        JobDetailModel data=new JobDetailModel();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM LIST_OF_JOB WHERE SERVICECALLID = '"+callId+"'",null);
        if(c.moveToFirst()) {
            do {
                //get values
                data.setServiceCallId(c.getInt(c.getColumnIndex("SERVICECALLID")));
                data.setMachineSerialNo(c.getString(c.getColumnIndex("MACHINESERIALNO")));
                data.setModel(c.getString(c.getColumnIndex("MODEL")));
                data.setContactPerson(c.getString(c.getColumnIndex("CONTACTPERSON")));
                data.setContactNo(c.getString(c.getColumnIndex("CONTACTNO")));
                data.setCallType(c.getString(c.getColumnIndex("CALLTYPE")));
                data.setCallSubType(c.getString(c.getColumnIndex("CALLSUBTYPE")));
                data.setCallStatusOnMobile(c.getInt(c.getColumnIndex("CALLSTATUSONMOBILE")));
                data.setJobDetailId(c.getInt(c.getColumnIndex("JOBDETAILID")));
                data.setDealerReportNo(c.getString(c.getColumnIndex("DEALERREPORTNO")));
                data.setCustomerName(c.getString(c.getColumnIndex("CUSTOMERNAME")));
                data.setPrimaryNumber(c.getString(c.getColumnIndex("PRIMARYNUMBER")));
                data.setCallCreateDate(c.getString(c.getColumnIndex("CALLCREATEDATE")));
                data.setFailureDate(c.getString(c.getColumnIndex("FAILUREDATE")));
                data.setDeliveryDate(c.getString(c.getColumnIndex("DELIVERYDATE")));
                data.setHMR(c.getInt(c.getColumnIndex("HMR")));
                data.setIsAcceptReject(c.getString(c.getColumnIndex("IsAcceptReject")));
                data.setEngineNo(c.getString(c.getColumnIndex("EngineNo")));
                data.setCallTypeId(c.getInt(c.getColumnIndex("CALLTYPEID")));
                data.setCallSubTypeId(c.getInt(c.getColumnIndex("CALLSUBTYPEID")));
                data.setSubject(c.getString(c.getColumnIndex("Subject")));

            } while (c.moveToNext());
        }
        db.close();
        return data;
    }
    /**
     * Reads START_END_JOB; the two methods that follow read START_END_JOB_OFFLINE instead. All of
     * them map the same nine columns.
     */
    public ArrayList<StartEndJobMainModel> getJobStartEndData(int callId) {
        ArrayList<StartEndJobMainModel> list=new ArrayList<>();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM START_END_JOB WHERE SERVICECALLID = '"+callId+"'",null);
        if(c.moveToFirst()) {
            do {
                //get values
                StartEndJobMainModel data=new StartEndJobMainModel();
                data.setId(c.getInt(c.getColumnIndex("JOBID")));
                data.setEmployeeId(c.getInt(c.getColumnIndex("EMPLOYEEID")));
                data.setJobDetailId(c.getInt(c.getColumnIndex("JOBDETAILID")));
                data.setStartJob(c.getString(c.getColumnIndex("STARTJOB")));
                data.setEndJob(c.getString(c.getColumnIndex("ENDJOB")));
                data.setJobStatusId(c.getInt(c.getColumnIndex("JOBSTATUSID")));
                data.setReasonId(c.getInt(c.getColumnIndex("REASONID")));
                data.setRemarks(c.getString(c.getColumnIndex("REMARKS")));
                data.setServiceCallId(c.getInt(c.getColumnIndex("SERVICECALLID")));
                list.add(data);
            } while (c.moveToNext());
        }
        db.close();
        return list;
    }
    /**
     * Same query and mapping as getJobStartEndOfflineFinalData, so both return identical lists for
     * the same call id.
     */
    public ArrayList<StartEndJobMainModel> getJobStartEndDataOffline(int callId) {
        ArrayList<StartEndJobMainModel> list=new ArrayList<>();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM START_END_JOB_OFFLINE WHERE SERVICECALLID = '"+callId+"'",null);
        if(c.moveToFirst()) {
            do {
                //get values
                StartEndJobMainModel data=new StartEndJobMainModel();
                data.setId(c.getInt(c.getColumnIndex("JOBID")));
                data.setEmployeeId(c.getInt(c.getColumnIndex("EMPLOYEEID")));
                data.setJobDetailId(c.getInt(c.getColumnIndex("JOBDETAILID")));
                data.setStartJob(c.getString(c.getColumnIndex("STARTJOB")));
                data.setEndJob(c.getString(c.getColumnIndex("ENDJOB")));
                data.setJobStatusId(c.getInt(c.getColumnIndex("JOBSTATUSID")));
                data.setReasonId(c.getInt(c.getColumnIndex("REASONID")));
                data.setRemarks(c.getString(c.getColumnIndex("REMARKS")));
                data.setServiceCallId(c.getInt(c.getColumnIndex("SERVICECALLID")));
                list.add(data);
            } while (c.moveToNext());
        }
        db.close();
        return list;
    }

    /**
     * The three status ids are joined into one IN list. For example, (5, 7, 9) becomes
     * "JOBSTATUSID IN (5,7,9)". Repeating an id is harmless and only narrows the set.
     */
    public ArrayList<StartEndJobMainModel> getJobStartEndOfflineData(int callInProgress, int dealerCallAttended, int cfrSaved) {
        ArrayList<StartEndJobMainModel> list=new ArrayList<>();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM START_END_JOB_OFFLINE WHERE JOBSTATUSID IN ("+callInProgress+","+dealerCallAttended+","+cfrSaved+")",null);
        if(c.moveToFirst()) {
            do {
                //get values
                StartEndJobMainModel data=new StartEndJobMainModel();
                data.setId(c.getInt(c.getColumnIndex("JOBID")));
                data.setEmployeeId(c.getInt(c.getColumnIndex("EMPLOYEEID")));
                data.setJobDetailId(c.getInt(c.getColumnIndex("JOBDETAILID")));
                data.setStartJob(c.getString(c.getColumnIndex("STARTJOB")));
                data.setEndJob(c.getString(c.getColumnIndex("ENDJOB")));
                data.setJobStatusId(c.getInt(c.getColumnIndex("JOBSTATUSID")));
                data.setReasonId(c.getInt(c.getColumnIndex("REASONID")));
                data.setRemarks(c.getString(c.getColumnIndex("REMARKS")));
                data.setServiceCallId(c.getInt(c.getColumnIndex("SERVICECALLID")));
                list.add(data);
            } while (c.moveToNext());
        }
        db.close();
        return list;
    }
    public ArrayList<StartEndJobMainModel> getJobStartEndOfflineFinalData(int callId) {
        ArrayList<StartEndJobMainModel> list=new ArrayList<>();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor c=db.rawQuery("SELECT * FROM START_END_JOB_OFFLINE WHERE SERVICECALLID = '"+callId+"'",null);
        if(c.moveToFirst()) {
            do {
                //get values
                StartEndJobMainModel data=new StartEndJobMainModel();
                data.setId(c.getInt(c.getColumnIndex("JOBID")));
                data.setEmployeeId(c.getInt(c.getColumnIndex("EMPLOYEEID")));
                data.setJobDetailId(c.getInt(c.getColumnIndex("JOBDETAILID")));
                data.setStartJob(c.getString(c.getColumnIndex("STARTJOB")));
                data.setEndJob(c.getString(c.getColumnIndex("ENDJOB")));
                data.setJobStatusId(c.getInt(c.getColumnIndex("JOBSTATUSID")));
                data.setReasonId(c.getInt(c.getColumnIndex("REASONID")));
                data.setRemarks(c.getString(c.getColumnIndex("REMARKS")));
                data.setServiceCallId(c.getInt(c.getColumnIndex("SERVICECALLID")));
                list.add(data);
            } while (c.moveToNext());
        }
        db.close();
        return list;
    }

    /*
     * Read helpers over the synced lookup tables and the campaign tables. Each method opens the
     * database, copies rows into plain objects and closes it before returning, so the returned lists
     * stay usable after the connection is gone. The next call reopens it through getWritableDatabase.
     */
    /**
     * Returns every job status row. An empty table gives an empty list, never null.
     */
    public ArrayList<ListOfJobstatus> getJobStatus() {
        // Select All Query
        ArrayList<ListOfJobstatus> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM LIST_OF_JOB_STATUS";
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ListOfJobstatus jobstatus = new ListOfJobstatus();
                jobstatus.setId(cursor.getInt(cursor.getColumnIndex("JOBID")));
                jobstatus.setJobStatus(cursor.getString(cursor.getColumnIndex("JOBSTATUS")));
                arrayList.add(jobstatus);
            } while (cursor.moveToNext());
        }
        db.close();
        return arrayList;
    }
		/**
		 * idOrsid is used as a column name of LIST_OF_JOB_STATUS, not as a value, so it must name
		 * a real column. If several rows share the status text, the last row read wins. With no
		 * match the result stays 0.
		 */
		public int getJobStatusId(String jobStatus, String idOrsid) {
				int id = 0;
				SQLiteDatabase db = this.getWritableDatabase();
				String query = "SELECT * FROM LIST_OF_JOB_STATUS WHERE JOBSTATUS = ?";
				// String.valueOf on a String turns null into the text "null". A null jobStatus
				// therefore binds that text and normally matches no row, instead of making
				// rawQuery reject a null bind argument. The same holds for every other
				// String.valueOf bind in this class.
				Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(jobStatus)});
				if (cursor.moveToFirst()) {
						do {
								id = cursor.getInt(cursor.getColumnIndex(idOrsid));
						} while (cursor.moveToNext());
				}
				db.close();
				return id;
		}
		/**
		 * Returns "" when no row matches or the query throws. If several rows share the id, the
		 * last one read wins.
		 */
		public String getJobStatusName(int id) {
				String name = "";
				SQLiteDatabase db = this.getWritableDatabase();
				try {
						// The id is embedded as a quoted literal; id 3 gives WHERE JOBID = '3'.
						String query = "SELECT * FROM LIST_OF_JOB_STATUS WHERE JOBID = '" + id + "'";
						Cursor cursor = db.rawQuery(query, null);

						if (cursor.moveToFirst()) {
								do {
										name = cursor.getString(cursor.getColumnIndex("JOBSTATUS"));
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				}
				db.close();
				return name;
		}

		public ArrayList<ListOfCheckListInterval> getListOfCheckListInterval(int systemCheckListId, int hmr) {
				ArrayList<ListOfCheckListInterval> arrayList = null;
				try {
						// The list is created first inside the try, so a failure while reading
						// returns the rows collected so far, never null.
						arrayList = new ArrayList<>();
						SQLiteDatabase db = this.getWritableDatabase();
						// Both ids are embedded as quoted literals. For example, systemCheckListId
						// 12 and hmr 500 give WHERE SYSTEMCHECKLISTID = '12' and CHECKLISTHMR =
						// '500'.
						String query = "SELECT * FROM LIST_OF_CHECK_LIST_INTERVAL WHERE SYSTEMCHECKLISTID = '" + systemCheckListId + "'" +
										" and CHECKLISTHMR = '" + hmr + "'";
						Cursor cursor = db.rawQuery(query, null);

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										ListOfCheckListInterval checkListInterval = new ListOfCheckListInterval();
										checkListInterval.setId(cursor.getInt(cursor.getColumnIndex("CHECKLISTID")));
										checkListInterval.setInterval(cursor.getString(cursor.getColumnIndex("CHECKLISTINTERVAL")));
										checkListInterval.setHMR(cursor.getInt(cursor.getColumnIndex("CHECKLISTHMR")));
										checkListInterval.setSystemChecklistId(cursor.getInt(cursor.getColumnIndex("SYSTEMCHECKLISTID")));
										checkListInterval.setMaintainanceChecklistId(cursor.getInt(cursor.getColumnIndex("MAINTAINANCECHECKLISTID")));
										checkListInterval.setMaintainanceToPerform(cursor.getString(cursor.getColumnIndex("CHECKLISTMAINTAINENCETOPERFORM")));
										arrayList.add(checkListInterval);
								} while (cursor.moveToNext());
						}
						db.close();
				} catch (Exception e) {
						e.printStackTrace();
				}
				return arrayList;
		}

		/**
		 * Exceptions are logged and swallowed, so the caller gets the rows read before the
		 * failure, or an empty list.
		 */
		public ArrayList<ListOfPDI> getListOfPDI() {
				ArrayList<ListOfPDI> arrayList = null;
				try {
						arrayList = new ArrayList<>();
						SQLiteDatabase db = this.getWritableDatabase();
						String query = "SELECT * FROM LIST_OF_PDI";
						Cursor cursor = db.rawQuery(query, null);

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										ListOfPDI PDI = new ListOfPDI();
										PDI.setPDIChecklistId(cursor.getInt(cursor.getColumnIndex("PDICHECKLISTID")));
										PDI.setPDIChecklistName(cursor.getString(cursor.getColumnIndex("PDICHECKLISTNAME")));
										arrayList.add(PDI);
								} while (cursor.moveToNext());
						}
						db.close();
				} catch (Exception e) {
						e.printStackTrace();
				}
				return arrayList;
		}

		/**
		 * Exceptions are logged and swallowed, so the caller gets the rows read before the
		 * failure, or an empty list.
		 */
		public ArrayList<ListOfSystemCheckList> getListOfSystemCheckList() {
				ArrayList<ListOfSystemCheckList> arrayList = null;
				try {
						arrayList = new ArrayList<>();
						SQLiteDatabase db = this.getWritableDatabase();
						String query = "SELECT * FROM LIST_OF_SYSTEM_CHECK_LIST";
						Cursor cursor = db.rawQuery(query, null);

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										ListOfSystemCheckList systemCheckList = new ListOfSystemCheckList();
										systemCheckList.setId(cursor.getInt(cursor.getColumnIndex("SYSTEMCHECKLISTID")));
										systemCheckList.setName(cursor.getString(cursor.getColumnIndex("SYSTEMCHECKLISTNAME")));
										arrayList.add(systemCheckList);
								} while (cursor.moveToNext());
						}
						db.close();
				} catch (Exception e) {
						e.printStackTrace();
				}
				return arrayList;
		}

		/**
		 * Same rules as getJobStatusId, but matched on MACHINESTATUSNAME in
		 * LIST_OF_MACHINE_STATUS. idOrsid must name a column of that table, and 0 means no match.
		 */
		public int getMachineStatusId(String machineStatus, String idOrsid) {
				int id = 0;
				SQLiteDatabase db = this.getWritableDatabase();
				String query = "SELECT * FROM LIST_OF_MACHINE_STATUS WHERE MACHINESTATUSNAME = ?";
				Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(machineStatus)});

				if (cursor.moveToFirst()) {
						do {
								id = cursor.getInt(cursor.getColumnIndex(idOrsid));
						} while (cursor.moveToNext());
				}
				db.close();
				return id;
		}
		/**
		 * Returns "" when no machine status has this id. If several rows share the id, the last
		 * one read wins.
		 */
		public String getMachineStatusName(int id) {
				String name = "";
				SQLiteDatabase db = this.getWritableDatabase();
				String query = "SELECT * FROM LIST_OF_MACHINE_STATUS WHERE MACHINESTATUSID = '" + id + "'";
				Cursor cursor = db.rawQuery(query, null);

				if (cursor.moveToFirst()) {
						do {
								name = cursor.getString(cursor.getColumnIndex("MACHINESTATUSNAME"));
						} while (cursor.moveToNext());
				}
				db.close();
				return name;
		}
		// Campaign Module Start
		public ArrayList<ListSearchDialogPOJO> getPOJOCampaignList() {
				// Select All Query
				ArrayList<ListSearchDialogPOJO> arrayList = new ArrayList<>();
				SQLiteDatabase db = null;
				try {
						db = this.getWritableDatabase();
						// Lists every campaign by id and name. An empty table or a logged failure
						// yields an empty list.
						String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_LIST;
						Cursor cursor = db.rawQuery(query, null);

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										ListSearchDialogPOJO list = new ListSearchDialogPOJO();
										list.setId(cursor.getInt(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_LIST_ID)));
										list.setName(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_LIST_NAME)));
										arrayList.add(list);
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				} finally {
						// db is still null if opening failed inside the try. The check keeps
						// close() from throwing on top of the exception that was already logged.
						if (db != null)
								db.close();
				}
				return arrayList;
		}

		public ArrayList<ListSearchDialogPOJO> getPOJOCampaignMachineList(String campaignId) {
				ArrayList<ListSearchDialogPOJO> arrayList = new ArrayList<>();
				SQLiteDatabase db = null;
				try {
						db = this.getWritableDatabase();
						String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_MACHINE_LIST +
										" WHERE " + AppDBConstants.KEY_CAMPAIGN_MACHINE_ID + " = ?";
						Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(campaignId)});

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										ListSearchDialogPOJO list = new ListSearchDialogPOJO();
										list.setId(cursor.getInt(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_MACHINE_ID)));
										list.setName(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_MACHINE_NO)));
										arrayList.add(list);
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				} finally {
						if (db != null)
								db.close();
				}
				return arrayList;
		}

		public ArrayList<POJOTargetObjective> getPOJOCampaignObjectiveList(String campaignId) {
				ArrayList<POJOTargetObjective> arrayList = new ArrayList<>();
				SQLiteDatabase db = null;
				try {
						db = this.getWritableDatabase();
						String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_OBJECTIVE_LIST +
										" WHERE " + AppDBConstants.KEY_CAMPAIGN_OBJECTIVE_CAMPAIGN_ID + " = ?";
						Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(campaignId)});

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										POJOTargetObjective list = new POJOTargetObjective();
										list.setId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_OBJECTIVE_ID)));
										list.setName(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_OBJECTIVE_NAME)));
										arrayList.add(list);
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				} finally {
						if (db != null)
								db.close();
				}
				return arrayList;
		}

		public ArrayList<POJOCampaignOffline> getPOJOCampaignOffline() {
				// Select All Query
				ArrayList<POJOCampaignOffline> arrayList = new ArrayList<>();
				// The database is opened before the try, so the finally block can close it without
				// a null check. A failure while opening goes straight to the caller rather than
				// being logged.
				SQLiteDatabase db = this.getWritableDatabase();
				try {
						String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_OFFLINE_LIST;
						Cursor cursor = db.rawQuery(query, null);

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										POJOCampaignOffline cQuestList = new POJOCampaignOffline();
										// Only the id comes from the offline table. The display
										// name is filled in from preferences below.
										cQuestList.setId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_OFFLINE_ID)));
										// the campaign name is kept in shared preferences under the campaign id
										cQuestList.setName(AppSharedPreference.getString(cQuestList.getId(), null, context));
										arrayList.add(cQuestList);
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				} finally {
						db.close();
				}
				return arrayList;
		}

		public ArrayList<POJOCampaignQuestionList> getPOJOCampaignQuestion(String campaignId) {
				ArrayList<POJOCampaignQuestionList> arrayList = new ArrayList<>();
				SQLiteDatabase db = null;
				try {
						db = this.getWritableDatabase();
						String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_QUESTION_LIST +
										" WHERE " + AppDBConstants.KEY_CAMPAIGN_QUESTION_CAMPAIGN_ID + " = ?";
						Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(campaignId)});

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										POJOCampaignQuestionList cQuestList = new POJOCampaignQuestionList();
										cQuestList.setId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_ID)));
										cQuestList.setQuestion(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_QUESTION)));
										cQuestList.setQuestionTypeId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_TYPE_ID)));
										cQuestList.setTLength(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_TLENGTH)));
										arrayList.add(cQuestList);
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				} finally {
						if (db != null)
								db.close();
				}
				return arrayList;
		}

		/**
		 * The filter is on campaign id alone, so this returns the options of every question in the
		 * campaign. Each item carries its own question id, which callers can use to group the
		 * options.
		 */
		public ArrayList<POJOCampaignQuestionDetails> getPOJOCampaignQuestionDetails(String campaignId, String questionId) {
				ArrayList<POJOCampaignQuestionDetails> arrayList = new ArrayList<>();
				SQLiteDatabase db = null;
				try {
						db = this.getWritableDatabase();
						String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_QUESTION_DETAILS_LIST +
										" WHERE " + AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_CAMPAIGN_ID + " = ?";
						Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(campaignId)});

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										POJOCampaignQuestionDetails cQuestDetailList = new POJOCampaignQuestionDetails();
										cQuestDetailList.setId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_ID)));
										cQuestDetailList.setQuestionOption(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_OPTION)));
										cQuestDetailList.setQuestionId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_ID)));
										cQuestDetailList.setQuestionTypeId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_TYPE_ID)));
										arrayList.add(cQuestDetailList);
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				} finally {
						if (db != null)
								db.close();
				}
				return arrayList;
		}

	public ArrayList<POJOCampaignQuestionDetails> getPOJOCampaignQuestionDetails_one(String questionId, String campaignId) {

		ArrayList<POJOCampaignQuestionDetails> arrayList = new ArrayList<>();
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_QUESTION_DETAILS_LIST +
					" WHERE " + AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_ID + " = ?" +
					" and " + AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_CAMPAIGN_ID + " = ?";
			printQuery(query);
			// Bind values follow the placeholder order in the query: questionId first, then
			// campaignId. This method also takes its parameters in that order, the reverse of
			// getPOJOCampaignQuestionDetails.
			Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(questionId), String.valueOf(campaignId)});

			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				do {
					POJOCampaignQuestionDetails cQuestDetailList = new POJOCampaignQuestionDetails();
					cQuestDetailList.setId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_ID)));
					cQuestDetailList.setQuestionOption(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_OPTION)));
					cQuestDetailList.setQuestionId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_ID)));
					cQuestDetailList.setQuestionTypeId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_TYPE_ID)));
					arrayList.add(cQuestDetailList);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();
		}
		return arrayList;
	}

    /**
     * Returns every target row for the campaign id, or an empty list when none match or the query
     * fails.
     */
    public ArrayList<POJOTargetObjective> getPOJOCampaignTargetList(String id) {
        ArrayList<POJOTargetObjective> objectiveArrayList = new ArrayList<>();
        SQLiteDatabase dataBase = null;
        try {
            dataBase = this.getWritableDatabase();
            // String.valueOf on a null id binds the text "null", not SQL NULL, so no rows match.
            String selectQuery = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_TARGET_LIST
                    + " WHERE " + AppDBConstants.KEY_CAMPAIGN_TARGET_CAMPAIGN_ID + " = ?";
            Cursor cursor = dataBase.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            if (cursor.moveToFirst()) {
                do {
                    POJOTargetObjective pojoCampaignDetail = new POJOTargetObjective();
                    pojoCampaignDetail.setId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_TARGET_ID)));
                    pojoCampaignDetail.setName(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_TARGET_NAME)));
                    pojoCampaignDetail.setTargetMeasurement(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_TARGET_MEASUREMENT)));
                    pojoCampaignDetail.setValue(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_TARGET_VALUE)));
                    objectiveArrayList.add(pojoCampaignDetail);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the database whether or not the query succeeded.
            if (dataBase != null) {
                dataBase.close();
            }
        }
        return objectiveArrayList;
    }

    /**
     * The filter and setId both use KEY_CAMPAIGN_DOCUMENT_ID, so every returned item's id equals
     * the argument. The name holds the document data column.
     */
    public ArrayList<POJODocView> getPOJODocViewList(String id) {
        ArrayList<POJODocView> objectiveArrayList = new ArrayList<>();
        SQLiteDatabase dataBase = null;
        try {
            dataBase = this.getWritableDatabase();
            String selectQuery = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_DOCUMENT_LIST
                    + " WHERE " + AppDBConstants.KEY_CAMPAIGN_DOCUMENT_ID + " = ?";
            Cursor cursor = dataBase.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            if (cursor.moveToFirst()) {
                do {
                    POJODocView pojoDocView = new POJODocView();
                    pojoDocView.setId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_DOCUMENT_ID)));
                    pojoDocView.setName(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_DOCUMENT_DATA)));
                    objectiveArrayList.add(pojoDocView);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dataBase != null) {
                dataBase.close();
            }
        }
        return objectiveArrayList;
    }

    /**
     * Returns the name from the last row matching partId, or "" when there is none. Nothing is
     * caught here, so a failed query propagates to the caller.
     */
    public String getPartName(int partId) {
        String partName = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM LIST_OF_PART WHERE PARTID = '" + partId + "'";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                partName = c.getString(c.getColumnIndex("PARTNAME"));
            } while (c.moveToNext());
        }
        db.close();
        return partName;

    }

    /**
     * Matches on both the primary number and the customer type. Either argument being null binds
     * the text "null".
     */
    public ArrayList<SalesListOfProspect> getProspectData(String primarynoData, String primaryno) {

        ArrayList<SalesListOfProspect> data = null;
        try {
            data = new ArrayList<>();
            SQLiteDatabase db = this.getWritableDatabase();
            String selectQuery = "SELECT * FROM SA_LIST_OF_PROSPECT WHERE PRIMARYNUMBER = ? AND CUSTOMERTYPE = ?";
            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(primarynoData), String.valueOf(primaryno)});
            if (c.moveToFirst()) {
                do {
                    SalesListOfProspect dl = new SalesListOfProspect();
                    dl.setTitleId(c.getInt(c.getColumnIndex("TITLEID")));
                    dl.setProspectName(c.getString(c.getColumnIndex("PROSPECTNAME")));
                    dl.setGSTN(c.getString(c.getColumnIndex("GSTN")));
                    dl.setPAN(c.getString(c.getColumnIndex("PAN")));
                    dl.setOfficeAddress(c.getString(c.getColumnIndex("OFFICEADDRESS")));
                    dl.setStateId(c.getInt(c.getColumnIndex("STATEID")));
                    dl.setDistrictId(c.getInt(c.getColumnIndex("DISTRICTID")));
                    dl.setCityId(c.getInt(c.getColumnIndex("CITYID")));
                    dl.setEmailId(c.getString(c.getColumnIndex("EMAILID")));
                    dl.setTownId(c.getInt(c.getColumnIndex("TOWNID")));
                    data.add(dl);
                } while (c.moveToNext());
            }
            // Reached only when every row was read without error; a failure jumps past this close
            // to the catch.
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;

    }

    /**
     * Returns every reason with its id, unfiltered.
     */
    public ArrayList<ListOfReason> getReason() {
        ArrayList<ListOfReason> data = null;
        try {
            data = new ArrayList<>();
            SQLiteDatabase db = this.getWritableDatabase();
            String selectQuery = "SELECT * FROM LIST_OF_REASON";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    ListOfReason sc = new ListOfReason();
                    sc.setId(c.getInt(c.getColumnIndex("REASONID")));
                    sc.setReason(c.getString(c.getColumnIndex("REASONNAME")));
                    data.add(sc);
                } while (c.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * id is the name of the column to read, not a key value. Returns that column from the last row
     * named find, or 0 when there is none.
     */
    public int getReasonId(String find, String id) {
        int reasonId = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM LIST_OF_REASON WHERE REASONNAME = ?";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(find)});
        if (c.moveToFirst()) {
            do {
                // getColumnIndex gives -1 for an unknown column name, and reading index -1 throws.
                // There is no catch in this method, so the exception reaches the caller.
                reasonId = c.getInt(c.getColumnIndex(id));
            } while (c.moveToNext());
        }
        db.close();
        return reasonId;

    }

    public ArrayList<CreateLeadOffline> getSalesCreateDataFromOffline() {
        ArrayList<CreateLeadOffline> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT * FROM SA_CREATE_LEAD_OFFLINE_DATA";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    CreateLeadOffline createLeadOffline = new CreateLeadOffline();
                    // The ID_D column is read as an int into the date-time field.
                    createLeadOffline.setDateTime(c.getInt(c.getColumnIndex("ID_D")));
                    createLeadOffline.setData(c.getString(c.getColumnIndex("CREATEDATAOFFLINE")));
                    arrayList.add(createLeadOffline);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the catch as well, so the database is closed even when reading fails.
        db.close();
        return arrayList;
    }

    public ArrayList<UpdateLead> getSalesUpdateDataFromOffline() {
        ArrayList<UpdateLead> updateLeads = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // Only status 3 rows, newest first. The order is by descending SALESLEADID.
            String selectQuery = "SELECT * FROM SA_UPDATE_LEAD_OFFLINE_DATA WHERE OPPORTUNITYSTATUSID = '3' ORDER BY SALESLEADID DESC";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    UpdateLead sc = new UpdateLead();
                    sc.setSalesLeadID(c.getInt(c.getColumnIndex("SALESLEADID")));
                    sc.setOfflineData(c.getString(c.getColumnIndex("UPDATEDATAOFFLINE")));
                    updateLeads.add(sc);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return updateLeads;
    }

    public ArrayList<UpdateLead> getSalesUpdateDataFromOfflineForPush() {
        ArrayList<UpdateLead> updateLeads = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // Only rows flagged ISPUSH = '1'. The status id is copied as well, so the caller can
            // tell pushed rows apart.
            String selectQuery = "SELECT * FROM SA_UPDATE_LEAD_OFFLINE_DATA WHERE ISPUSH = '1'";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    UpdateLead sc = new UpdateLead();
                    sc.setSalesLeadID(c.getInt(c.getColumnIndex("SALESLEADID")));
                    sc.setOpportunityStatusId(c.getInt(c.getColumnIndex("OPPORTUNITYSTATUSID")));
                    sc.setOfflineData(c.getString(c.getColumnIndex("UPDATEDATAOFFLINE")));
                    updateLeads.add(sc);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return updateLeads;
    }

    public ArrayList<ListOfJob> getServiceCall(int CALLSTATUSONMOBILE, String isAcceptReject) {
        ArrayList<ListOfJob> serviceCalls = null;
        try {
            // The list is created before anything can throw, so the caller gets an empty or
            // partial list, never null.
            serviceCalls = new ArrayList<>();
            SQLiteDatabase db = this.getWritableDatabase();
            String selectQuery = null;
            // "A" in any case selects rows whose IsAcceptReject equals the argument as passed. Any
            // other value selects rows where it is the empty string. A null argument throws here
            // and is caught, and the caller gets the empty list created above.
            if (isAcceptReject.equalsIgnoreCase("A")) {
                selectQuery = "SELECT * FROM LIST_OF_JOB WHERE CALLSTATUSONMOBILE = '" + CALLSTATUSONMOBILE + "'AND IsAcceptReject = '" + isAcceptReject + "'";
            } else {
                selectQuery = "SELECT * FROM LIST_OF_JOB WHERE CALLSTATUSONMOBILE = '" + CALLSTATUSONMOBILE + "'AND IsAcceptReject = ''";
            }
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    ListOfJob sc = new ListOfJob();
                    sc.setServiceCallId(c.getInt(c.getColumnIndex("SERVICECALLID")));
                    sc.setMachineSerialNo(c.getString(c.getColumnIndex("MACHINESERIALNO")));
                    sc.setModel(c.getString(c.getColumnIndex("MODEL")));
                    sc.setContactPerson(c.getString(c.getColumnIndex("CONTACTPERSON")));
                    sc.setContactNo(c.getString(c.getColumnIndex("CONTACTNO")));
                    sc.setCallType(c.getString(c.getColumnIndex("CALLTYPE")));
                    sc.setCallSubType(c.getString(c.getColumnIndex("CALLSUBTYPE")));
                    sc.setCallStatusOnMobile(c.getInt(c.getColumnIndex("CALLSTATUSONMOBILE")));
                    sc.setJobDetailId(c.getInt(c.getColumnIndex("JOBDETAILID")));
                    sc.setDealerReportNo(c.getString(c.getColumnIndex("DEALERREPORTNO")));
                    sc.setCustomerName(c.getString(c.getColumnIndex("CUSTOMERNAME")));
                    sc.setPrimaryNumber(c.getString(c.getColumnIndex("PRIMARYNUMBER")));
                    sc.setCallCreateDate(c.getString(c.getColumnIndex("CALLCREATEDATE")));
                    sc.setFailureDate(c.getString(c.getColumnIndex("FAILUREDATE")));
                    sc.setDeliveryDate(c.getString(c.getColumnIndex("DELIVERYDATE")));
                    sc.setHMR(c.getInt(c.getColumnIndex("HMR")));
                    sc.setIsAcceptReject(c.getString(c.getColumnIndex("IsAcceptReject")));
                    sc.setEngineNo(c.getString(c.getColumnIndex("EngineNo")));
                    sc.setCallTypeId(c.getInt(c.getColumnIndex("CALLTYPEID")));
                    sc.setCallSubTypeId(c.getInt(c.getColumnIndex("CALLSUBTYPEID")));
                    sc.setSubject(c.getString(c.getColumnIndex("Subject")));
                    serviceCalls.add(sc);
                } while (c.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serviceCalls;
    }

    /**
     * Existence check on START_END_JOB: returns callId when a row matches, otherwise 0.
     */
    public int getServiceCallId(int callId) {
        int serviceID = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT * FROM START_END_JOB WHERE SERVICECALLID = '" + callId + "'";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    serviceID = c.getInt(c.getColumnIndex("SERVICECALLID"));
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return serviceID;

    }

    /**
     * Existence check: returns callId itself when a FSR_WPOR row has it, otherwise 0. For example,
     * 57 gives 57 if present and 0 if absent. A callId of 0 therefore can't be told apart from
     * "not found".
     */
    public int getServiceCallIdFromFSRWPOR(int callId) {
        int serviceID = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT * FROM FSR_WPOR WHERE SERVICECALLID = '" + callId + "'";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    serviceID = c.getInt(c.getColumnIndex("SERVICECALLID"));
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return serviceID;

    }

    /**
     * Existence check on OFFLINE_DATA: returns id when a row matches, otherwise 0.
     */
    public int getServiceCallIdFromOfflineTable(int id) {
        int serviceID = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT OFFLINESERVICECALLID FROM OFFLINE_DATA WHERE OFFLINESERVICECALLID = '" + id + "'";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    serviceID = c.getInt(c.getColumnIndex("OFFLINESERVICECALLID"));
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return serviceID;

    }

    /**
     * Existence check on PDI_IMAGE: returns callId when a row matches, otherwise 0.
     */
    public int getServiceCallIdFromPDITable(int callId) {
        int pdiServiceId = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT * FROM PDI_IMAGE WHERE PDISERVICECALLID = '" + callId + "'";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    pdiServiceId = c.getInt(c.getColumnIndex("PDISERVICECALLID"));
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return pdiServiceId;

    }

    /**
     * Existence check on PM_IMAGE: returns callId when a row matches, otherwise 0.
     */
    public int getServiceCallIdFromPMTable(int callId) {
        int pmServiceId = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT * FROM PM_IMAGE WHERE PMSERVICECALLID = '" + callId + "'";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    pmServiceId = c.getInt(c.getColumnIndex("PMSERVICECALLID"));
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return pmServiceId;

    }

    /**
     * Returns CALLTYPE from the last LIST_OF_JOB row for callId, or "" when there is none or the
     * query fails.
     */
    public String getServiceCallType(int callId) {
        String callType = "";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT * FROM LIST_OF_JOB WHERE SERVICECALLID = '" + callId + "'";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    callType = c.getString(c.getColumnIndex("CALLTYPE"));
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return callType;

    }

    public ArrayList<SalesListOfState> getStatesForDealer(int dealerId) {
        ArrayList<SalesListOfState> listOfStates = null;
        try {
            listOfStates = new ArrayList<>();
            SQLiteDatabase db = this.getWritableDatabase();
            // GROUP BY makes each state appear once, even when the dealer is mapped to several
            // districts in it. Both the mapping and the state must have ISACTIVE = '1'.
            String selectQuery = "SELECT * FROM SA_LIST_OF_STATE INNER JOIN SA_LIST_OF_DEALER_DISTT_MAPPING ON SA_LIST_OF_STATE.STATEID = SA_LIST_OF_DEALER_DISTT_MAPPING.STATEID WHERE SA_LIST_OF_DEALER_DISTT_MAPPING.DEALERID = '" + dealerId + "' AND SA_LIST_OF_DEALER_DISTT_MAPPING.ISACTIVE = '1' AND SA_LIST_OF_STATE.ISACTIVE = '1' GROUP BY SA_LIST_OF_STATE.STATEID";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    SalesListOfState sc = new SalesListOfState();
                    sc.setStateId(c.getInt(c.getColumnIndex("STATEID")));
                    sc.setStateName(c.getString(c.getColumnIndex("STATENAME")));
                    listOfStates.add(sc);
                } while (c.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return listOfStates;

    }


    /**
     * Looks up one value by table and column names passed in as text. Only the value is bound as a
     * parameter; the three names are joined straight into the SQL, so each must be an existing
     * table or column. If several rows match, the last one read wins. Returns "" when nothing
     * matches or the query throws.
     */
    public String get_id(String getWhat, String table1, String column1, String value){
        // These fields are written on every call, so afterwards they hold only the most recent
        // call's names.
        COLUMN_NAME=getWhat;
        TABLE_NAME=table1;
        SET_TABLE1_COLUMN1=column1;
        String apiUrl = "";
        String selectQuery = "SELECT " + COLUMN_NAME + " FROM " + TABLE_NAME
                + " WHERE " + SET_TABLE1_COLUMN1 + " = ?";
        Log.e("selectQuery=====",selectQuery);
        SQLiteDatabase dataBase = null;
        try {
            dataBase = this.getWritableDatabase();
            cursor = dataBase.rawQuery(selectQuery, new String[]{String.valueOf(value)});
            if (cursor.moveToFirst()) {
                do {
                    apiUrl = cursor.getString(cursor.getColumnIndex(COLUMN_NAME));
                } while (cursor.moveToNext());
                cursor.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dataBase != null) {
                dataBase.close();
            }
        }
        return apiUrl;
    }

    /*
     * SQLiteOpenHelper holding the insert helpers for the app's offline tables and one two-condition
     * lookup. Every method opens the writable database, writes or reads, and closes it before
     * returning.
     */
 /**
  * Reads col from table where col1 equals col2 and col3 equals col4, so the arguments pair up as
  * name, value, name, value. For example, ("ID","T","A","1","B","2") runs SELECT ID FROM T WHERE A
  * = ? and B = ? with "1" and "2". Returns "" when no row matches or when any exception is raised.
  */
 public String get_id_with_two( String col,  String table,  String col1,  String col2,  String col3,String  col4) {
     String result = "";
     COLUMN_NAME = col;
     TABLE_NAME = table;
     SET_TABLE1_COLUMN1 = col1;
     SET_TABLE1_COLUMN2 = col3;
     // Column and table names are concatenated; the compared values are bound as arguments
     String selectQuery = "SELECT " + COLUMN_NAME + " FROM " + TABLE_NAME + " WHERE " + SET_TABLE1_COLUMN1 + " = ?" + " and " + SET_TABLE1_COLUMN2 + " = ?";
     Log.e("selectQuery=====", selectQuery);
     SQLiteDatabase db = null;
     try {
         db = this.getWritableDatabase();
         // String.valueOf turns a null value into the text "null", so a null argument matches only
         // rows holding that literal text.
         cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(col2), String.valueOf(col4)});
         // keeps the value of the last matching row
         if (cursor.moveToFirst()) {
             do {
                 result = cursor.getString(cursor.getColumnIndex(COLUMN_NAME));
             } while (cursor.moveToNext());
             cursor.close();
         }
     } catch (Exception e) {
         e.printStackTrace();
     } finally {
         // The next call reopens the connection through getWritableDatabase.
         if (db != null) {
             db.close();
         }
     }
     return result;
 }


    /**
     * Inserts one row per document in a single transaction. Both getters are bound directly and
     * must not return null. bindString rejects null, which stops the loop at that row, and the
     * rows inserted before it are still committed because the finally block marks the transaction
     * successful.
     */
    public void insertCampaignDocumentList(ArrayList<POJODocView>
                                                   documentViewArrayList) {
        Log.e("===", "CAMPAIGN_DOCUMENT_LIST");
        final String INSERT_STATEMENT = "INSERT INTO " +
                AppDBConstants.TABLE_CAMPAIGN_DOCUMENT_LIST + "("
                + AppDBConstants.KEY_CAMPAIGN_DOCUMENT_ID + ","
               + AppDBConstants.KEY_CAMPAIGN_DOCUMENT_DATA +")"
                + " VALUES(?,?)";
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            // One transaction for the whole list, so SQLite commits once rather than once per row.
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);

            for (int i = 0; i < documentViewArrayList.size(); i++) {
                stmt.bindString(1, documentViewArrayList.get(i).getId());
                stmt.bindString(2, documentViewArrayList.get(i).getName());
                stmt.execute();
                // Every placeholder is rebound on the next pass anyway, so clearing only
                // guarantees no value carries over.
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs even after an exception, so rows inserted before a failure are committed.
            // An empty list commits nothing.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }

    /**
     * The campaign id goes through "" +, so it is stored as text: 7 becomes "7" and null becomes
     * "null". Name and banner are bound directly and must be non-null.
     */
    public void insertCampaignList(ArrayList<POJOCampaignList>
                                           campaignListArrayList) {
        Log.e("===", "TABLE_CAMPAIGN_LIST");
        final String INSERT_STATEMENT = "INSERT INTO " +
                AppDBConstants.TABLE_CAMPAIGN_LIST + "("
                + AppDBConstants.KEY_CAMPAIGN_LIST_ID + ","
                + AppDBConstants.KEY_CAMPAIGN_LIST_NAME + ","
                + AppDBConstants.KEY_CAMPAIGN_LIST_BANNER
                + ") VALUES(?,?,?)";
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);

            for (int i = 0; i < campaignListArrayList.size(); i++) {
                stmt.bindString(1, "" +
                        campaignListArrayList.get(i).getCampaignId());
                stmt.bindString(2, campaignListArrayList.get(i).getCampaignName());
                stmt.bindString(3,
                        campaignListArrayList.get(i).getCampaignBanner());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }

    /**
     * Only the id goes through "" +. The other five getters are bound directly and must return
     * non-null strings.
     */
    public void insertCampaignMachineList(ArrayList<POJOCampaignMachineList>
                                                  machineListArrayList) {
        Log.e("===", "TABLE_CAMPAIGN_MACHINE_LIST");
        final String INSERT_STATEMENT = "INSERT INTO " +
                AppDBConstants.TABLE_CAMPAIGN_MACHINE_LIST + "("
                + AppDBConstants.KEY_CAMPAIGN_MACHINE_ID + ","
                + AppDBConstants.KEY_CAMPAIGN_MACHINE_CUSTOMER_NAME + ","
                + AppDBConstants.KEY_CAMPAIGN_MACHINE_CUSTOMER_CODE + ","
                + AppDBConstants.KEY_CAMPAIGN_MACHINE_NO + ","
                + AppDBConstants.KEY_CAMPAIGN_MACHINE_MOBILE + ","
                + AppDBConstants.KEY_CAMPAIGN_MACHINE_TARGET_ID
                + ") VALUES(?,?,?,?,?,?)";
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);

            for (int i = 0; i < machineListArrayList.size(); i++) {
                stmt.bindString(1, "" +
                        machineListArrayList.get(i).getId());
                stmt.bindString(2, machineListArrayList.get(i).getCustomerName());
                stmt.bindString(3,
                        machineListArrayList.get(i).getCustomerCode());
                stmt.bindString(4, machineListArrayList.get(i).getMachineNo());
                stmt.bindString(5, machineListArrayList.get(i).getMobileNo());
                stmt.bindString(6, machineListArrayList.get(i).getTargetId());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }

    /**
     * All three getters are bound directly and must be non-null. A null stops the batch, and the
     * rows before it are kept.
     */
    public void insertCampaignObjectList(ArrayList<POJOTargetObjective>
                                                 objectiveArrayList) {
        Log.e("===", "TABLE_CAMPAIGN_OBJECTIVE_LIST");
        final String INSERT_STATEMENT = "INSERT INTO " +
                AppDBConstants.TABLE_CAMPAIGN_OBJECTIVE_LIST + "("
                + AppDBConstants.KEY_CAMPAIGN_OBJECTIVE_ID + ","
                + AppDBConstants.KEY_CAMPAIGN_OBJECTIVE_CAMPAIGN_ID + ","
                + AppDBConstants.KEY_CAMPAIGN_OBJECTIVE_NAME +")"
                + " VALUES(?,?,?)";
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);

            for (int i = 0; i < objectiveArrayList.size(); i++) {
                stmt.bindString(1, objectiveArrayList.get(i).getId());
                stmt.bindString(2, objectiveArrayList.get(i).getCampaignId());
                stmt.bindString(3, objectiveArrayList.get(i).getName());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }

    /**
     * Only the key is written to the table. The payload is saved in shared preferences under that
     * same key, so a reader must look the payload up there using a key read from this table.
     */
    public void insertCampaignOfflineList(String key,String
            campaignArrayList) {
        Log.e("===", "TABLE_CAMPAIGN_OFFLINE_LIST");
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();

            ContentValues cv = new ContentValues();
            cv.put(AppDBConstants.KEY_CAMPAIGN_OFFLINE_ID, key);
            // This is written before the insert, so the preference keeps the payload even if the
            // insert fails.
            AppSharedPreference.putString(key, campaignArrayList,
                    context);
            // insert reports failure by returning -1 rather than throwing, so a failed row does
            // not reach the catch below.
            db.insert(AppDBConstants.TABLE_CAMPAIGN_OFFLINE_LIST, null, cv);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close(); // Closing database connection
        }
    }

    /**
     * The id goes through "" +. Question, type id, length and campaign id are bound directly and
     * must be non-null.
     */
    public void
    insertCampaignQuestionList(ArrayList<POJOCampaignQuestionList>
                                       questionListArrayList) {
        Log.e("===", "TABLE_CAMPAIGN_QUESTION_LIST");
        final String INSERT_STATEMENT = "INSERT INTO " +
                AppDBConstants.TABLE_CAMPAIGN_QUESTION_LIST + "("
                + AppDBConstants.KEY_CAMPAIGN_QUESTION_ID + ","
                + AppDBConstants.KEY_CAMPAIGN_QUESTION_QUESTION + ","
                + AppDBConstants.KEY_CAMPAIGN_QUESTION_TYPE_ID + ","
                + AppDBConstants.KEY_CAMPAIGN_QUESTION_TLENGTH + ","
                + AppDBConstants.KEY_CAMPAIGN_QUESTION_CAMPAIGN_ID
                +")"  + " VALUES(?,?,?,?,?)";
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);

            for (int i = 0; i < questionListArrayList.size(); i++) {
                stmt.bindString(1, "" +
                        questionListArrayList.get(i).getId());
                stmt.bindString(2, questionListArrayList.get(i).getQuestion());
                stmt.bindString(3,
                        questionListArrayList.get(i).getQuestionTypeId());
                stmt.bindString(4, questionListArrayList.get(i).getTLength());
                stmt.bindString(5,
                        questionListArrayList.get(i).getCampaignId());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }

    /**
     * The id goes through "" +. Option, question id, type id and campaign id are bound directly
     * and must be non-null.
     */
    public void
    insertCampaignQuestionOptionList(ArrayList<POJOCampaignQuestionDetails> questionListOptionArrayList) {
        Log.e("===", "TABLE_CAMPAIGN_QUESTION_DETAILS_LIST");
        final String INSERT_STATEMENT = "INSERT INTO " +
                AppDBConstants.TABLE_CAMPAIGN_QUESTION_DETAILS_LIST + "("
                + AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_ID + ","
                + AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_OPTION + ","
                + AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_ID + ","
                + AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_TYPE_ID + ","
                + AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_CAMPAIGN_ID
                +")"  + " VALUES(?,?,?,?,?)";
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);

            for (int i = 0; i < questionListOptionArrayList.size(); i++) {
                stmt.bindString(1, "" +
                        questionListOptionArrayList.get(i).getId());
                stmt.bindString(2, questionListOptionArrayList.get(i).getQuestionOption());
                stmt.bindString(3,
                        questionListOptionArrayList.get(i).getQuestionId());
                stmt.bindString(4, questionListOptionArrayList.get(i).getQuestionTypeId());
                stmt.bindString(5,
                        questionListOptionArrayList.get(i).getCampaignId());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }

    /**
     * All five getters are bound directly and must be non-null. A null stops the batch, and the
     * rows before it are kept.
     */
    public void insertCampaignTargetList(ArrayList<POJOTargetObjective>
                                                 targetObjectiveArrayList) {
        Log.e("===", "TABLE_CAMPAIGN_TARGET_LIST");
        final String INSERT_STATEMENT = "INSERT INTO " +
                AppDBConstants.TABLE_CAMPAIGN_TARGET_LIST + "("
                + AppDBConstants.KEY_CAMPAIGN_TARGET_ID + ","
                + AppDBConstants.KEY_CAMPAIGN_TARGET_CAMPAIGN_ID + ","
                + AppDBConstants.KEY_CAMPAIGN_TARGET_NAME + ","
                + AppDBConstants.KEY_CAMPAIGN_TARGET_MEASUREMENT + ","
                + AppDBConstants.KEY_CAMPAIGN_TARGET_VALUE
                + ")"  + " VALUES(?,?,?,?,?)";
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);

            for (int i = 0; i < targetObjectiveArrayList.size(); i++) {
                stmt.bindString(1, targetObjectiveArrayList.get(i).getId());
                stmt.bindString(2, targetObjectiveArrayList.get(i).getCampaignId());
                stmt.bindString(3, targetObjectiveArrayList.get(i).getName());
                stmt.bindString(4, targetObjectiveArrayList.get(i).getTargetMeasurement());
                stmt.bindString(5, targetObjectiveArrayList.get(i).getValue());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }




    /**
     * Single-row insert. "" + turns a null id or data into the text "null" instead of failing.
     */
    public void insertCreateSalesLeadData(String id, String data){
        final String INSERT_STATEMENT = "INSERT INTO SA_CREATE_LEAD_OFFLINE_DATA" + "("
                + "ID_D"+ ","
                + "CREATEDATAOFFLINE"+
                ")"  + " VALUES(?,?)";
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);
            stmt.bindString(1, ""+id );
            stmt.bindString(2, ""+data );
            stmt.execute();
            stmt.clearBindings();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }

/**
 * All counts are bound as text, so totalAmc 3 is stored through bindString as "3". The ten
 * bindings must stay in the same order as the column list.
 */
public void insertDashBoardReportFinalSubmit(String callName,int dealerId, int callTypeId, int totalMandatoryService, int totalAmc, int totalWarranty, int totalBeyondWarranty, int totalInformation, int totalPaidService, int totalGoodwill){
    final String INSERT_STATEMENT = "INSERT INTO DASHBOARD_REPORT_FINAL" + "("
            + "NAMEFINAL"+ ","
            + "DEALERID"+ ","
            + "CALLTYPEID"+ ","
            + "TOTALMANDATORYSERVICES"+ ","
            + "TOTALAMC"+ ","
            + "TOTALWARRANTY"+ ","
            + "TOTALBEYONDWARRANTY"+ ","
            + "TOTALINFORMATION"+ ","
            + "TOTALPAIDSERVICE"+ ","
            + "TOTALGOODWILL"+
            ")"  + " VALUES(?,?,?,?,?,?,?,?,?,?)";
    SQLiteDatabase db = null;
    try {
        db = this.getWritableDatabase();
        db.beginTransaction();
        SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);
        stmt.bindString(1, ""+callName );
        stmt.bindString(2, ""+dealerId );
        stmt.bindString(3, ""+callTypeId );
        stmt.bindString(4, ""+totalMandatoryService );
        stmt.bindString(5, ""+totalAmc );
        stmt.bindString(6, ""+totalWarranty );
        stmt.bindString(7, ""+totalBeyondWarranty );
        stmt.bindString(8, ""+totalInformation );
        stmt.bindString(9, ""+totalPaidService );
        stmt.bindString(10, ""+totalGoodwill );
        stmt.execute();
        stmt.clearBindings();
    } catch (Exception e) {
        e.printStackTrace();
    } finally {
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close(); // Closing database connection
    }

}

    /**
     * The arguments do not follow column order. dealerName fills DEALERNAME first, and callName
     * fills DASHBOARDCALLTYPE second.
     */
    public void insertDashBoardReportSubmit(String callName, String dealerName, int total, int callTypeId, int  dealerId){
        final String INSERT_STATEMENT = "INSERT INTO DASHBOARD_REPORT" + "("
                + "DEALERNAME"+ ","
                + "DASHBOARDCALLTYPE"+ ","
                + "TOTAL"+ ","
                + "DASHBOARDCALLTYPEID"+ ","
                + "DEALERID"+
                ")"  + " VALUES(?,?,?,?,?)";
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);
            stmt.bindString(1, ""+dealerName );
            stmt.bindString(2, ""+callName );
            stmt.bindString(3, ""+total );
            stmt.bindString(4, ""+callTypeId );
            stmt.bindString(5, ""+dealerId );
            stmt.execute();
            stmt.clearBindings();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }

    /**
     * Only FSRWPORPART1 receives data. Parts 2 to 4 are always stored as empty strings, not NULL.
     * data is bound directly and must be non-null.
     */
    public void insertFsrWporSubmit(int id, String data) {
        final String INSERT_STATEMENT = "INSERT INTO FSR_WPOR" + "("
                + "SERVICECALLID" + ","
                + "FSRWPORPART1" + ","
                + "FSRWPORPART2" + ","
                + "FSRWPORPART3" + ","
                + "FSRWPORPART4" +
                ")" + " VALUES(?,?,?,?,?)";
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);
            stmt.bindString(1, "" + id);
            stmt.bindString(2, data);
            stmt.bindString(3, "");
            stmt.bindString(4, "");
            stmt.bindString(5, "");
            stmt.execute();
            stmt.clearBindings();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }

 /**
  * Every field goes through "" +, so a null field is stored as the text "null" and never stops the
  * batch. Numbers are stored as their text, so 42 becomes "42".
  */
 public void insertJobStartEndOfflineSubmit(ArrayList<StartEndJobMainModel> list) {
     final String INSERT_STATEMENT = "INSERT INTO " +
             "START_END_JOB_OFFLINE" + "("
             + "JOBID" + ","
             + "EMPLOYEEID" + ","
             + "JOBDETAILID" + ","
             + "STARTJOB" + ","
             + "ENDJOB" + ","
             + "JOBSTATUSID" + ","
             + "REASONID" + ","
             + "REMARKS" + ","
             + "SERVICECALLID" + ""
             + ") VALUES(?,?,?,?,?,?,?,?,?)";
     SQLiteDatabase db = null;
     try {
         db = this.getWritableDatabase();
         db.beginTransaction();
         SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);
         for (int i = 0; i < list.size(); i++) {
             stmt.bindString(1, "" + list.get(i).getId());
             stmt.bindString(2, "" + list.get(i).getEmployeeId());
             stmt.bindString(3, "" + list.get(i).getJobDetailId());
             stmt.bindString(4, "" + list.get(i).getStartJob());
             stmt.bindString(5, "" + list.get(i).getEndJob());
             stmt.bindString(6, "" + list.get(i).getJobStatusId());
             stmt.bindString(7, "" + list.get(i).getReasonId());
             stmt.bindString(8, "" + list.get(i).getRemarks());
             stmt.bindString(9, "" + list.get(i).getServiceCallId());
             stmt.execute();
             stmt.clearBindings();
         }
     } catch (Exception e) {
         e.printStackTrace();
     } finally {
         db.setTransactionSuccessful();
         db.endTransaction();
         db.close(); // Closing database connection
     }
 }

    /**
     * Unlike the other inserts, this one has no try block, so exceptions reach the caller. It
     * returns the new row id, or -1 when insert fails.
     */
    public long insertJobStartSubmit(int jobId, int employeeid, int jobDetailsId, String startJob, String endJob, int jobStatusId, int reasonId, String remark, int id) {
        final String TABLE_NAME = "START_END_JOB";
        final String SET_TABLE_COLUMN_JOBID = "JOBID";
        final String SET_TABLE_COLUMN_EMPLOYEE_ID = "EMPLOYEEID";
        final String SET_TABLE_COLUMN_JOB_DETAIL_ID = "JOBDETAILID";
        final String SET_TABLE_COLUMN_START_JOB = "STARTJOB";
        final String SET_TABLE_COLUMN_END_JOB = "ENDJOB";
        final String SET_TABLE_COLUMN_JOB_STATUS_ID = "JOBSTATUSID";
        final String SET_TABLE_COLUMN_REASON_ID = "REASONID";
        final String SET_TABLE_COLUMN_REMARKS = "REMARKS";
        final String SET_TABLE_COLUMN_SERVICE_CALL_ID = "SERVICECALLID";

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cVal = new ContentValues();
        cVal.put(SET_TABLE_COLUMN_JOBID, jobId);
        cVal.put(SET_TABLE_COLUMN_EMPLOYEE_ID, employeeid);
        cVal.put(SET_TABLE_COLUMN_JOB_DETAIL_ID, jobDetailsId);
        cVal.put(SET_TABLE_COLUMN_START_JOB, startJob);
        cVal.put(SET_TABLE_COLUMN_END_JOB, endJob);
        cVal.put(SET_TABLE_COLUMN_JOB_STATUS_ID, jobStatusId);
        cVal.put(SET_TABLE_COLUMN_REASON_ID, reasonId);
        cVal.put(SET_TABLE_COLUMN_REMARKS, remark);
        cVal.put(SET_TABLE_COLUMN_SERVICE_CALL_ID, id);
        // ContentValues stores the ints as integers, while the other inserts bind text.
        long executeId = db.insert(TABLE_NAME, null, cVal);
        db.close(); // Closing database connection
        return executeId;
    }

    public void insertMyMessages(ArrayList<ListOfMessage> list) {
        final String INSERT_STATEMENT = "INSERT INTO MY_MESSAGES" + "("
                + "MESSAGEID" + ","
                + "TYPEOFMESSAGE" + ","
                + "MESSAGE" + ","
                + "REMARKS" + ","
                + "NOTIFICATIONTYPEID" + ","
                + "REPLYENABLED" +
                ")" + " VALUES(?,?,?,?,?,?)";
        SQLiteDatabase db = null;
        try {

            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);
            for (int i = 0; i < list.size(); i++) {
                stmt.bindString(1, "" + list.get(i).getMessageId());
                stmt.bindString(2, "" + list.get(i).getTypeofMessage());
                stmt.bindString(3, "" + list.get(i).getMessage());
                stmt.bindString(4, "" + list.get(i).getRemarks());
                stmt.bindString(5, "" + list.get(i).getNotificationType());
                // The reply flag is stored as "1" or "0".
                stmt.bindString(6, "" + (list.get(i).isReplyEnabled() ? 1 : 0));
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }

    /**
     * The id is stored as text, so 15 becomes "15". data is bound directly and must be non-null.
     */
    public void insertOfflineDataSubmit(int id, String data) {
        final String INSERT_STATEMENT = "INSERT INTO OFFLINE_DATA" + "("
                + "OFFLINESERVICECALLID" + ","
                + "OFFLINEDATA" +
                ")" + " VALUES(?,?)";
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);
            stmt.bindString(1, "" + id);
            stmt.bindString(2, data);
            stmt.execute();
            stmt.clearBindings();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }


    /**
     * The id is stored as text, so 15 becomes "15". data is bound directly and must be non-null.
     */
    public void insertPDISubmit(int id, String data) {
        final String INSERT_STATEMENT = "INSERT INTO PDI_IMAGE" + "("
                + "PDISERVICECALLID" + ","
                + "PDIIMAGE" +
                ")" + " VALUES(?,?)";
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(INSERT_STATEMENT);
            stmt.bindString(1, "" + id);
            stmt.bindString(2, data);
            stmt.execute();
            stmt.clearBindings();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Closing database connection
        }
    }

    /*
     * SQLiteOpenHelper subclass. Each insert method opens the writable database, runs its insert
     * inside a transaction and closes the database again before returning.
     */
    /**
     * Adds one PM_IMAGE row linking an image value to a service call id. The id is stored as text.
     */
    public void insertPMSubmit(int PMSERVICECALLID,String PMIMAGE) {
        SQLiteDatabase db = null;
        try {
            try {
                db = getWritableDatabase();
                // The transaction is opened before the statement is compiled, so the commit or
                // rollback in finally covers the whole insert.
                db.beginTransaction();

                String insertBikeEntity = "INSERT INTO PM_IMAGE" +
                        "(PMSERVICECALLID," +
                        "PMIMAGE" +
                        ") VALUES(" +
                        "?," +
                        "?" +
                        ")";
                SQLiteStatement insertBrand = db.compileStatement(insertBikeEntity);
                // The int is bound as text, so 1057 is stored as "1057". Column type affinity
                // decides whether SQLite converts it back.
                insertBrand.bindString(1, "" + PMSERVICECALLID);
                // Android's bindString throws IllegalArgumentException for a null value. A null
                // PMIMAGE is therefore caught below and no row is written.
                insertBrand.bindString(2, PMIMAGE);
                insertBrand.execute();
                insertBrand.clearBindings();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            // Marked successful on every path that gets here, so a caught exception still ends in
            // a commit. Nothing was inserted in that case if the exception came before execute.
            db.setTransactionSuccessful();
            db.endTransaction();
            // Closing here means every call reopens the database through getWritableDatabase. The
            // helper handles reopening after close.
            db.close();
        }
    }
    /**
     * Writes one SALE_DASHBOARD_DETAIL row per list item, in list order, using one transaction and
     * one compiled statement. Every column is bound as text.
     */
    public void insertSalesDashBoardDetails(ArrayList<ListLeadStageCountDetail> listLeadStageCountDetail) {
        SQLiteDatabase db = null;
        try {
            try {
                db = getWritableDatabase();
                // Every row in the loop below shares this one transaction, so the batch is
                // committed once rather than per row.
                db.beginTransaction();

                String insertBikeEntity = "INSERT INTO SALE_DASHBOARD_DETAIL" +
                        "(PROSPECTNAME," +
                        "MOBILENO," +
                        "SECMOBNO," +
                        "DISTRICTCITY," +
                        "PRODUCT," +
                        "ATTACHMENT," +
                        "PURPOSEOFVISIT," +
                        "STAGEOFLEADID," +
                        "STAGEOFLEAD," +
                        "OPPORTUNITYSTATUSID," +
                        "OPPORTUNITYSTATUS," +
                        "CreatedOn," +
                        "UpdatedOn," +
                        "NEXTFOLLOWUPDATE," +
                        "ASSIGNTO," +
                        "CREATEDBY," +
                        "SALESLEADID," +
                        "DEALERID," +
                        "DSE," +
                        "ISACTIVE," +
                        "Filter" +
                        ") VALUES(" +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?" +
                        ")";
                // Compiled once and reused for every row, so all list items are written inside the
                // single transaction opened above.
                SQLiteStatement insertBrand = db.compileStatement(insertBikeEntity);
                // An empty list inserts nothing and still commits an empty transaction. A null
                // list throws inside the try, and that is caught below.
                for (int i = 0; i < listLeadStageCountDetail.size(); i++) {
                    // Each value is concatenated onto "" before binding, so a null getter result
                    // is stored as the four-letter text "null", never SQL NULL. Numbers are stored
                    // as their decimal text.
                    insertBrand.bindString(1, "" + listLeadStageCountDetail.get(i).getProspectName());
                    insertBrand.bindString(2, "" + listLeadStageCountDetail.get(i).getMobileNo());
                    insertBrand.bindString(3, "" + listLeadStageCountDetail.get(i).getSecMobNo());
                    insertBrand.bindString(4, "" + listLeadStageCountDetail.get(i).getDistrictCity());
                    insertBrand.bindString(5, "" + listLeadStageCountDetail.get(i).getProduct());
                    insertBrand.bindString(6, "" + listLeadStageCountDetail.get(i).getAttachment());
                    insertBrand.bindString(7, "" + listLeadStageCountDetail.get(i).getPurposeOfVisit());
                    insertBrand.bindString(8, "" + listLeadStageCountDetail.get(i).getStageOfLeadId());
                    insertBrand.bindString(9, "" + listLeadStageCountDetail.get(i).getStageOfLead());
                    insertBrand.bindString(10, "" + listLeadStageCountDetail.get(i).getOpportunityStatusId());
                    insertBrand.bindString(11, "" + listLeadStageCountDetail.get(i).getOpportunityStatus());
                    insertBrand.bindString(12, "" + listLeadStageCountDetail.get(i).getCreatedOn());
                    insertBrand.bindString(13, "" + listLeadStageCountDetail.get(i).getUpdatedOn());
                    insertBrand.bindString(14, "" + listLeadStageCountDetail.get(i).getNextFollowUpDate());
                    insertBrand.bindString(15, "" + listLeadStageCountDetail.get(i).getAssignTo());
                    insertBrand.bindString(16, "" + listLeadStageCountDetail.get(i).getCreatedBy());
                    insertBrand.bindString(17, "" + listLeadStageCountDetail.get(i).getSalesLeadId());
                    insertBrand.bindString(18, "" +listLeadStageCountDetail.get(i).getDealerId());
                    insertBrand.bindString(19, "" +listLeadStageCountDetail.get(i).getDSE());
                    insertBrand.bindString(20, "" +listLeadStageCountDetail.get(i).getIsActive());
                    insertBrand.bindString(21, "" +listLeadStageCountDetail.get(i).getFilter());
                    insertBrand.execute();
                    // All 21 indexes are rebound on each pass, so a row never carries over a value
                    // from the previous item.
                    insertBrand.clearBindings();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            // setTransactionSuccessful must come before endTransaction, or the transaction rolls
            // back. Because it sits in the finally block, it runs even after the inner catch. Rows
            // executed before the exception, such as earlier items of the list, are committed.
            db.setTransactionSuccessful();
            db.endTransaction();
            // The database is closed after the batch, so the next insert method opens it again.
            db.close();
        }
    }
    /**
     * Writes one SALE_DASHBOARD_DSM_LISTING row for a single stage of one DSE. Several stages for
     * the same DSE need several calls and produce several rows, each with one non-zero id/count
     * pair. This is a plain INSERT, so repeated calls with the same ids add rows unless the table
     * rejects them.
     */
    public void insertSalesDashBoardStageCount(int DealerId,String DealerName,int DSEID,String DSEName,int STAGEOFLEADID,int STAGEOFLEADCOUNT) {
        SQLiteDatabase db = null;
        try {
            try {
                db = getWritableDatabase();
                db.beginTransaction();

                String insertBikeEntity = "INSERT INTO SALE_DASHBOARD_DSM_LISTING" +
                        "(DEALERID," +
                        "DEALERNAME," +
                        "DSEID," +
                        "DSENAME," +
                        "LEADCOLDID," +
                        "LEADCOLD," +
                        "LEADWARMID," +
                        "LEADWARM," +
                        "LEADHOTID," +
                        "LEADHOT," +
                        "QUOTATIONID," +
                        "QUOTATION," +
                        "PROFORMAINVOICEID," +
                        "PROFORMAINVOICE," +
                        "ORDERWITHMMID," +
                        "ORDERWITHMM," +
                        "FINANCIERDOID," +
                        "FINANCIERDO," +
                        "INVOICEID," +
                        "INVOICE," +
                        "LOSTID," +
                        "LOST," +
                        "CLOSEDID," +
                        "CLOSED," +
                        "OPENID," +
                        "OPEN," +
                        "WONID," +
                        "WON" +
                        ") VALUES(" +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?" +
                        ")";
                // A fresh statement per call starts with every parameter unbound. That is why a
                // stage id outside 1 to 8 leaves NULLs in parameters 5 to 20.
                SQLiteStatement insertBrand = db.compileStatement(insertBikeEntity);
                // The ids are bound as decimal text. A null DealerName or DSEName is stored as the
                // text "null" through the concatenation on the next lines.
                insertBrand.bindString(1, "" + DealerId);
                insertBrand.bindString(2, "" + DealerName);
                insertBrand.bindString(3, "" + DSEID);
                insertBrand.bindString(4, "" + DSEName);
                // STAGEOFLEADID picks which id/count pair gets the real values. Stage k fills
                // parameters 2k+3 and 2k+4. For example, stage 4 with a count of 17 binds "4" to
                // QUOTATIONID (11) and "17" to QUOTATION (12), and the other pairs from 5 to 20
                // get "0". If the column list above is reordered, these indexes must move with it.
                if (STAGEOFLEADID == 1) {
                    insertBrand.bindString(5, "" + STAGEOFLEADID);
                    insertBrand.bindString(6, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");

                } else if (STAGEOFLEADID == 2) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + STAGEOFLEADID);
                    insertBrand.bindString(8, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");

                } else if (STAGEOFLEADID == 3) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + STAGEOFLEADID);
                    insertBrand.bindString(10, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 4) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + STAGEOFLEADID);
                    insertBrand.bindString(12, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 5) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + STAGEOFLEADID);
                    insertBrand.bindString(14, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 6) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + STAGEOFLEADID);
                    insertBrand.bindString(16, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 7) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + STAGEOFLEADID);
                    insertBrand.bindString(18, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 8) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + STAGEOFLEADID);
                    insertBrand.bindString(20, "" +STAGEOFLEADCOUNT);
                }
                // Parameters 21 to 28 (LOSTID through WON) are "0" for every stage, because no
                // stage id maps to them. Only stage ids 1 to 8 match a branch. For any other
                // value, parameters 5 to 20 are never bound and SQLite stores NULL there, while 21
                // to 28 still get "0".
                insertBrand.bindString(21, "" + "0");
                insertBrand.bindString(22, "" + "0");
                insertBrand.bindString(23, "" + "0");
                insertBrand.bindString(24, "" + "0");
                insertBrand.bindString(25, "" + "0");
                insertBrand.bindString(26, "" + "0");
                insertBrand.bindString(27, "" + "0");
                insertBrand.bindString(28, "" + "0");
                insertBrand.execute();
                // The statement is not reused after this call, so this clear only matters if the
                // method later reuses it.
                insertBrand.clearBindings();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Writes one SALE_DASHBOARD_DEALER_LISTING row holding the count for a single stage. Each call
     * adds a new row; nothing here looks up or updates an existing one.
     */
    public void insertSalesDashBoardStageCountDEALER(int DealerId,String DealerName,int DSEID,String DSEName,int STAGEOFLEADID,int STAGEOFLEADCOUNT) {
        SQLiteDatabase db = null;
        try {
            try {
                db = getWritableDatabase();
                db.beginTransaction();

                String insertBikeEntity = "INSERT INTO SALE_DASHBOARD_DEALER_LISTING" +
                        "(DEALERID," +
                        "DEALERNAME," +
                        "DSEID," +
                        "DSENAME," +
                        "LEADCOLDID," +
                        "LEADCOLD," +
                        "LEADWARMID," +
                        "LEADWARM," +
                        "LEADHOTID," +
                        "LEADHOT," +
                        "QUOTATIONID," +
                        "QUOTATION," +
                        "PROFORMAINVOICEID," +
                        "PROFORMAINVOICE," +
                        "ORDERWITHMMID," +
                        "ORDERWITHMM," +
                        "FINANCIERDOID," +
                        "FINANCIERDO," +
                        "INVOICEID," +
                        "INVOICE," +
                        "LOSTID," +
                        "LOST," +
                        "CLOSEDID," +
                        "CLOSED," +
                        "OPENID," +
                        "OPEN," +
                        "WONID," +
                        "WON" +
                        ") VALUES(" +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?" +
                        ")";
                // A new statement starts with no bindings, so only the indexes bound below carry
                // values.
                SQLiteStatement insertBrand = db.compileStatement(insertBikeEntity);
                // As in the DSM insert, ints become decimal text and a null name becomes the text
                // "null".
                insertBrand.bindString(1, "" + DealerId);
                insertBrand.bindString(2, "" + DealerName);
                insertBrand.bindString(3, "" + DSEID);
                insertBrand.bindString(4, "" + DSEName);
                // Same stage-to-column mapping as the DSM listing insert. Stage k goes to
                // parameters 2k+3 and 2k+4, so stage 1 lands in LEADCOLDID/LEADCOLD (5, 6) and
                // stage 8 in INVOICEID/INVOICE (19, 20).
                if (STAGEOFLEADID == 1) {
                    insertBrand.bindString(5, "" + STAGEOFLEADID);
                    insertBrand.bindString(6, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");

                } else if (STAGEOFLEADID == 2) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + STAGEOFLEADID);
                    insertBrand.bindString(8, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");

                } else if (STAGEOFLEADID == 3) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + STAGEOFLEADID);
                    insertBrand.bindString(10, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 4) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + STAGEOFLEADID);
                    insertBrand.bindString(12, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 5) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + STAGEOFLEADID);
                    insertBrand.bindString(14, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 6) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + STAGEOFLEADID);
                    insertBrand.bindString(16, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 7) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + STAGEOFLEADID);
                    insertBrand.bindString(18, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 8) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + STAGEOFLEADID);
                    insertBrand.bindString(20, "" +STAGEOFLEADCOUNT);
                }
                // LOSTID through WON are always "0" here. With a stage id outside 1 to 8,
                // parameters 5 to 20 stay unbound and are stored as NULL.
                insertBrand.bindString(21, "" + "0");
                insertBrand.bindString(22, "" + "0");
                insertBrand.bindString(23, "" + "0");
                insertBrand.bindString(24, "" + "0");
                insertBrand.bindString(25, "" + "0");
                insertBrand.bindString(26, "" + "0");
                insertBrand.bindString(27, "" + "0");
                insertBrand.bindString(28, "" + "0");
                insertBrand.execute();
                insertBrand.clearBindings();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Inserts into SALE_DASHBOARD_DEALER_LISTING with the same column layout and stage mapping as
     * insertSalesDashBoardStageCountDEALER. One call gives one row for one stage.
     */
    public void insertSalesDashBoardStageCountEmployee(int DealerId,String DealerName,int DSEID,String DSEName,int STAGEOFLEADID,int STAGEOFLEADCOUNT) {
        SQLiteDatabase db = null;
        try {
            try {
                db = getWritableDatabase();
                db.beginTransaction();

                String insertBikeEntity = "INSERT INTO SALE_DASHBOARD_DEALER_LISTING" +
                        "(DEALERID," +
                        "DEALERNAME," +
                        "DSEID," +
                        "DSENAME," +
                        "LEADCOLDID," +
                        "LEADCOLD," +
                        "LEADWARMID," +
                        "LEADWARM," +
                        "LEADHOTID," +
                        "LEADHOT," +
                        "QUOTATIONID," +
                        "QUOTATION," +
                        "PROFORMAINVOICEID," +
                        "PROFORMAINVOICE," +
                        "ORDERWITHMMID," +
                        "ORDERWITHMM," +
                        "FINANCIERDOID," +
                        "FINANCIERDO," +
                        "INVOICEID," +
                        "INVOICE," +
                        "LOSTID," +
                        "LOST," +
                        "CLOSEDID," +
                        "CLOSED," +
                        "OPENID," +
                        "OPEN," +
                        "WONID," +
                        "WON" +
                        ") VALUES(" +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?" +
                        ")";
                // Unbound indexes on this new statement are stored as NULL when it executes.
                SQLiteStatement insertBrand = db.compileStatement(insertBikeEntity);
                // Ints are bound as decimal text, and a null name is stored as "null".
                insertBrand.bindString(1, "" + DealerId);
                insertBrand.bindString(2, "" + DealerName);
                insertBrand.bindString(3, "" + DSEID);
                insertBrand.bindString(4, "" + DSEName);
                // Stage k fills parameters 2k+3 and 2k+4, the same layout as the two inserts
                // above. Stage 2 with a count of 5 writes "2" to LEADWARMID and "5" to LEADWARM.
                if (STAGEOFLEADID == 1) {
                    insertBrand.bindString(5, "" + STAGEOFLEADID);
                    insertBrand.bindString(6, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");

                } else if (STAGEOFLEADID == 2) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + STAGEOFLEADID);
                    insertBrand.bindString(8, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");

                } else if (STAGEOFLEADID == 3) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + STAGEOFLEADID);
                    insertBrand.bindString(10, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 4) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + STAGEOFLEADID);
                    insertBrand.bindString(12, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 5) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + STAGEOFLEADID);
                    insertBrand.bindString(14, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 6) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + STAGEOFLEADID);
                    insertBrand.bindString(16, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 7) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + STAGEOFLEADID);
                    insertBrand.bindString(18, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 8) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + STAGEOFLEADID);
                    insertBrand.bindString(20, "" +STAGEOFLEADCOUNT);
                }
                // Parameters 21 to 28 are "0" whatever the stage. An unmatched stage id leaves 5
                // to 20 unbound, which stores NULL.
                insertBrand.bindString(21, "" + "0");
                insertBrand.bindString(22, "" + "0");
                insertBrand.bindString(23, "" + "0");
                insertBrand.bindString(24, "" + "0");
                insertBrand.bindString(25, "" + "0");
                insertBrand.bindString(26, "" + "0");
                insertBrand.bindString(27, "" + "0");
                insertBrand.bindString(28, "" + "0");
                insertBrand.execute();
                insertBrand.clearBindings();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    /*
     * AppDatabase is the app's SQLiteOpenHelper. Every insert method here follows one pattern: open
     * the writable database, start a transaction, compile one INSERT, then bind and run it once per
     * list element. bindString positions are 1-based and must follow the column list of that INSERT.
     * Every value is bound as text, so reordering one side without the other puts data in the wrong
     * columns with no error.
     */
    /**
     * Writes one SA_UPDATE_LEAD_OFFLINE_DATA row per UpdateLead, in list order. An empty list
     * writes nothing. A null list throws on size() inside the try, and that exception is only
     * printed.
     */
    public void insertSalesLeadForUpdateDetail(ArrayList<UpdateLead> listSalesLeadUpdateDetail) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            // One transaction around all rows, so SQLite commits once for the batch rather than
            // once per INSERT.
            db.beginTransaction();
            String insertSalesLead = "INSERT INTO SA_UPDATE_LEAD_OFFLINE_DATA(SALESLEADID,OPPORTUNITYSTATUSID,UPDATEDATAOFFLINE,ISPUSH) VALUES(?,?,?,?)";
            // Compiled once, outside the loop, and reused for every row; only the bound values
            // change between executions.
            SQLiteStatement stmt = db.compileStatement(insertSalesLead);
            for (int i = 0; i < listSalesLeadUpdateDetail.size(); i++) {
                // Positions 1 to 4 follow SALESLEADID, OPPORTUNITYSTATUSID, UPDATEDATAOFFLINE,
                // ISPUSH. The "" + prefix turns any getter result into text: an id of 42 is stored
                // as "42", and a null becomes the four-letter string "null", never SQL NULL.
                // bindString itself rejects a null argument.
                stmt.bindString(1, "" + listSalesLeadUpdateDetail.get(i).getSalesLeadID());
                stmt.bindString(2, "" + listSalesLeadUpdateDetail.get(i).getOpportunityStatusId());
                // getOfflineData feeds the UPDATEDATAOFFLINE column, the one place in this method
                // where getter and column names differ.
                stmt.bindString(3, "" + listSalesLeadUpdateDetail.get(i).getOfflineData());
                stmt.bindString(4, "" + listSalesLeadUpdateDetail.get(i).getIsPush());
                // If this throws, for example on a constraint violation, the loop ends at this
                // row. The exception is only printed and the method returns normally, so the
                // caller gets no signal.
                stmt.execute();
                // Resets every position to NULL before the next row. All four positions are
                // rebound on each pass, so no value carries over from one row to the next either
                // way.
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            // The connection is closed at the end of every call. The next insert method reopens it
            // through getWritableDatabase.
            db.close();
        }
    }
    /**
     * LIST_OF_ATT_TYPE is the only table here without the SA_ prefix and without
     * CreatedOn/UpdatedOn columns. Rows are appended as given, with no check for ids already
     * stored.
     */
    public void insertSalesListOfAttType (ArrayList<SalesListOfAttType> listOfAttType) {
        SQLiteDatabase db = null;
        //                          1           2               3
        String insertSQL = "INSERT INTO LIST_OF_ATT_TYPE(ATTTYPEID,ATTTYPE,ISPARENT) VALUES(?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfAttType.size(); i++) {
                stmt.bindString(1,""+listOfAttType.get(i).getAttTypeId());
                stmt.bindString(2,""+listOfAttType.get(i).getAttType());
                // ISPARENT holds the text form of whatever getIsParent returns. If that is a
                // boolean, true is stored as "true", not 1.
                stmt.bindString(3,""+listOfAttType.get(i).getIsParent());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    /** SALES SYNC **/
    public void insertSalesListOfAttachments (ArrayList<SalesListOfAttachment> listOfAttachments) {
        // Attachment rows lead with PRODUCTID and then ATTACHMENTID. The six positions follow the
        // numbered column comment above the SQL string.
        SQLiteDatabase db = null;
        //                          1          2             3                4             5          6
        String insertSQL = "INSERT INTO SA_LIST_OF_ATTACHMENT(PRODUCTID,ATTACHMENTID,ATTACHMENTNAME,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfAttachments.size(); i++) {
                stmt.bindString(1,""+listOfAttachments.get(i).getProductId());
                stmt.bindString(2,""+listOfAttachments.get(i).getAttachmentId());
                stmt.bindString(3,""+listOfAttachments.get(i).getAttachmentName());
                // CreatedOn and UpdatedOn are stored exactly as the getters render them as text;
                // nothing here parses or reformats a date.
                stmt.bindString(4,""+listOfAttachments.get(i).getCreatedOn());
                stmt.bindString(5,""+listOfAttachments.get(i).getUpdatedOn());
                stmt.bindString(6,""+listOfAttachments.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Branch rows lead with DEALERID, then the branch's own BRANCHID. The method only appends, so
     * passing the same list twice stores each branch twice unless the table schema rejects it.
     */
    public void insertSalesListOfBranche (ArrayList<SalesListOfBranch> listOfBranch) {
        SQLiteDatabase db = null;
        //                          1       2           3           4           5          6
        String insertSQL = "INSERT INTO SA_LIST_OF_BRANCH(DEALERID,BRANCHID,BRANCHNAME,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfBranch.size(); i++) {
                stmt.bindString(1,""+listOfBranch.get(i).getDealerId());
                stmt.bindString(2,""+listOfBranch.get(i).getBranchId());
                stmt.bindString(3,""+listOfBranch.get(i).getBranchName());
                stmt.bindString(4,""+listOfBranch.get(i).getCreatedOn());
                stmt.bindString(5,""+listOfBranch.get(i).getUpdatedOn());
                stmt.bindString(6,""+listOfBranch.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * City is the widest insert here, with eight positions. PINCODE sits at position 5, between
     * CITYNAME and CreatedOn.
     */
    public void insertSalesListOfCity (ArrayList<SalesListOfCity> listOfCity) {
        SQLiteDatabase db = null;
        //                          1          2           3           4           5       6           7           8
        String insertSQL = "INSERT INTO SA_LIST_OF_CITY(STATEID,DISTRICTID,CITYID,CITYNAME,PINCODE,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfCity.size(); i++) {
                // STATEID comes before DISTRICTID here, the reverse of the district insert, so
                // binds copied between the two methods need reordering.
                stmt.bindString(1,""+listOfCity.get(i).getStateId());
                stmt.bindString(2,""+listOfCity.get(i).getDistrictId());
                stmt.bindString(3,""+listOfCity.get(i).getCityId());
                stmt.bindString(4,""+listOfCity.get(i).getCityName());
                // A numeric pincode becomes its decimal text. A leading zero survives only if the
                // getter already returns a string.
                stmt.bindString(5,""+listOfCity.get(i).getPincode());
                stmt.bindString(6,""+listOfCity.get(i).getCreatedOn());
                stmt.bindString(7,""+listOfCity.get(i).getUpdatedOn());
                stmt.bindString(8,""+listOfCity.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Five positions: the competition's id and name, the two timestamps, then ISACTIVE.
     */
    public void insertSalesListOfCompetition (ArrayList<SalesListOfCompetition> listOfCompetition) {
        SQLiteDatabase db = null;
        //                          1               2                   3               4           5
        String insertSQL = "INSERT INTO SA_LIST_OF_COMPETITION(COMPETITIONID,COMPETITIONNAME,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfCompetition.size(); i++) {
                stmt.bindString(1,""+listOfCompetition.get(i).getCompetitionId());
                stmt.bindString(2,""+listOfCompetition.get(i).getCompetitionName());
                stmt.bindString(3,""+listOfCompetition.get(i).getCreatedOn());
                stmt.bindString(4,""+listOfCompetition.get(i).getUpdatedOn());
                stmt.bindString(5,""+listOfCompetition.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Model rows repeat COMPETITIONID at position 1, ahead of their own COMPETITIONMODELID at
     * position 2.
     */
    public void insertSalesListOfCompetitionModel (ArrayList<SalesListOfCompetitionModel> listOfCompetitionModel) {
        SQLiteDatabase db = null;
        //                          1               2                       3                       4           5           6
        String insertSQL = "INSERT INTO SA_LIST_OF_COMPETITION_MODEL(COMPETITIONID,COMPETITIONMODELID,COMPETITIONMODELNAME,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfCompetitionModel.size(); i++) {
                stmt.bindString(1,""+listOfCompetitionModel.get(i).getCompetitionId());
                stmt.bindString(2,""+listOfCompetitionModel.get(i).getCompetitionModelId());
                stmt.bindString(3,""+listOfCompetitionModel.get(i).getCompetitionModelName());
                stmt.bindString(4,""+listOfCompetitionModel.get(i).getCreatedOn());
                stmt.bindString(5,""+listOfCompetitionModel.get(i).getUpdatedOn());
                stmt.bindString(6,""+listOfCompetitionModel.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Five positions: dealer id and name, the two timestamps, then ISACTIVE.
     */
    public void insertSalesListOfDealer (ArrayList<SalesListOfDealer> listOfDealer) {
        SQLiteDatabase db = null;
        //                          1           2               3           4           5
        String insertSQL = "INSERT INTO SA_LIST_OF_DEALER(DEALERID,DEALERNAME,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfDealer.size(); i++) {
                stmt.bindString(1,""+listOfDealer.get(i).getDealerId());
                stmt.bindString(2,""+listOfDealer.get(i).getDealerName());
                stmt.bindString(3,""+listOfDealer.get(i).getCreatedOn());
                stmt.bindString(4,""+listOfDealer.get(i).getUpdatedOn());
                stmt.bindString(5,""+listOfDealer.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Seven positions, following the numbered column comment below.
     */
    public void insertSalesListOfDealerDisttMapping (ArrayList<SalesListOfDealerDistrict> listOfDealerDistrictMapping) {
        SQLiteDatabase db = null;
        //                          1                   2           3       4           5               6           7
        String insertSQL = "INSERT INTO SA_LIST_OF_DEALER_DISTT_MAPPING(DEALER_DIST_MAP_ID,DEALERID,CITYID,STATEID,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfDealerDistrictMapping.size(); i++) {
                stmt.bindString(1,""+listOfDealerDistrictMapping.get(i).getDealerDistrictMappingId());
                stmt.bindString(2,""+listOfDealerDistrictMapping.get(i).getDealerId());
                // the CITYID column holds the district id
                stmt.bindString(3,""+listOfDealerDistrictMapping.get(i).getDistrictId());
                stmt.bindString(4,""+listOfDealerDistrictMapping.get(i).getStateId());
                stmt.bindString(5,""+listOfDealerDistrictMapping.get(i).getCreatedOn());
                stmt.bindString(6,""+listOfDealerDistrictMapping.get(i).getUpdatedOn());
                stmt.bindString(7,""+listOfDealerDistrictMapping.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Five positions: depot id and name, the two timestamps, then ISACTIVE.
     */
    public void insertSalesListOfDepot (ArrayList<SalesListOfDepot> listOfDepot) {
        SQLiteDatabase db = null;
        //                          1                2                   3               4       5
        String insertSQL = "INSERT INTO SA_LIST_OF_DEPOT(DEPOTID,DEPOTNAME,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfDepot.size(); i++) {
                stmt.bindString(1,""+listOfDepot.get(i).getDepotId());
                stmt.bindString(2,""+listOfDepot.get(i).getDepotName());
                stmt.bindString(3,""+listOfDepot.get(i).getCreatedOn());
                stmt.bindString(4,""+listOfDepot.get(i).getUpdatedOn());
                stmt.bindString(5,""+listOfDepot.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * DISTRICTID is at position 1 and STATEID at position 2. The name column here is DISTRICT, fed
     * by getDistrict.
     */
    public void insertSalesListOfDistrict (ArrayList<SalesListOfDistrict> listOfDistrict) {
        SQLiteDatabase db = null;
        //                          1           2           3           4           5           6
        String insertSQL = "INSERT INTO SA_LIST_OF_DISTRICT(DISTRICTID,STATEID,DISTRICT,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfDistrict.size(); i++) {
                stmt.bindString(1,""+listOfDistrict.get(i).getDistrictId());
                stmt.bindString(2,""+listOfDistrict.get(i).getStateId());
                stmt.bindString(3,""+listOfDistrict.get(i).getDistrict());
                stmt.bindString(4,""+listOfDistrict.get(i).getCreatedOn());
                stmt.bindString(5,""+listOfDistrict.get(i).getUpdatedOn());
                stmt.bindString(6,""+listOfDistrict.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Employee rows lead with DEALERID and ROLEID before EMPLOYEEID, so positions 1 to 3 are all
     * ids. Swapping two of them stores wrong values with no error.
     */
    public void insertSalesListOfEmployee (ArrayList<SalesListOfEmployee> listOfEmployee) {
        SQLiteDatabase db = null;
        //                          1           2           3               4               5           6               7
        String insertSQL = "INSERT INTO SA_LIST_OF_EMPLOYEE(DEALERID,ROLEID,EMPLOYEEID,EMPLOYEENAME,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfEmployee.size(); i++) {
                stmt.bindString(1,""+listOfEmployee.get(i).getDealerId());
                stmt.bindString(2,""+listOfEmployee.get(i).getRoleId());
                stmt.bindString(3,""+listOfEmployee.get(i).getEmployeeId());
                stmt.bindString(4,""+listOfEmployee.get(i).getEmployeeName());
                stmt.bindString(5,""+listOfEmployee.get(i).getCreatedOn());
                stmt.bindString(6,""+listOfEmployee.get(i).getUpdatedOn());
                stmt.bindString(7,""+listOfEmployee.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Five positions: financer id and name, the two timestamps, then ISACTIVE.
     */
    public void insertSalesListOfFinancer (ArrayList<SalesListOfFinancer> listOfFinancer) {
        SQLiteDatabase db = null;
        //                          1               2                   3           4           5
        String insertSQL = "INSERT INTO SA_LIST_OF_FINANCER(FINANCERID,FINANCERNAME,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfFinancer.size(); i++) {
                stmt.bindString(1,""+listOfFinancer.get(i).getFinancerId());
                stmt.bindString(2,""+listOfFinancer.get(i).getFinancerName());
                stmt.bindString(3,""+listOfFinancer.get(i).getCreatedOn());
                stmt.bindString(4,""+listOfFinancer.get(i).getUpdatedOn());
                stmt.bindString(5,""+listOfFinancer.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * SALESSERVICECATEGORYID sits at position 5, after UpdatedOn and before ISACTIVE. In the other
     * tables, ISACTIVE follows UpdatedOn directly.
     */
    public void insertSalesListOfIndustry (ArrayList<SalesListOfIndustry> listOfIndustry) {
        SQLiteDatabase db = null;
        //                          1               2                   3           4           5                       6
        String insertSQL = "INSERT INTO SA_LIST_OF_INDUSTRY(INDUSTRYID,INDUSTRYNAME,CreatedOn,UpdatedOn,SALESSERVICECATEGORYID,ISACTIVE) VALUES(?,?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfIndustry.size(); i++) {
                stmt.bindString(1,""+listOfIndustry.get(i).getIndustryId());
                stmt.bindString(2,""+listOfIndustry.get(i).getIndustryName());
                stmt.bindString(3,""+listOfIndustry.get(i).getCreatedOn());
                stmt.bindString(4,""+listOfIndustry.get(i).getUpdatedOn());
                // Position 5 is the category id, not ISACTIVE. Keep it aligned with the fifth name
                // in the column list.
                stmt.bindString(5,""+listOfIndustry.get(i).getSalesServiceCategoryId());
                stmt.bindString(6,""+listOfIndustry.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * INFORMATIONSOURCE, fed by getInformationSource, is the name column at position 2.
     */
    public void insertSalesListOfInfoSource (ArrayList<SalesListOfInfoSource> listInfoSource) {
        SQLiteDatabase db = null;
        //                          1           2               3           4           5
        String insertSQL = "INSERT INTO SA_LIST_OF_INFO_SOURCE(INFOSOURCEID,INFORMATIONSOURCE,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listInfoSource.size(); i++) {
                stmt.bindString(1,""+listInfoSource.get(i).getInfoSourceId());
                stmt.bindString(2,""+listInfoSource.get(i).getInformationSource());
                stmt.bindString(3,""+listInfoSource.get(i).getCreatedOn());
                stmt.bindString(4,""+listInfoSource.get(i).getUpdatedOn());
                stmt.bindString(5,""+listInfoSource.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Lead reasons carry REASONTYPEID at position 2, between REASONID and the REASON text.
     */
    public void insertSalesListOfLeadReason (ArrayList<SalesListOfLeadReason> listLeadReason) {
        SQLiteDatabase db = null;
        //                          1           2               3       4           5           6
        String insertSQL = "INSERT INTO SA_LIST_OF_LEAD_REASON(REASONID,REASONTYPEID,REASON,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listLeadReason.size(); i++) {
                stmt.bindString(1,""+listLeadReason.get(i).getReasonId());
                stmt.bindString(2,""+listLeadReason.get(i).getReasonTypeId());
                stmt.bindString(3,""+listLeadReason.get(i).getReason());
                stmt.bindString(4,""+listLeadReason.get(i).getCreatedOn());
                stmt.bindString(5,""+listLeadReason.get(i).getUpdatedOn());
                stmt.bindString(6,""+listLeadReason.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Five positions: category id and category text, the two timestamps, then ISACTIVE.
     */
    public void insertSalesListOfMarketInfoCategory (ArrayList<SalesListOfMarketInfoCategory> listInfoCategory) {
        SQLiteDatabase db = null;
        //                          1                       2                   3           4           5
        String insertSQL = "INSERT INTO SA_LIST_OF_MARKET_INFO_CATEGORY(MARKETINFOCATEGORYID,MARKETINFOCATEGORY,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listInfoCategory.size(); i++) {
                stmt.bindString(1,""+listInfoCategory.get(i).getMarketInfoCategoryId());
                stmt.bindString(2,""+listInfoCategory.get(i).getMarketInfoCategory());
                stmt.bindString(3,""+listInfoCategory.get(i).getCreatedOn());
                stmt.bindString(4,""+listInfoCategory.get(i).getUpdatedOn());
                stmt.bindString(5,""+listInfoCategory.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Five positions: type id and type text, the two timestamps, then ISACTIVE.
     */
    public void insertSalesListOfMarketInfoType (ArrayList<SalesListOfMarketInfoType> listInfoType) {
        SQLiteDatabase db = null;
        //                          1                   2               3           4           5
        String insertSQL = "INSERT INTO SA_LIST_OF_MARKET_INFO_TYPE(MARKETINFOTYPEID,MARKETINFOTYPE,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listInfoType.size(); i++) {
                stmt.bindString(1,""+listInfoType.get(i).getMarketInfoTypeId());
                stmt.bindString(2,""+listInfoType.get(i).getMarketInfoType());
                stmt.bindString(3,""+listInfoType.get(i).getCreatedOn());
                stmt.bindString(4,""+listInfoType.get(i).getUpdatedOn());
                stmt.bindString(5,""+listInfoType.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Model rows use PRODUCTID and PRODUCTNAME as their key and name. SALESSERVICECATEGORYID takes
     * position 5, as in the industry insert.
     */
    public void insertSalesListOfModel (ArrayList<SalesListOfModel> listOfModel) {
        SQLiteDatabase db = null;
        //                          1           2               3           4           5                   6
        String insertSQL = "INSERT INTO SA_LIST_OF_MODEL(PRODUCTID,PRODUCTNAME,CreatedOn,UpdatedOn,SALESSERVICECATEGORYID,ISACTIVE) VALUES(?,?,?,?,?,?)";
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(insertSQL);
            for (int i = 0; i < listOfModel.size(); i++) {
                stmt.bindString(1,""+listOfModel.get(i).getProductId());
                stmt.bindString(2,""+listOfModel.get(i).getProductName());
                stmt.bindString(3,""+listOfModel.get(i).getCreatedOn());
                stmt.bindString(4,""+listOfModel.get(i).getUpdatedOn());
                // Position 5 is the category id, matching the fifth column. ISACTIVE moves to
                // position 6.
                stmt.bindString(5,""+listOfModel.get(i).getSalesServiceCategoryId());
                stmt.bindString(6,""+listOfModel.get(i).getIsActive());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    /*
     * Holds the methods that write lists of sales and sync records into their
     * SQLite tables in bulk.
     */
  /**
   * Writes each element as one row of SA_LIST_OF_OPPORTUNITY_STATUS, with all rows in a single
   * transaction. An empty list inserts nothing. Rows are only appended, because nothing here
   * clears the table first, so calling twice with the same list adds the rows again unless the
   * table definition rejects them.
   */
  public void insertSalesListOfOpportunitystatus(ArrayList<SalesListOfOpportunitystatus> salesListOfOpportunitystatusList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            // A single transaction around the whole loop lets SQLite commit once for the batch
            // rather than once per row.
            db.beginTransaction();
            String sql = "INSERT INTO SA_LIST_OF_OPPORTUNITY_STATUS(OPPORTUNITYSTATUSID,OPPORTUNITYSTATUS,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
            // The statement is compiled once and reused for every row, and only the bound values
            // change between executions.
            SQLiteStatement statement = db.compileStatement(sql);
            // The size is read once, so the list must not grow or shrink while this loop runs.
            int count = salesListOfOpportunitystatusList.size();
            for (int i = 0;i<count;i++) {
                // Appending "" turns every value into text before binding, so an id of 7 is bound
                // as "7". A null getter result becomes the four-letter text "null" rather than SQL
                // NULL.
                statement.bindString(1, salesListOfOpportunitystatusList.get(i).getOpportunityStatusId()+"");
                statement.bindString(2, salesListOfOpportunitystatusList.get(i).getOpportunityStatus()+"");
                statement.bindString(3, salesListOfOpportunitystatusList.get(i).getCreatedOn()+"");
                statement.bindString(4, salesListOfOpportunitystatusList.get(i).getUpdatedOn()+"");
                statement.bindString(5, salesListOfOpportunitystatusList.get(i).getIsActive()+"");
                statement.execute();
                // This clears all five slots so no value from the previous row can carry into the
                // next one.
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            // Each call closes the database it opened, and the next insert method reopens it
            // through getWritableDatabase.
            db.close();
        }
    }
   /**
    * Writes each prospect as one row of SA_LIST_OF_PROSPECT inside one transaction, binding all
    * sixteen columns as text.
    */
   public void insertSalesListOfProspect(ArrayList<SalesListOfProspect> salesListOfProspectList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            // Bind indexes below follow this column list one to one, so adding or moving a column
            // means renumbering every later index.
            String sql = "INSERT INTO SA_LIST_OF_PROSPECT(TITLEID,PROSPECTNAME,STATEID,DISTRICTID,CITYID,OFFICEADDRESS,PRIMARYNUMBER,SECONDARYNUMBER,EMAILID,CUSTOMERTYPE,CreatedOn,UpdatedOn,GSTN,PAN,ISACTIVE,TOWNID) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = salesListOfProspectList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, salesListOfProspectList.get(i).getTitleId()+"");
                statement.bindString(2, salesListOfProspectList.get(i).getProspectName()+"");
                statement.bindString(3, salesListOfProspectList.get(i).getStateId()+"");
                statement.bindString(4, salesListOfProspectList.get(i).getDistrictId()+"");
                statement.bindString(5, salesListOfProspectList.get(i).getCityId()+"");
                statement.bindString(6, salesListOfProspectList.get(i).getOfficeAddress()+"");
                statement.bindString(7, salesListOfProspectList.get(i).getPrimaryNumber()+"");
                statement.bindString(8, salesListOfProspectList.get(i).getSecondaryNumber()+"");
                statement.bindString(9, salesListOfProspectList.get(i).getEmailId()+"");
                statement.bindString(10, salesListOfProspectList.get(i).getCustomerType()+"");
                statement.bindString(11, salesListOfProspectList.get(i).getCreatedOn()+"");
                statement.bindString(12, salesListOfProspectList.get(i).getUpdatedOn()+"");
                statement.bindString(13, salesListOfProspectList.get(i).getGSTN()+"");
                statement.bindString(14, salesListOfProspectList.get(i).getPAN()+"");
                statement.bindString(15, salesListOfProspectList.get(i).getIsActive()+"");
                // TOWNID is last in the column list rather than beside CITYID, so it takes index
                // 16.
                statement.bindString(16, salesListOfProspectList.get(i).getTownId()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each prospect profile as one row of SA_LIST_OF_PROSPECT_PROFILE. It follows the same
    * single-transaction, all-text pattern as the opportunity status insert.
    */
   public void insertSalesListOfProspectProfile(ArrayList<SalesListOfProspectProfile> salesListOfProspectProfileList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            String sql = "INSERT INTO SA_LIST_OF_PROSPECT_PROFILE(PROSPECTPROFILEID,PROSPECTPROFILE,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = salesListOfProspectProfileList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, salesListOfProspectProfileList.get(i).getProspectProfileId()+"");
                statement.bindString(2, salesListOfProspectProfileList.get(i).getProspectProfile()+"");
                statement.bindString(3, salesListOfProspectProfileList.get(i).getCreatedOn()+"");
                statement.bindString(4, salesListOfProspectProfileList.get(i).getUpdatedOn()+"");
                statement.bindString(5, salesListOfProspectProfileList.get(i).getIsActive()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each purpose of visit as one row of SA_LIST_OF_PURPOSE_OF_VISIT, using the same
    * pattern as the other lookup lists.
    */
   public void insertSalesListOfPurposeOfVisit(ArrayList<SalesListOfPurposeOfVisit> salesListOfPurposeOfVisitList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            String sql = "INSERT INTO SA_LIST_OF_PURPOSE_OF_VISIT(PURPOSEOFVISITID,PURPOSEOFVISIT,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = salesListOfPurposeOfVisitList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, salesListOfPurposeOfVisitList.get(i).getPurposeOfVisitId()+"");
                statement.bindString(2, salesListOfPurposeOfVisitList.get(i).getPurposeOfVisit()+"");
                statement.bindString(3, salesListOfPurposeOfVisitList.get(i).getCreatedOn()+"");
                statement.bindString(4, salesListOfPurposeOfVisitList.get(i).getUpdatedOn()+"");
                statement.bindString(5, salesListOfPurposeOfVisitList.get(i).getIsActive()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each sales service category as one row of SA_LIST_OF_SALES_SERVICE_CATEGORY inside one
    * transaction.
    */
   public void insertSalesListOfSalesServiceCategory(ArrayList<SalesListOfSalesServiceCategory> salesListOfSalesServiceCategoryList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            String sql = "INSERT INTO SA_LIST_OF_SALES_SERVICE_CATEGORY(SALESSERVICECATEGORYID,SALESSERVICECATEGORY,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = salesListOfSalesServiceCategoryList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, salesListOfSalesServiceCategoryList.get(i).getSalesServiceCategoryId()+"");
                statement.bindString(2, salesListOfSalesServiceCategoryList.get(i).getSalesServiceCategory()+"");
                statement.bindString(3, salesListOfSalesServiceCategoryList.get(i).getCreatedOn()+"");
                statement.bindString(4, salesListOfSalesServiceCategoryList.get(i).getUpdatedOn()+"");
                statement.bindString(5, salesListOfSalesServiceCategoryList.get(i).getIsActive()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each stage of lead as one row of SA_LIST_OF_STAGE_OF_LEAD, including its suggested day
    * count.
    */
   public void insertSalesListOfStageOfLead(ArrayList<SalesListOfStageOfLead> salesListOfStageOfLeadList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            // SUGGESTEDDAYS sits third here, so CreatedOn, UpdatedOn and ISACTIVE move to indexes
            // 4, 5 and 6 instead of 3, 4 and 5 as in the other lists.
            String sql = "INSERT INTO SA_LIST_OF_STAGE_OF_LEAD(STAGEOFLEADID,STAGEOFLEAD,SUGGESTEDDAYS,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = salesListOfStageOfLeadList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, salesListOfStageOfLeadList.get(i).getStageofLeadId()+"");
                statement.bindString(2, salesListOfStageOfLeadList.get(i).getStageofLead()+"");
                // The day count is stored as text like every other field, so 15 is bound as "15".
                statement.bindString(3, salesListOfStageOfLeadList.get(i).getSuggestedDays()+"");
                statement.bindString(4, salesListOfStageOfLeadList.get(i).getCreatedOn()+"");
                statement.bindString(5, salesListOfStageOfLeadList.get(i).getUpdatedOn()+"");
                statement.bindString(6, salesListOfStageOfLeadList.get(i).getIsActive()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each state as one row of SA_LIST_OF_STATE inside one transaction.
    */
   public void insertSalesListOfState(ArrayList<SalesListOfState> salesListOfStateList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            String sql = "INSERT INTO SA_LIST_OF_STATE(STATEID,STATENAME,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = salesListOfStateList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, salesListOfStateList.get(i).getStateId()+"");
                statement.bindString(2, salesListOfStateList.get(i).getStateName()+"");
                statement.bindString(3, salesListOfStateList.get(i).getCreatedOn()+"");
                statement.bindString(4, salesListOfStateList.get(i).getUpdatedOn()+"");
                statement.bindString(5, salesListOfStateList.get(i).getIsActive()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each sub-industry as one row of SA_LIST_OF_SUB_INDUSTRY together with the id of its
    * industry.
    */
   public void insertSalesListOfSubIndustry(ArrayList<SalesListOfSubIndustry> salesListOfSubIndustryList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            // The parent INDUSTRYID comes before SUBINDUSTRYID, so the two ids must not be swapped
            // when binding.
            String sql = "INSERT INTO SA_LIST_OF_SUB_INDUSTRY(INDUSTRYID,SUBINDUSTRYID,SUBINDUSTRYNAME,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = salesListOfSubIndustryList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, salesListOfSubIndustryList.get(i).getIndustryId()+"");
                statement.bindString(2, salesListOfSubIndustryList.get(i).getSubIndustryId()+"");
                statement.bindString(3, salesListOfSubIndustryList.get(i).getSubIndustryName()+"");
                statement.bindString(4, salesListOfSubIndustryList.get(i).getCreatedOn()+"");
                statement.bindString(5, salesListOfSubIndustryList.get(i).getUpdatedOn()+"");
                statement.bindString(6, salesListOfSubIndustryList.get(i).getIsActive()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each title as one row of SA_LIST_OF_TITLE inside one transaction.
    */
   public void insertSalesListOfTitle(ArrayList<SalesListOfTitle> salesListOfTitleList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            String sql = "INSERT INTO SA_LIST_OF_TITLE(TITLEID,TITLE,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = salesListOfTitleList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, salesListOfTitleList.get(i).getTitleId()+"");
                statement.bindString(2, salesListOfTitleList.get(i).getTitle()+"");
                statement.bindString(3, salesListOfTitleList.get(i).getCreatedOn()+"");
                statement.bindString(4, salesListOfTitleList.get(i).getUpdatedOn()+"");
                statement.bindString(5, salesListOfTitleList.get(i).getIsActive()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each town as one row of SA_LIST_OF_TOWN, keyed under its city.
    */
   public void insertSalesListOfTown(ArrayList<SalesListOfTown> salesListOfTownList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            // The parent CITYID is first and TOWNID second, which is the reverse of where TOWNID
            // sits in the prospect insert.
            String sql = "INSERT INTO SA_LIST_OF_TOWN(CITYID,TOWNID,TOWN,PINCODE,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = salesListOfTownList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, salesListOfTownList.get(i).getCityId()+"");
                statement.bindString(2, salesListOfTownList.get(i).getTownId()+"");
                statement.bindString(3, salesListOfTownList.get(i).getTown()+"");
                statement.bindString(4, salesListOfTownList.get(i).getPincode()+"");
                statement.bindString(5, salesListOfTownList.get(i).getCreatedOn()+"");
                statement.bindString(6, salesListOfTownList.get(i).getUpdatedOn()+"");
                statement.bindString(7, salesListOfTownList.get(i).getIsActive()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each type of info as one row of SA_LIST_OF_TYPE_OF_INFO inside one transaction.
    */
   public void insertSalesListOfTypeOfInfo(ArrayList<SalesListOfTypeOfInfo> salesListOfTypeOfInfoList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            String sql = "INSERT INTO SA_LIST_OF_TYPE_OF_INFO(TYPEOFINFOID,TYPEOFINFO,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = salesListOfTypeOfInfoList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, salesListOfTypeOfInfoList.get(i).getTypeOfInfoId()+"");
                statement.bindString(2, salesListOfTypeOfInfoList.get(i).getTypeOfInfo()+"");
                statement.bindString(3, salesListOfTypeOfInfoList.get(i).getCreatedOn()+"");
                statement.bindString(4, salesListOfTypeOfInfoList.get(i).getUpdatedOn()+"");
                statement.bindString(5, salesListOfTypeOfInfoList.get(i).getIsActive()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each type of lead as one row of SA_LIST_OF_TYPE_OF_LEAD inside one transaction.
    */
   public void insertSalesListOfTypeOfLead(ArrayList<SalesListOfTypeOfLead> salesListOfTypeOfLeadList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            String sql = "INSERT INTO SA_LIST_OF_TYPE_OF_LEAD(TYPEOFLEADID,TYPEOFLEAD,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = salesListOfTypeOfLeadList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, salesListOfTypeOfLeadList.get(i).getTypeOfLeadId()+"");
                statement.bindString(2, salesListOfTypeOfLeadList.get(i).getTypeOfLead()+"");
                statement.bindString(3, salesListOfTypeOfLeadList.get(i).getCreatedOn()+"");
                statement.bindString(4, salesListOfTypeOfLeadList.get(i).getUpdatedOn()+"");
                statement.bindString(5, salesListOfTypeOfLeadList.get(i).getIsActive()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each type of sale as one row of SA_LIST_OF_TYPE_SALE inside one transaction.
    */
   public void insertSalesListOfTypeSale(ArrayList<SalesListOfTypeSale> salesListOfTypeSaleList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            String sql = "INSERT INTO SA_LIST_OF_TYPE_SALE(TYPESALEID,TYPESALE,CreatedOn,UpdatedOn,ISACTIVE) VALUES(?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = salesListOfTypeSaleList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, salesListOfTypeSaleList.get(i).getTypeSaleId()+"");
                statement.bindString(2, salesListOfTypeSaleList.get(i).getTypeSale()+"");
                statement.bindString(3, salesListOfTypeSaleList.get(i).getCreatedOn()+"");
                statement.bindString(4, salesListOfTypeSaleList.get(i).getUpdatedOn()+"");
                statement.bindString(5, salesListOfTypeSaleList.get(i).getIsActive()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each ListOfApplication element as one row of LIST_OF_APPLICATION. The getter names
    * match that table's INDUSTRYID and INDUSTRY columns, and the login employee id is stored with
    * every row.
    */
   public void insertSyncGetListOfApplication(ArrayList<ListOfApplication> syncGetListOfApplicationList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            String sql = "INSERT INTO LIST_OF_APPLICATION(INDUSTRYID,INDUSTRY,ISACTIVE,LOGINEMPLOYEEID) VALUES(?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = syncGetListOfApplicationList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, syncGetListOfApplicationList.get(i).getIndustryId()+"");
                // Unlike the other fields, this one has no "" appended, so a null industry is
                // passed straight to bindString, which rejects null with an
                // IllegalArgumentException instead of storing the text "null".
                statement.bindString(2, syncGetListOfApplicationList.get(i).getIndustry());
                // The boolean is stored as "1" or "0", so true becomes "1". The sales tables
                // instead bind whatever text getIsActive() produces.
                statement.bindString(3, (syncGetListOfApplicationList.get(i).isActive()?1:0)+"");
                statement.bindString(4, syncGetListOfApplicationList.get(i).getLoginEmployeeId()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each attendance type as one row of LIST_OF_ATT_TYPE. It has only three columns and no
    * timestamps.
    */
   public void insertSyncGetListOfAttType(ArrayList<ListOfAttType> syncGetListOfAttTypeList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            // The element's getId() supplies ATTTYPEID.
            String sql = "INSERT INTO LIST_OF_ATT_TYPE(ATTTYPEID,ATTTYPE,ISPARENT) VALUES(?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = syncGetListOfAttTypeList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, syncGetListOfAttTypeList.get(i).getId()+"");
                // There is no "" appended here either, so a null type name reaches bindString as
                // null and is rejected rather than stored as "null".
                statement.bindString(2, syncGetListOfAttTypeList.get(i).getAttType());
                statement.bindString(3, syncGetListOfAttTypeList.get(i).getIsParent()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each attachment as one row of LIST_OF_ATTACHMENT, binding all twelve columns as text.
    */
   public void insertSyncGetListOfAttachment(ArrayList<ListOfAttachment> syncGetListOfAttachmentList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            // MODELIDS and MODELID are separate columns. getModelIds() binds at 11 and
            // getModelId() at 12, so the two must stay in this order.
            String sql = "INSERT INTO LIST_OF_ATTACHMENT(ATTACHMENTID,ATTACHMENTNAME,CAPACITY,ARMLENGTH,OTHERDETAILS,PRODUCTSUBCATEGORYID,PRODUCTSUBCATEGORY,PRODUCTCATEGORYID,PRODUCTCATEGORY,ISACTIVE,MODELIDS,MODELID) VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = syncGetListOfAttachmentList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, syncGetListOfAttachmentList.get(i).getAttachmentId()+"");
                statement.bindString(2, syncGetListOfAttachmentList.get(i).getAttachmentName()+"");
                statement.bindString(3, syncGetListOfAttachmentList.get(i).getCapacity()+"");
                statement.bindString(4, syncGetListOfAttachmentList.get(i).getArmLength()+"");
                statement.bindString(5, syncGetListOfAttachmentList.get(i).getOtherDetails()+"");
                statement.bindString(6, syncGetListOfAttachmentList.get(i).getProductSubCategoryId()+"");
                statement.bindString(7, syncGetListOfAttachmentList.get(i).getProductSubCategory()+"");
                statement.bindString(8, syncGetListOfAttachmentList.get(i).getProductCategoryId()+"");
                statement.bindString(9, syncGetListOfAttachmentList.get(i).getProductCategory()+"");
                statement.bindString(10, syncGetListOfAttachmentList.get(i).getIsActive()+"");
                statement.bindString(11, syncGetListOfAttachmentList.get(i).getModelIds()+"");
                statement.bindString(12, syncGetListOfAttachmentList.get(i).getModelId()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each CD code as one row of LIST_OF_CDCODE, tagging every row with the login employee
    * id.
    */
   public void insertSyncGetListOfCDCode(ArrayList<ListOfCDCode> syncGetListOfCDCodeList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            String sql = "INSERT INTO LIST_OF_CDCODE(CDCODEID,CDCODE,DESCRIPTION,ISACTIVE,LOGINEMPLOYEEID) VALUES(?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = syncGetListOfCDCodeList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, syncGetListOfCDCodeList.get(i).getCDCodeId()+"");
                statement.bindString(2, syncGetListOfCDCodeList.get(i).getCDCode()+"");
                statement.bindString(3, syncGetListOfCDCodeList.get(i).getDescription()+"");
                // The active flag is stored as "1" or "0", as in the application list.
                statement.bindString(4, (syncGetListOfCDCodeList.get(i).isActive()?1:0)+"");
                statement.bindString(5, syncGetListOfCDCodeList.get(i).getLoginEmployeeId()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
   /**
    * Writes each call sub-type as one row of LIST_OF_CALL_SUB_TYPE under its call type.
    */
   public void insertSyncGetListOfCallSubType(ArrayList<ListOfCallSubType> syncGetListOfCallSubTypeList)
    {
        SQLiteDatabase db = null;
        try {
             db = this.getWritableDatabase();
            db.beginTransaction();
            // The parent CALLTYPEID is bound first and CALLSUBTYPEID second. HMR sits between the
            // name and ISACTIVE, so ISACTIVE stays at index 5.
            String sql = "INSERT INTO LIST_OF_CALL_SUB_TYPE(CALLTYPEID,CALLSUBTYPEID,CALLSUBTYPE,HMR,ISACTIVE) VALUES(?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            int count = syncGetListOfCallSubTypeList.size();
            for (int i = 0;i<count;i++) {
                statement.bindString(1, syncGetListOfCallSubTypeList.get(i).getCallTypeId()+"");
                statement.bindString(2, syncGetListOfCallSubTypeList.get(i).getCallSubTypeId()+"");
                statement.bindString(3, syncGetListOfCallSubTypeList.get(i).getCallSubType()+"");
                statement.bindString(4, syncGetListOfCallSubTypeList.get(i).getHMR()+"");
                statement.bindString(5, syncGetListOfCallSubTypeList.get(i).getIsActive()+"");
                statement.execute();
                statement.clearBindings();
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    /*
     * Each insert method opens the writable database, loads one synced list inside a single
     * transaction, and closes the database before returning, so no connection is left open for the
     * caller.
     */
    // QUERY FOR INSERT GET LIST OF CALL TYPE
    public void insertSyncGetListOfCallType(ArrayList<ListOfCallType> listOfCallTypes) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            // One transaction around the whole batch lets SQLite write all rows as a single commit
            // instead of one per INSERT. This matters for long lists such as parts or jobs.
            db.beginTransaction();
            // The statement is compiled once outside the loop and rebound for each row. For an
            // empty list the loop never runs and no row is written.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_CALL_TYPE(CALLTYPEID,CALLTYPE,ISACTIVE) VALUES(?,?,?)");
            for (int i = 0; i < listOfCallTypes.size(); i++) {
                // Values are bound as text. A call type id of 5 is passed as the string "5", and
                // the column's declared type decides how SQLite keeps it.
                insertStmt.bindString(1, "" + (listOfCallTypes.get(i).getCallTypeId()));
                // getCallType() is bound directly, and bindString rejects null, so every call type
                // needs a name.
                insertStmt.bindString(2, listOfCallTypes.get(i).getCallType());
                insertStmt.bindString(3, "" + (listOfCallTypes.get(i).getIsActive()));
                insertStmt.execute();
                // Clearing after execute leaves no value from the previous row on the reused
                // statement.
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT GET LIST OF CHECK LIST CONTROL
    public void insertSyncGetListOfCheckListControl(ArrayList<ListOfCheckListControl> listOfCheckListControls) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // Rows are only appended, and this method does not remove rows left by an earlier
            // sync.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_CHECKLIST_CONTROL(CHECKLISTCONTROLID,CHECKLISTCONTROLNAME) VALUES(?,?)");
            for (int i = 0; i < listOfCheckListControls.size(); i++) {
                insertStmt.bindString(1, "" + (listOfCheckListControls.get(i).getId()));
                insertStmt.bindString(2, "" + (listOfCheckListControls.get(i).getName()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Stores one row per pair of PDI inspection checklist id and control type id.
     */
    public void insertSyncGetListOfCheckListControlPDI(ArrayList<ListOfCheckListControlPDI> listOfCheckListControlPDIs) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_CHECKLIST_CONTROL_PDI(PDIINSTCHECKLISTID,CONTROLTYPEID) VALUES(?,?)");
            for (int i = 0; i < listOfCheckListControlPDIs.size(); i++) {
                insertStmt.bindString(1, "" + (listOfCheckListControlPDIs.get(i).getPDIInstChecklistId()));
                insertStmt.bindString(2, "" + (listOfCheckListControlPDIs.get(i).getControlTypeId()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Stores checklist intervals. Each row ties a checklist id to its system checklist id and
     * maintenance checklist id, together with the interval, HMR and maintenance-to-perform values.
     */
    public void insertSyncGetListOfCheckListInterval(ArrayList<ListOfCheckListInterval> listOfCheckListIntervals) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // Six placeholders are bound 1 to 6 in the order of the column list, so CHECKLISTHMR
            // at 3 takes getHMR().
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_CHECK_LIST_INTERVAL(CHECKLISTID,CHECKLISTINTERVAL,CHECKLISTHMR,SYSTEMCHECKLISTID,MAINTAINANCECHECKLISTID,CHECKLISTMAINTAINENCETOPERFORM) VALUES(?,?,?,?,?,?)");
            for (int i = 0; i < listOfCheckListIntervals.size(); i++) {
                insertStmt.bindString(1, "" + (listOfCheckListIntervals.get(i).getId()));
                insertStmt.bindString(2, "" + (listOfCheckListIntervals.get(i).getInterval()));
                insertStmt.bindString(3, "" + (listOfCheckListIntervals.get(i).getHMR()));
                insertStmt.bindString(4, "" + (listOfCheckListIntervals.get(i).getSystemChecklistId()));
                insertStmt.bindString(5, "" + (listOfCheckListIntervals.get(i).getMaintainanceChecklistId()));
                insertStmt.bindString(6, "" + (listOfCheckListIntervals.get(i).getMaintainanceToPerform()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Stores FPC codes with their description, active flag and the employee id from the sync
     * response.
     */
    public void insertSyncGetListOfFPCCode(ArrayList<ListOfFPCCode> listOfFPCCodes) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_FPCCODE(FPCCODEID,FPCCODE,DESCRIPTION,ISACTIVE,LOGINEMPLOYEEID) VALUES(?,?,?,?,?)");
            for (int i = 0; i < listOfFPCCodes.size(); i++) {
                insertStmt.bindString(1, "" + (listOfFPCCodes.get(i).getFPCCodeId()));
                insertStmt.bindString(2, "" + (listOfFPCCodes.get(i).getFPCCode()));
                insertStmt.bindString(3, "" + (listOfFPCCodes.get(i).getDescription()));
                // The boolean is bound as "1" when active and "0" otherwise, so ISACTIVE holds 1
                // or 0 rather than a true or false word.
                insertStmt.bindString(4, "" + (listOfFPCCodes.get(i).isActive() ? 1 : 0));
                insertStmt.bindString(5, "" + listOfFPCCodes.get(i).getLoginEmployeeId());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF INTERVAL CHECK LIST CONTROL
    public void insertSyncGetListOfIntervalChecklistControl(ArrayList<ListOfIntervalChecklistControl> listOfIntervalChecklistControls) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_INTERVAL_CHECKLIST_CONTROL(MAINTAINANCECHECKLISTID,CONTROLTYPEID) VALUES(?,?)");
            for (int i = 0; i < listOfIntervalChecklistControls.size(); i++) {
                insertStmt.bindString(1, "" + (listOfIntervalChecklistControls.get(i).getMaintainanceChecklistId()));
                insertStmt.bindString(2, "" + (listOfIntervalChecklistControls.get(i).getControlTypeId()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF JOB
    public void insertSyncGetListOfJob(ArrayList<ListOfJob> listOfJobs) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // Twenty-one columns match twenty-one placeholders. Bind index n goes to the nth
            // column in the list: 14 is FAILUREDATE and 17 is IsAcceptReject. Adding or moving a
            // column means renumbering every later bind.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_JOB(SERVICECALLID,MACHINESERIALNO,MODEL,CONTACTPERSON,CONTACTNO,CALLTYPE,CALLSUBTYPE,CALLSTATUSONMOBILE,JOBDETAILID,DEALERREPORTNO,CUSTOMERNAME,PRIMARYNUMBER,CALLCREATEDATE,FAILUREDATE,DELIVERYDATE,HMR,IsAcceptReject,EngineNo,CALLTYPEID,CALLSUBTYPEID,Subject) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            for (int i = 0; i < listOfJobs.size(); i++) {
                insertStmt.bindString(1, "" + (listOfJobs.get(i).getServiceCallId()));
                // These fields are bound with no null check, and bindString rejects null, so every
                // job must carry a value for each of them.
                insertStmt.bindString(2, listOfJobs.get(i).getMachineSerialNo());
                insertStmt.bindString(3, listOfJobs.get(i).getModel());
                insertStmt.bindString(4, listOfJobs.get(i).getContactPerson());
                insertStmt.bindString(5, listOfJobs.get(i).getContactNo());
                insertStmt.bindString(6, listOfJobs.get(i).getCallType());
                insertStmt.bindString(7, listOfJobs.get(i).getCallSubType());
                insertStmt.bindString(8, "" + (listOfJobs.get(i).getCallStatusOnMobile()));
                insertStmt.bindString(9, "" + (listOfJobs.get(i).getJobDetailId()));
                insertStmt.bindString(10, listOfJobs.get(i).getDealerReportNo());
                insertStmt.bindString(11, listOfJobs.get(i).getCustomerName());
                insertStmt.bindString(12, listOfJobs.get(i).getPrimaryNumber());
                insertStmt.bindString(13, listOfJobs.get(i).getCallCreateDate());
                // A missing failure date, whether null or empty, is stored as an empty string
                // because bindString cannot take null.
                if (StringUtils.isNullOrEmpty(listOfJobs.get(i).getFailureDate())) {
                    insertStmt.bindString(14, "");
                } else {
                    insertStmt.bindString(14, listOfJobs.get(i).getFailureDate());
                }
                insertStmt.bindString(15, listOfJobs.get(i).getDeliveryDate());
                insertStmt.bindString(16, "" + (listOfJobs.get(i).getHMR()));
                // The same rule as for the failure date applies here: null or empty becomes "".
                if (!StringUtils.isNullOrEmpty(listOfJobs.get(i).getIsAcceptReject())) {
                    insertStmt.bindString(17, listOfJobs.get(i).getIsAcceptReject());
                } else
                    insertStmt.bindString(17, "");

                // Concatenating with "" turns these values into text before binding, so bindString
                // always receives a non-null string here.
                insertStmt.bindString(18, "" + listOfJobs.get(i).getEngineNo());
                insertStmt.bindString(19, "" + listOfJobs.get(i).getCallTypeId());
                insertStmt.bindString(20, "" + listOfJobs.get(i).getCallSubTypeId());
                insertStmt.bindString(21, "" + listOfJobs.get(i).getSubject());

                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF JOB STATUS
    public void insertSyncGetListOfJobStatus(ArrayList<ListOfJobstatus> listOfJobstatuses) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_JOB_STATUS(JOBID,JOBSTATUS) VALUES(?,?)");
            for (int i = 0; i < listOfJobstatuses.size(); i++) {
                insertStmt.bindString(1, "" + (listOfJobstatuses.get(i).getId()));
                insertStmt.bindString(2, "" + (listOfJobstatuses.get(i).getJobStatus()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF MACHINE STATUS
    public void insertSyncGetListOfMachineStatus(ArrayList<ListOfMachinestatus> listOfMachinestatuses) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_MACHINE_STATUS(MACHINESTATUSID,MACHINESTATUSNAME) VALUES(?,?)");
            for (int i = 0; i < listOfMachinestatuses.size(); i++) {
                insertStmt.bindString(1, "" + (listOfMachinestatuses.get(i).getId()));
                // The name is bound with no conversion, so it must not be null.
                insertStmt.bindString(2, listOfMachinestatuses.get(i).getName());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF PDI
    public void insertSyncGetListOfPDI(ArrayList<ListOfPDI> listOfPDIs) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_PDI(PDICHECKLISTID,PDICHECKLISTNAME) VALUES(?,?)");
            for (int i = 0; i < listOfPDIs.size(); i++) {
                insertStmt.bindString(1, "" + (listOfPDIs.get(i).getPDIChecklistId()));
                insertStmt.bindString(2, "" + (listOfPDIs.get(i).getPDIChecklistName()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF PDI INST CHECK LIST
    public void insertSyncGetListOfPDIInstChkList(ArrayList<ListOfPDIInstChkList> listOfPDIInstChkLists) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // The table's first column is PDICHECKLISTID, so the parent checklist id binds at 1
            // and the item's own id at 2, which is not the order of the getters' names.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_PDI_INST_CHK_LIST(PDICHECKLISTID,ID_D,PDIINSTCHECKLISTNAME) VALUES(?,?,?)");
            for (int i = 0; i < listOfPDIInstChkLists.size(); i++) {
                insertStmt.bindString(1, "" + (listOfPDIInstChkLists.get(i).getPDIChecklistId()));
                insertStmt.bindString(2, "" + (listOfPDIInstChkLists.get(i).getId()));
                insertStmt.bindString(3, "" + (listOfPDIInstChkLists.get(i).getPDIInstChecklistName()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF PART
    public void insertSyncGetListOfPart(ArrayList<ListOfPart> listOfParts) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // Fifteen columns are bound in list order. MODELIDS and MODELID are separate columns,
            // filled from getModelIds() at 13 and getModelId() at 14.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_PART(PARTID,PARTNO,PARTNAME,PARTORATTPART,ISPARTORATTACHMENTID,OTHERDETAILS,PRODUCTSUBCATEGORYID,PRODUCTSUBCATEGORY,PRODUCTCATEGORYID,PRODUCTCATEGORY,ISACTIVE,LOGINEMPLOYEEID,MODELIDS,MODELID,PARTQTY) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            for (int i = 0; i < listOfParts.size(); i++) {
                insertStmt.bindString(1, "" + (listOfParts.get(i).getId()));
                insertStmt.bindString(2, "" + (listOfParts.get(i).getPartNo()));
                insertStmt.bindString(3, "" + (listOfParts.get(i).getPartName()));
                insertStmt.bindString(4, "" + (listOfParts.get(i).getPartOrAttPart()));
                insertStmt.bindString(5, "" + (listOfParts.get(i).getIsPartOrAttachmentId()));
                insertStmt.bindString(6, "" + (listOfParts.get(i).getOtherDetails()));
                insertStmt.bindString(7, "" + (listOfParts.get(i).getProductSubCategoryId()));
                insertStmt.bindString(8, "" + (listOfParts.get(i).getProductSubCategory()));
                insertStmt.bindString(9, "" + (listOfParts.get(i).getProductCategoryId()));
                insertStmt.bindString(10, "" + (listOfParts.get(i).getProductCategory()));
                // This is bound as "1" for active and "0" otherwise, the same as for FPC codes.
                insertStmt.bindString(11, "" + (listOfParts.get(i).isActive() ? 1 : 0));
                insertStmt.bindString(12, "" + listOfParts.get(i).getLoginEmployeeId());
                insertStmt.bindString(13, "" + listOfParts.get(i).getModelIds());
                insertStmt.bindString(14, "" + listOfParts.get(i).getModelId());
                insertStmt.bindString(15, "" + listOfParts.get(i).getPartQty());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF REASON
    public void insertSyncGetListOfReason(ArrayList<ListOfReason> listOfReasons) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_REASON(REASONID,REASONNAME) VALUES(?,?)");
            for (int i = 0; i < listOfReasons.size(); i++) {
                insertStmt.bindString(1, "" + (listOfReasons.get(i).getId()));
                // getReason() is bound directly, so every reason must have a non-null text.
                insertStmt.bindString(2, listOfReasons.get(i).getReason());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF SYSTEM CHECK LIST
    public void insertSyncGetListOfSystemCheckList(ArrayList<ListOfSystemCheckList> listOfSystemCheckLists) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_SYSTEM_CHECK_LIST(SYSTEMCHECKLISTID,SYSTEMCHECKLISTNAME) VALUES(?,?)");
            for (int i = 0; i < listOfSystemCheckLists.size(); i++) {
                insertStmt.bindString(1, "" + (listOfSystemCheckLists.get(i).getId()));
                insertStmt.bindString(2, "" + (listOfSystemCheckLists.get(i).getName()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    //QUERY FOR INSERT ACTION TAKEN
    public void insertSyncListOfActionTaken(ArrayList<ActionTaken> listOfActionTaken) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_ACTION_TAKEN(ActionId,Name) VALUES(?,?)");
            for (int i = 0; i < listOfActionTaken.size(); i++) {
                insertStmt.bindString(1, "" + (listOfActionTaken.get(i).getId()));
                // The action name is bound as is and must not be null.
                insertStmt.bindString(2, listOfActionTaken.get(i).getName());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    //QUERY FOR INSERT FAILURE CATEGORY
    public void insertSyncListOfFailureCategory(ArrayList<FailureCategory> listOfFailureCategory) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_FAILURE_CATEGORY(FailureCategoryId,FailureCategory) VALUES(?,?)");
            for (int i = 0; i < listOfFailureCategory.size(); i++) {
                insertStmt.bindString(1, "" + (listOfFailureCategory.get(i).getFailureCategoryId()));
                // The category name is bound without conversion and must not be null.
                insertStmt.bindString(2, listOfFailureCategory.get(i).getFailureCategory());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    //QUERY FOR INSERT FAILURE SUB CATEGORY
    public void insertSyncListOfFailureSubCategory(ArrayList<FailureSubCategory> listOfFailureSubCategory) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // Each sub category row carries its parent FailureCategoryId, which links it to a row
            // of the category table.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_FAILURE_SUB_CATEGORY(FailureCategoryId,FailureSubCategoryId,FailureSubCategory) VALUES(?,?,?)");
            for (int i = 0; i < listOfFailureSubCategory.size(); i++) {
                insertStmt.bindString(1, "" + (listOfFailureSubCategory.get(i).getFailureCategoryId()));
                insertStmt.bindString(2, "" + (listOfFailureSubCategory.get(i).getFailureSubCategoryId()));
                insertStmt.bindString(3, listOfFailureSubCategory.get(i).getFailureSubCategory());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    //QUERY FOR INSERT FAILURE SUB SUB CATEGORY
    public void insertSyncListOfFailureSubSubCategory(ArrayList<FailureSubSubCategory> listOfFailureSubSubCategory) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // Sub sub category rows carry both ancestor ids, category first and then sub category,
            // ahead of their own id. This keeps the three failure tables linked by id.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_FAILURE_SUB_SUB_CATEGORY(FailureCategoryId,FailureSubCategoryId,FailureSubSubCategoryId,FailureSubSubCategory) VALUES(?,?,?,?)");
            for (int i = 0; i < listOfFailureSubSubCategory.size(); i++) {
                insertStmt.bindString(1, "" + (listOfFailureSubSubCategory.get(i).getFailureCategoryId()));
                insertStmt.bindString(2, "" + (listOfFailureSubSubCategory.get(i).getFailureSubCategoryId()));
                insertStmt.bindString(3, "" + (listOfFailureSubSubCategory.get(i).getFailureSubSubCategoryId()));
                insertStmt.bindString(4, listOfFailureSubSubCategory.get(i).getFailureSubSubCategory());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    //QUERY FOR INSERT FSR ATTACHMENTS
    public void insertSyncListOfFsrAtt(ArrayList<ListOfFsrAtt> listOfFsrAtt) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_FSR_ATT(ATTID,ATTNAME) VALUES(?,?)");
            for (int i = 0; i < listOfFsrAtt.size(); i++) {
                insertStmt.bindString(1, "" + (listOfFsrAtt.get(i).getId()));
                // The attachment name is bound directly, so a null name cannot be stored.
                insertStmt.bindString(2, listOfFsrAtt.get(i).getName());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The schema: every table of AppDBConstants (all CREATE TABLE IF NOT EXISTS).
        db.execSQL(AppDBConstants.CREATE_LIST_OF_JOB);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_JOB_STATUS);
        db.execSQL(AppDBConstants.CREATE_START_END_JOB);
        db.execSQL(AppDBConstants.CREATE_START_END_JOB_OFFLINE);
        db.execSQL(AppDBConstants.CREATE_FAILURE_CATEGORY_LIST_TABLE);
        db.execSQL(AppDBConstants.CREATE_FAILURE_SUB_CATEGORY_LIST_TABLE);
        db.execSQL(AppDBConstants.CREATE_FAILURE_SUB_SUB_CATEGORY_LIST_TABLE);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_MACHINE_STATUS);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_ATT_TYPE);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_REASON);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_PDI);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_PDI_INST_CHK_LIST);
        db.execSQL(AppDBConstants.CREATE_ACTION_TAKEN_LIST_TABLE);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_CHECKLIST_CONTROL);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_INTERVAL_CHECKLIST_CONTROL);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_CHECK_LIST_INTERVAL);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_CALL_TYPE);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_CALL_SUB_TYPE);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_SYSTEM_CHECK_LIST);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_FSR_ATT);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_CDCODE);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_FPCCODE);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_CHECKLIST_CONTROL_PDI);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_ATTACHMENT);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_PART);
        db.execSQL(AppDBConstants.CREATE_MY_MESSAGES);
        db.execSQL(AppDBConstants.CREATE_FSR_WPOR);
        db.execSQL(AppDBConstants.CREATE_PM_IMAGE);
        db.execSQL(AppDBConstants.CREATE_PDI_IMAGE);
        db.execSQL(AppDBConstants.CREATE_OFFLINE_DATA);
        db.execSQL(AppDBConstants.CREATE_DASHBOARD_REPORT);
        db.execSQL(AppDBConstants.CREATE_DASHBOARD_REPORT_FINAL);
        db.execSQL(AppDBConstants.CREATE_LIST_OF_APPLICATION);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_COMPETITION);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_COMPETITION_MODEL);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_DEALER);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_DEALER_DISTT_MAPPING);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_FINANCER);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_MODEL);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_EMPLOYEE);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_BRANCH);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_DISTRICT);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_STATE);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_CITY);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_TOWN);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_INFO_SOURCE);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_LEAD_REASON);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_MARKET_INFO_TYPE);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_MARKET_INFO_CATEGORY);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_INDUSTRY);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_STAGE_OF_LEAD);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_OPPORTUNITY_STATUS);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_SA_SERVICE_CATEGORY);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_SUB_INDUSTRY);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_TITLE);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_PROSPECT);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_PROSPECT_PROFILE);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_PURPOSE_OF_VISIT);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_ATTACHMENT);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_DEPOT);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_TYPE_OF_LEAD);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_TYPE_OF_INFO);
        db.execSQL(AppDBConstants.CREATE_SALES_LIST_OF_TYPE_SALE);
        db.execSQL(AppDBConstants.CREATE_SALE_DASHBOARD_DETAIL);
        db.execSQL(AppDBConstants.CREATE_SALE_DASHBOARD_DEALER_LISTING);
        db.execSQL(AppDBConstants.CREATE_SALE_DASHBOARD_DSM_LISTING);
        db.execSQL(AppDBConstants.CREATE_SALES_CREATE_LEAD_OFFLINE_DATA);
        db.execSQL(AppDBConstants.CREATE_SALES_UPDATE_LEAD_OFFLINE_DATA);
        db.execSQL(AppDBConstants.CREATE_CAMPAIGN_LIST_TABLE);
        db.execSQL(AppDBConstants.CREATE_CAMPAIGN_MACHINE_LIST_TABLE);
        db.execSQL(AppDBConstants.CREATE_CAMPAIGN_QUESTION_LIST_TABLE);
        db.execSQL(AppDBConstants.CREATE_CAMPAIGN_QUESTION_DETAILS_LIST_TABLE);
        db.execSQL(AppDBConstants.CREATE_CAMPAIGN_OFFLINE_LIST_TABLE);
        db.execSQL(AppDBConstants.CREATE_CAMPAIGN_DOCUMENT_LIST_TABLE);
        db.execSQL(AppDBConstants.CREATE_CAMPAIGN_TARGET_LIST_TABLE);
        db.execSQL(AppDBConstants.CREATE_CAMPAIGN_OBJECTIVE_LIST_TABLE);
    }

    /*
     * Local SQLite store for service jobs, images and sales sync lists; the update helpers open a
     * writable database, change matching rows and close it again on every call.
     */
    /**
     * Any version change drops every table and rebuilds the current schema, so all locally stored
     * rows are discarded rather than migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        Logger.e("-------------------", "onUpgrade");
        Logger.e("oldVersion-----", "" + oldVersion);
        Logger.e("newVersion-----", "" + newVersion);

        // Tables are dropped before onCreate runs so the rebuild always starts from the current
        // table definitions, whichever version the device had.
        dropTable(sqLiteDatabase);
        onCreate(sqLiteDatabase);

        // The tables were just emptied, so the campaign sync flag is cleared to false to match the
        // empty local data.
        AppSharedPreference.putBoolean("CAMPAIGNSYNCSTATUS", false, context);

    }

    public void printQuery(String query) {
        Log.e("query==", query);
    }


    /**
     * The part argument is used directly as the column name, so it must name an existing FSR_WPOR
     * column. If no row has the given SERVICECALLID, update changes nothing and no row is
     * inserted.
     */
    public void updateFsrWporSubmitDataPart(int serviceCallId, String submitData, String part) {

        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(part, submitData);

        // updating row
        database.update("FSR_WPOR", values, "SERVICECALLID=" + serviceCallId, null);

        database.close();
    }



    /**
     * The row is chosen by SERVICECALLID; the value passed as jobDetailId is compared against that
     * column. The end-job data, status, reason and remarks are written together in a single
     * update.
     */
    public void updateJobEndSubmitData(int jobDetailId, String submitData, int jobStatusId, int reasonId, String remarks) {


        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("ENDJOB", submitData);
        values.put("JOBSTATUSID", jobStatusId);

        values.put("REASONID", reasonId);
        values.put("REMARKS", remarks);

        // updating row
        database.update("START_END_JOB", values, "SERVICECALLID=" + jobDetailId, null);


        database.close();

    }



    /**
     * Records the job detail id on the LIST_OF_JOB row for this service call; nothing changes if
     * that row does not exist.
     */
    public void updateListOfJobDetailId(int serviceCallId, int jobDetailId) {

        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("JOBDETAILID", jobDetailId);

        // updating row
        database.update("LIST_OF_JOB", values, "SERVICECALLID=" + serviceCallId, null);

        database.close();
    }

    /**
     * jobId is matched against SERVICECALLID. The mobile call status and the accept/reject value
     * are written together so the two fields stay consistent.
     */
    public void updateListOfJobStatus(int jobId, int pStatusSubmit, String pAcceptReject) {

        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("CALLSTATUSONMOBILE", pStatusSubmit);
        values.put("IsAcceptReject", pAcceptReject);

        // updating row
        database.update("LIST_OF_JOB", values, "SERVICECALLID=" + jobId, null);

        database.close();
    }




    /**
     * The PDI image table is keyed by PDISERVICECALLID, not SERVICECALLID.
     */
    public void updatePDITable(int serviceCallId,String pdiImage) {
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("PDIIMAGE", pdiImage);
        database.update("PDI_IMAGE", values, "PDISERVICECALLID=" + serviceCallId, null);
        database.close();
    }



    public void updatePMTable(int serviceCallId, String pmImage){
        SQLiteDatabase database = this.getWritableDatabase();
        // The finally block closes the database even when the update throws.
        try{

            ContentValues values = new ContentValues();
            values.put("PMIMAGE", pmImage);

            database.update("PM_IMAGE", values,  "PMSERVICECALLID=" + serviceCallId, null);

        }finally {
            database.close();
        }
    }

    /**
     * stageId 1 to 8 picks one pair of columns, and the id column stores the stage number itself.
     * For example, stageId 3 with LeadCount 12 writes LEADHOTID=3 and LEADHOT=12. Any other
     * stageId leaves values empty, and SQLiteDatabase.update rejects empty values with an
     * IllegalArgumentException.
     */
    public void updateSalesDashBoardStageCount(int id, int stageId, int LeadCount, boolean isDSE) {

        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        if (stageId == 1) {
            values.put("LEADCOLDID", stageId);
            values.put("LEADCOLD", LeadCount);
        } else if (stageId == 2) {
            values.put("LEADWARMID", stageId);
            values.put("LEADWARM", LeadCount);
        } else if (stageId == 3) {
            values.put("LEADHOTID", stageId);
            values.put("LEADHOT", LeadCount);
        } else if (stageId == 4) {
            values.put("QUOTATIONID", stageId);
            values.put("QUOTATION", LeadCount);
        } else if (stageId == 5) {
            values.put("PROFORMAINVOICEID", stageId);
            values.put("PROFORMAINVOICE", LeadCount);
        } else if  (stageId == 6) {
            values.put("ORDERWITHMMID", stageId);
            values.put("ORDERWITHMM", LeadCount);
        } else if (stageId == 7) {
            values.put("FINANCIERDOID", stageId);
            values.put("FINANCIERDO", LeadCount);
        } else if (stageId == 8) {
            values.put("INVOICEID", stageId);
            values.put("INVOICE", LeadCount);
        }
        // isDSE selects the key column: id is matched against DSEID when true and against DEALERID
        // when false.
        if(isDSE) {
            database.update("SALE_DASHBOARD_DSM_LISTING", values, "DSEID=" + id, null);
        }
        else
            database.update("SALE_DASHBOARD_DSM_LISTING", values, "DEALERID=" + id, null);


        database.close(); // Closing database connection
    }



    /**
     * Same stage-to-column mapping as updateSalesDashBoardStageCount, but the DEALER listing table
     * is always matched by DEALERID.
     */
    public void updateSalesDashBoardStageCountDEALER(int dealerId, int stageId, int LeadCount) {

        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        if (stageId == 1) {
            values.put("LEADCOLDID", stageId);
            values.put("LEADCOLD", LeadCount);
        } else if (stageId == 2) {
            values.put("LEADWARMID", stageId);
            values.put("LEADWARM", LeadCount);
        } else if (stageId == 3) {
            values.put("LEADHOTID", stageId);
            values.put("LEADHOT", LeadCount);
        } else if (stageId == 4) {
            values.put("QUOTATIONID", stageId);
            values.put("QUOTATION", LeadCount);
        } else if (stageId == 5) {
            values.put("PROFORMAINVOICEID", stageId);
            values.put("PROFORMAINVOICE", LeadCount);
        } else if  (stageId == 6) {
            values.put("ORDERWITHMMID", stageId);
            values.put("ORDERWITHMM", LeadCount);
        } else if (stageId == 7) {
            values.put("FINANCIERDOID", stageId);
            values.put("FINANCIERDO", LeadCount);
        } else if (stageId == 8) {
            values.put("INVOICEID", stageId);
            values.put("INVOICE", LeadCount);
        }
        database.update("SALE_DASHBOARD_DEALER_LISTING", values, "DEALERID=" + dealerId, null);


        database.close(); // Closing database connection
    }


    /**
     * Same stage-to-column mapping, writing to the DEALER listing table, with rows matched by
     * DSEID.
     */
    public void updateSalesDashBoardStageCountEmployee(int dSEId, int stageId, int LeadCount) {

        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        if (stageId == 1) {
            values.put("LEADCOLDID", stageId);
            values.put("LEADCOLD", LeadCount);
        } else if (stageId == 2) {
            values.put("LEADWARMID", stageId);
            values.put("LEADWARM", LeadCount);
        } else if (stageId == 3) {
            values.put("LEADHOTID", stageId);
            values.put("LEADHOT", LeadCount);
        } else if (stageId == 4) {
            values.put("QUOTATIONID", stageId);
            values.put("QUOTATION", LeadCount);
        } else if (stageId == 5) {
            values.put("PROFORMAINVOICEID", stageId);
            values.put("PROFORMAINVOICE", LeadCount);
        } else if  (stageId == 6) {
            values.put("ORDERWITHMMID", stageId);
            values.put("ORDERWITHMM", LeadCount);
        } else if (stageId == 7) {
            values.put("FINANCIERDOID", stageId);
            values.put("FINANCIERDO", LeadCount);
        } else if (stageId == 8) {
            values.put("INVOICEID", stageId);
            values.put("INVOICE", LeadCount);
        }
        database.update("SALE_DASHBOARD_DEALER_LISTING", values, "DSEID=" + dSEId, null);


        database.close(); // Closing database connection
    }


    /**
     * Overwrites the offline JSON, opportunity status and push flag of one lead; a lead with no
     * existing row is not inserted here.
     */
    public void updateSalesLeadDetail(String updateOffLineData, int salesLeadID, int opportunityStatusId, int isPush) {
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("UPDATEDATAOFFLINE", updateOffLineData);
        values.put("OPPORTUNITYSTATUSID", opportunityStatusId);
        values.put("ISPUSH", isPush);

        // updating row
        database.update("SA_UPDATE_LEAD_OFFLINE_DATA", values, "SALESLEADID=" + salesLeadID, null);
        database.close();
    }



    /**
     * Upserts each lead by SALESLEADID. A matching row gets its status and JSON replaced, and any
     * other lead is inserted as a new row. An empty list does nothing.
     */
    public void updateSalesLeadForUpdateDetail(ArrayList<SalesLeadForUpdateDetail> sList) {

        for (int i = 0; i < sList.size(); i++) {

            // The row is treated as present only when the returned id equals the lead's own id;
            // any other return value leads to an insert.
            int resID = BaseApplication.getInstance().getAppDatabase().getIdFromTable(sList.get(i).getSalesLeadId(), "SALESLEADID", "SA_UPDATE_LEAD_OFFLINE_DATA");
            if (resID == sList.get(i).getSalesLeadId()) {

                // serializeNulls keeps null fields in the stored JSON as explicit nulls, so the
                // stored object keeps every key.
                Gson g = new GsonBuilder().serializeNulls().create();

                String json = g.toJson(sList.get(i));

                SQLiteDatabase database = this.getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put("OPPORTUNITYSTATUSID", sList.get(i).getOpportunityStatusId());

                values.put("UPDATEDATAOFFLINE", json.replace("\\u003d", "="));

                // updating row
                database.update("SA_UPDATE_LEAD_OFFLINE_DATA", values, "SALESLEADID=" + resID, null);
                database.close();

            } else {

                Gson g = new GsonBuilder().serializeNulls().create();
                String json = g.toJson(sList.get(i));

                ArrayList<UpdateLead> syncData = new ArrayList<>();
                UpdateLead bean = new UpdateLead();

                bean.setSalesLeadID(sList.get(i).getSalesLeadId());
                bean.setOpportunityStatusId(sList.get(i).getOpportunityStatusId());
                bean.setOfflineData(json.replace("\\u003d", "="));
                // Newly inserted leads start with ISPUSH 0, and updateSalesLeadDetail is the only
                // place shown that changes that value.
                bean.setIsPush(0);
                syncData.add(bean);
                // The insert helper takes a list, so each new lead is wrapped in a one-element
                // list and inserted separately.
                insertSalesLeadForUpdateDetail(syncData);


            }

        }


    }




    /**
     * Upserts attachment types by ATTTYPEID. An existing row gets its name and ISPARENT refreshed,
     * and a missing id is inserted.
     */
    public void updateSalesListOfAttType(ArrayList<SalesListOfAttType> sList) {

        for (int i = 0; i < sList.size(); i++) {

            // As in the other upserts, the row counts as existing only when getIdFromTable returns
            // the same id.
            int resID = BaseApplication.getInstance().getAppDatabase().getIdFromTable(sList.get(i).getAttTypeId(), "ATTTYPEID", "LIST_OF_ATT_TYPE");
            if (resID == sList.get(i).getAttTypeId()) {


                SQLiteDatabase database = this.getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put("ATTTYPE", sList.get(i).getAttType());

                values.put("ISPARENT", sList.get(i).getIsParent());
                // updating row
                database.update("LIST_OF_ATT_TYPE", values, "ATTTYPEID=" + resID, null);
                database.close();

            } else {


                // A fresh bean is built from the incoming fields and passed as a one-element list
                // to the insert helper.
                ArrayList<SalesListOfAttType> syncData = new ArrayList<>();
                SalesListOfAttType bean = new SalesListOfAttType();


                bean.setAttTypeId(sList.get(i).getAttTypeId());
                bean.setAttType(sList.get(i).getAttType());
                bean.setIsParent(sList.get(i).getIsParent());
                syncData.add(bean);

                insertSalesListOfAttType(syncData);


            }

        }


    }



    /**
     * Upserts attachments by ATTACHMENTID. The update path leaves CreatedOn untouched, so an
     * existing row keeps its original creation value, while the insert path copies CreatedOn from
     * the input.
     */
    public void updateSalesListOfAttachments(ArrayList<SalesListOfAttachment> sList) {

        for (int i = 0; i < sList.size(); i++) {

            int resID = BaseApplication.getInstance().getAppDatabase().getIdFromTable(sList.get(i).getAttachmentId(), "ATTACHMENTID", "SA_LIST_OF_ATTACHMENT");
            if (resID == sList.get(i).getAttachmentId()) {


                SQLiteDatabase database = this.getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put("PRODUCTID", sList.get(i).getProductId());
                values.put("ATTACHMENTNAME", sList.get(i).getAttachmentName());

                values.put("UpdatedOn", sList.get(i).getUpdatedOn());
                values.put("ISACTIVE", sList.get(i).getIsActive());
                // updating row
                database.update("SA_LIST_OF_ATTACHMENT", values, "ATTACHMENTID=" + resID, null);
                database.close();

            } else {


                // Only the insert path sets CreatedOn, because the row does not exist yet.
                ArrayList<SalesListOfAttachment> syncData = new ArrayList<>();
                SalesListOfAttachment bean = new SalesListOfAttachment();

                bean.setProductId(sList.get(i).getProductId());

                bean.setAttachmentId(sList.get(i).getAttachmentId());
                bean.setAttachmentName(sList.get(i).getAttachmentName());
                bean.setCreatedOn(sList.get(i).getCreatedOn());
                bean.setUpdatedOn(sList.get(i).getUpdatedOn());
                bean.setIsActive(sList.get(i).getIsActive());
                syncData.add(bean);

                insertSalesListOfAttachments(syncData);


            }

        }


    }



    /**
     * Upserts branches by BRANCHID. The update path refreshes DEALERID, name, UpdatedOn and
     * ISACTIVE and keeps CreatedOn.
     */
    public void updateSalesListOfBranche(ArrayList<SalesListOfBranch> sList) {

        for (int i = 0; i < sList.size(); i++) {

            int resID = BaseApplication.getInstance().getAppDatabase().getIdFromTable(sList.get(i).getBranchId(), "BRANCHID", "SA_LIST_OF_BRANCH");
            if (resID == sList.get(i).getBranchId()) {


                SQLiteDatabase database = this.getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put("DEALERID", sList.get(i).getDealerId());

                values.put("BRANCHNAME", sList.get(i).getBranchName());

                values.put("UpdatedOn", sList.get(i).getUpdatedOn());
                values.put("ISACTIVE", sList.get(i).getIsActive());
                // updating row
                database.update("SA_LIST_OF_BRANCH", values, "BRANCHID=" + resID, null);
                database.close();

            } else {


                ArrayList<SalesListOfBranch> syncData = new ArrayList<>();
                SalesListOfBranch bean = new SalesListOfBranch();

                bean.setDealerId(sList.get(i).getDealerId());

                bean.setBranchId(sList.get(i).getBranchId());
                bean.setBranchName(sList.get(i).getBranchName());
                bean.setCreatedOn(sList.get(i).getCreatedOn());
                bean.setUpdatedOn(sList.get(i).getUpdatedOn());
                bean.setIsActive(sList.get(i).getIsActive());
                syncData.add(bean);

                insertSalesListOfBranche(syncData);


            }

        }


    }


    /**
     * Upserts cities by CITYID. The update path rewrites state, district, name, pincode, UpdatedOn
     * and ISACTIVE; CreatedOn is written only on insert.
     */
    public void updateSalesListOfCity(ArrayList<SalesListOfCity> sList){

        for (int i = 0; i < sList.size(); i++) {

            int resID = BaseApplication.getInstance().getAppDatabase().getIdFromTable(sList.get(i).getCityId(), "CITYID", "SA_LIST_OF_CITY");
            if (resID == sList.get(i).getCityId()) {


                SQLiteDatabase database = this.getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put("STATEID", sList.get(i).getStateId());

                values.put("DISTRICTID", sList.get(i).getDistrictId());

                values.put("CITYNAME", sList.get(i).getCityName());
                values.put("PINCODE", sList.get(i).getPincode());
                values.put("UpdatedOn", sList.get(i).getUpdatedOn());
                values.put("ISACTIVE", sList.get(i).getIsActive());
                // updating row
                database.update("SA_LIST_OF_CITY", values, "CITYID=" + resID, null);
                database.close();

            } else {


                ArrayList<SalesListOfCity> syncData = new ArrayList<>();
                SalesListOfCity bean = new SalesListOfCity();

                bean.setStateId(sList.get(i).getStateId());

                bean.setDistrictId(sList.get(i).getDistrictId());

                bean.setCityId(sList.get(i).getCityId());
                bean.setCityName(sList.get(i).getCityName());
                bean.setPincode(sList.get(i).getPincode());
                bean.setCreatedOn(sList.get(i).getCreatedOn());
                bean.setUpdatedOn(sList.get(i).getUpdatedOn());
                bean.setIsActive(sList.get(i).getIsActive());

                syncData.add(bean);

                insertSalesListOfCity(syncData);


            }

        }


    }


    /**
     * Upserts competitors by COMPETITIONID. An update keeps CreatedOn, and an insert copies it
     * from the input.
     */
    public void updateSalesListOfCompetition(ArrayList<SalesListOfCompetition> sList) {

        for (int i = 0; i < sList.size(); i++) {

            int resID = BaseApplication.getInstance().getAppDatabase().getIdFromTable(sList.get(i).getCompetitionId(), "COMPETITIONID", "SA_LIST_OF_COMPETITION");
            if (resID == sList.get(i).getCompetitionId()) {


                SQLiteDatabase database = this.getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put("COMPETITIONNAME", sList.get(i).getCompetitionName());

                values.put("UpdatedOn", sList.get(i).getUpdatedOn());
                values.put("ISACTIVE", sList.get(i).getIsActive());
                // updating row
                database.update("SA_LIST_OF_COMPETITION", values, "COMPETITIONID=" + resID, null);
                database.close();

            } else {


                ArrayList<SalesListOfCompetition> syncData = new ArrayList<>();
                SalesListOfCompetition bean = new SalesListOfCompetition();

                bean.setCompetitionId(sList.get(i).getCompetitionId());

                bean.setCompetitionName(sList.get(i).getCompetitionName());
                bean.setCreatedOn(sList.get(i).getCreatedOn());
                bean.setUpdatedOn(sList.get(i).getUpdatedOn());
                bean.setIsActive(sList.get(i).getIsActive());
                syncData.add(bean);

                insertSalesListOfCompetition(syncData);


            }

        }


    }



    /**
     * Upserts competitor models by COMPETITIONMODELID. An update can move a model to a different
     * COMPETITIONID, and CreatedOn is written only on insert.
     */
    public void updateSalesListOfCompetitionModel(ArrayList<SalesListOfCompetitionModel> sList){


        for (int i = 0; i < sList.size(); i++) {

            int resID = BaseApplication.getInstance().getAppDatabase().getIdFromTable(sList.get(i).getCompetitionModelId(), "COMPETITIONMODELID", "SA_LIST_OF_COMPETITION_MODEL");
            if (resID == sList.get(i).getCompetitionModelId()) {


                SQLiteDatabase database = this.getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put("COMPETITIONID", sList.get(i).getCompetitionId());

                values.put("COMPETITIONMODELNAME", sList.get(i).getCompetitionModelName());

                values.put("UpdatedOn", sList.get(i).getUpdatedOn());
                values.put("ISACTIVE", sList.get(i).getIsActive());
                // updating row
                database.update("SA_LIST_OF_COMPETITION_MODEL", values, "COMPETITIONMODELID=" + resID, null);
                database.close();

            } else {


                ArrayList<SalesListOfCompetitionModel> syncData = new ArrayList<>();
                SalesListOfCompetitionModel bean = new SalesListOfCompetitionModel();

                bean.setCompetitionId(sList.get(i).getCompetitionId());

                bean.setCompetitionModelId(sList.get(i).getCompetitionModelId());
                bean.setCompetitionModelName(sList.get(i).getCompetitionModelName());
                bean.setCreatedOn(sList.get(i).getCreatedOn());
                bean.setUpdatedOn(sList.get(i).getUpdatedOn());
                bean.setIsActive(sList.get(i).getIsActive());
                syncData.add(bean);

                insertSalesListOfCompetitionModel(syncData);


            }

        }


    }



    /**
     * Upserts dealers by DEALERID. An update refreshes the name, UpdatedOn and ISACTIVE, and
     * CreatedOn is set only when the dealer is inserted.
     */
    public void updateSalesListOfDealer(ArrayList<SalesListOfDealer> sList) {

        for (int i = 0; i < sList.size(); i++) {

            int resID = BaseApplication.getInstance().getAppDatabase().getIdFromTable(sList.get(i).getDealerId(), "DEALERID", "SA_LIST_OF_DEALER");
            if (resID == sList.get(i).getDealerId()) {


                SQLiteDatabase database = this.getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put("DEALERNAME", sList.get(i).getDealerName());

                values.put("UpdatedOn", sList.get(i).getUpdatedOn());
                values.put("ISACTIVE", sList.get(i).getIsActive());
                // updating row
                database.update("SA_LIST_OF_DEALER", values, "DEALERID=" + resID, null);
                database.close();

            } else {


                ArrayList<SalesListOfDealer> syncData = new ArrayList<>();
                SalesListOfDealer bean = new SalesListOfDealer();

                bean.setDealerId(sList.get(i).getDealerId());

                bean.setDealerName(sList.get(i).getDealerName());
                bean.setCreatedOn(sList.get(i).getCreatedOn());
                bean.setUpdatedOn(sList.get(i).getUpdatedOn());
                bean.setIsActive(sList.get(i).getIsActive());
                syncData.add(bean);

                insertSalesListOfDealer(syncData);


            }

        }


    }

  /**
   * Updates SALESLISTOFDEALERDISTRICT data, inserting rows that are not stored yet
   *
   * @param salesListOfDealerDistrict a List of SalesListOfDealerDistrict
   */
  public void updateSalesListOfDealerDisttMapping(
      ArrayList<SalesListOfDealerDistrict> salesListOfDealerDistrict) {
    // Each item is matched on DEALER_DIST_MAP_ID. When the looked-up id equals the item's id the
    // row is overwritten in place; any other result adds a new row. A null list throws at size(),
    // and an empty one writes nothing.
    int id;
    for(int i = 0 ; i<salesListOfDealerDistrict.size() ; i++) {

      // The lookup runs once per item, before any write for that item, so the branch is chosen
      // from what the table holds at that moment.
      id = BaseApplication.getInstance()
          .getAppDatabase()
          .getIdFromTable(
              salesListOfDealerDistrict.get(i).getDealerDistrictMappingId(),
              "DEALER_DIST_MAP_ID",
              "SA_LIST_OF_DEALER_DISTT_MAPPING");

      // Only an exact match takes the update path. For mapping id 12, a returned 12 changes the
      // row with DEALER_DIST_MAP_ID=12, and any other returned value inserts a row carrying 12.
      if (id == salesListOfDealerDistrict.get(i).getDealerDistrictMappingId()) {
        // The database is opened and closed for each matched item rather than once for the whole
        // loop.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("DEALERID", salesListOfDealerDistrict.get(i).getDealerId());
        // The item's district id is stored in the CITYID column.
        values.put("CITYID", salesListOfDealerDistrict.get(i).getDistrictId());
        values.put("STATEID", salesListOfDealerDistrict.get(i).getStateId());
        // CreatedOn is not written here, so an update keeps the creation time the row got when it
        // was inserted. Only the insert branch sets it.
        values.put("UpdatedOn", salesListOfDealerDistrict.get(i).getUpdatedOn());
        // An item marked inactive stays in the table with ISACTIVE changed; this method never
        // deletes rows.
        values.put("ISACTIVE", salesListOfDealerDistrict.get(i).getIsActive());

        // The key column and its value are joined into the where clause, for example
        // "DEALER_DIST_MAP_ID=12". The key itself is not among the updated columns.
        db.update("SA_LIST_OF_DEALER_DISTT_MAPPING", values,
            "DEALER_DIST_MAP_ID=" + id, null);
        // After this close, the next matched item reopens the database through
        // getWritableDatabase.
        db.close();
      } else {

        // The insert method takes a list, so each unmatched item is wrapped in a one-element list
        // and inserted on its own, in input order.
        ArrayList<SalesListOfDealerDistrict> salesListOfDealerDistrictsList = new ArrayList<>();
        // A fresh object gets a copy of every field, including CreatedOn, which the update branch
        // leaves out.
        SalesListOfDealerDistrict salesListOfDealerDistrict1 = new SalesListOfDealerDistrict();

        salesListOfDealerDistrict1.setDealerDistrictMappingId(
            salesListOfDealerDistrict.get(i).getDealerDistrictMappingId());
        salesListOfDealerDistrict1.setDealerId(
            salesListOfDealerDistrict.get(i).getDealerId());
        salesListOfDealerDistrict1.setDistrictId(
            salesListOfDealerDistrict.get(i).getDistrictId());
        salesListOfDealerDistrict1.setStateId(
            salesListOfDealerDistrict.get(i).getStateId());
        salesListOfDealerDistrict1.setCreatedOn(
            salesListOfDealerDistrict.get(i).getCreatedOn());
        salesListOfDealerDistrict1.setUpdatedOn(
            salesListOfDealerDistrict.get(i).getUpdatedOn());
        salesListOfDealerDistrict1.setIsActive(
            salesListOfDealerDistrict.get(i).getIsActive());

        salesListOfDealerDistrictsList.add(salesListOfDealerDistrict1);
        insertSalesListOfDealerDisttMapping(salesListOfDealerDistrictsList);
      }
    }
  }

  /**
   * Updates SALESLISTOFDEPOT data
   *
   * @param salesListOfDepot a List of SalesListOfDepot
   */
  public void updateSalesListOfDepot(ArrayList<SalesListOfDepot> salesListOfDepot) {
    // This follows the same pattern keyed on DEPOTID. A match overwrites DEPOTNAME, UpdatedOn and
    // ISACTIVE; anything else inserts the item together with its CreatedOn.
    int id;
    for(int i = 0 ; i<salesListOfDepot.size() ; i++) {

      id = BaseApplication.getInstance()
          .getAppDatabase()
          .getIdFromTable(
              salesListOfDepot.get(i).getDepotId(), "DEPOTID",
              "SA_LIST_OF_DEPOT");

      // For depot id 7, a returned 7 updates the row "DEPOTID=7", and any other return value
      // inserts a new row with id 7.
      if (id == salesListOfDepot.get(i).getDepotId()) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("DEPOTNAME", salesListOfDepot.get(i).getDepotName());
        values.put("UpdatedOn", salesListOfDepot.get(i).getUpdatedOn());
        values.put("ISACTIVE", salesListOfDepot.get(i).getIsActive());

        db.update("SA_LIST_OF_DEPOT", values,
            "DEPOTID=" + id, null);
        db.close();
      } else {

        ArrayList<SalesListOfDepot> salesListOfDepotList = new ArrayList<>();
        SalesListOfDepot salesListOfDepot1 = new SalesListOfDepot();

        // The id is copied so the inserted row keeps the item's key, which the lookup in later
        // calls compares against.
        salesListOfDepot1.setDepotId(salesListOfDepot.get(i).getDepotId());
        salesListOfDepot1.setDepotName(salesListOfDepot.get(i).getDepotName());
        salesListOfDepot1.setCreatedOn(salesListOfDepot.get(i).getCreatedOn());
        salesListOfDepot1.setUpdatedOn(salesListOfDepot.get(i).getUpdatedOn());
        salesListOfDepot1.setIsActive(salesListOfDepot.get(i).getIsActive());

        salesListOfDepotList.add(salesListOfDepot1);

        insertSalesListOfDepot(salesListOfDepotList);

      }
    }
  }

  /**
   * Updates SALESLISTOFDISTRICT data
   *
   * @param salesListOfDistrict a List of SalesListOfDistrict
   */
  public void updateSalesListOfDistrict(ArrayList<SalesListOfDistrict> salesListOfDistrict) {
    // This is keyed on DISTRICTID. An update rewrites STATEID, DISTRICT, UpdatedOn and ISACTIVE,
    // so a stored district can change state while keeping its id.
    int id;
    for(int i = 0 ; i<salesListOfDistrict.size() ; i++) {

      id = BaseApplication.getInstance()
          .getAppDatabase()
          .getIdFromTable(
              salesListOfDistrict.get(i).getDistrictId(), "DISTRICTID",
              "SA_LIST_OF_DISTRICT");

      if (id == salesListOfDistrict.get(i).getDistrictId()) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("STATEID", salesListOfDistrict.get(i).getStateId());
        values.put("DISTRICT", salesListOfDistrict.get(i).getDistrict());
        values.put("UpdatedOn", salesListOfDistrict.get(i).getUpdatedOn());
        values.put("ISACTIVE", salesListOfDistrict.get(i).getIsActive());

        db.update("SA_LIST_OF_DISTRICT", values,
            "DISTRICTID=" + id, null);
        db.close();
      } else {

        ArrayList<SalesListOfDistrict> salesListOfDistrictList = new ArrayList<>();
        SalesListOfDistrict salesListOfDistrict1 = new SalesListOfDistrict();

        // The inserted row takes every field of the item, including CreatedOn, which the update
        // branch never touches.
        salesListOfDistrict1.setDistrictId(salesListOfDistrict.get(i).getDistrictId());
        salesListOfDistrict1.setStateId(salesListOfDistrict.get(i).getStateId());
        salesListOfDistrict1.setDistrict(salesListOfDistrict.get(i).getDistrict());
        salesListOfDistrict1.setCreatedOn(salesListOfDistrict.get(i).getCreatedOn());
        salesListOfDistrict1.setUpdatedOn(salesListOfDistrict.get(i).getUpdatedOn());
        salesListOfDistrict1.setIsActive(salesListOfDistrict.get(i).getIsActive());

        salesListOfDistrictList.add(salesListOfDistrict1);
        insertSalesListOfDistrict(salesListOfDistrictList);

      }
    }
  }

  /**
   * Updates SALESLISTOFEMPLOYEE data
   *
   * @param salesListOfEmployee a List of SalesListOfEmployee
   */
  public void updateSalesListOfEmployee(ArrayList<SalesListOfEmployee> salesListOfEmployee) {
    // This is keyed on EMPLOYEEID. An update rewrites DEALERID, ROLEID, EMPLOYEENAME, UpdatedOn
    // and ISACTIVE, and leaves the id and CreatedOn as stored.
    int id;
    for(int i = 0 ; i<salesListOfEmployee.size() ; i++) {

      id = BaseApplication.getInstance()
          .getAppDatabase()
          .getIdFromTable(
              salesListOfEmployee.get(i).getEmployeeId(), "EMPLOYEEID",
              "SA_LIST_OF_EMPLOYEE");

      if (id == salesListOfEmployee.get(i).getEmployeeId()) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        // Because DEALERID is rewritten on every match, an employee moved to another dealer keeps
        // the same row.
        values.put("DEALERID", salesListOfEmployee.get(i).getDealerId());
        values.put("ROLEID", salesListOfEmployee.get(i).getRoleId());
        values.put("EMPLOYEENAME",
            salesListOfEmployee.get(i).getEmployeeName());
        values.put("UpdatedOn", salesListOfEmployee.get(i).getUpdatedOn());
        values.put("ISACTIVE", salesListOfEmployee.get(i).getIsActive());

        db.update("SA_LIST_OF_EMPLOYEE", values,
            "EMPLOYEEID=" + id, null);
        db.close();
      } else {

        ArrayList<SalesListOfEmployee> salesListOfEmployeeList = new ArrayList<>();
        SalesListOfEmployee salesListOfEmployee1 = new SalesListOfEmployee();

        salesListOfEmployee1.setDealerId(salesListOfEmployee.get(i).getDealerId());
        salesListOfEmployee1.setRoleId(salesListOfEmployee.get(i).getRoleId());
        salesListOfEmployee1.setEmployeeId(salesListOfEmployee.get(i).getEmployeeId());
        salesListOfEmployee1.setEmployeeName(salesListOfEmployee.get(i).getEmployeeName());
        salesListOfEmployee1.setCreatedOn(salesListOfEmployee.get(i).getCreatedOn());
        salesListOfEmployee1.setUpdatedOn(salesListOfEmployee.get(i).getUpdatedOn());
        salesListOfEmployee1.setIsActive(salesListOfEmployee.get(i).getIsActive());

        salesListOfEmployeeList.add(salesListOfEmployee1);
        insertSalesListOfEmployee(salesListOfEmployeeList);
      }
    }
  }

  /**
   * Updates SALESLISTOFFINANCER data
   *
   * @param salesListOfFinancer a List of SalesListOfFinancer
   */
  public void updateSalesListOfFinancer(ArrayList<SalesListOfFinancer> salesListOfFinancer) {
    // This is keyed on FINANCERID. Only FINANCERNAME, UpdatedOn and ISACTIVE change on an update.
    int id;
    for(int i = 0 ; i<salesListOfFinancer.size() ; i++) {

      id = BaseApplication.getInstance()
          .getAppDatabase()
          .getIdFromTable(
              salesListOfFinancer.get(i).getFinancerId(), "FINANCERID",
              "SA_LIST_OF_FINANCER");

      if (id == salesListOfFinancer.get(i).getFinancerId()) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("FINANCERNAME",
            salesListOfFinancer.get(i).getFinancerName());
        values.put("UpdatedOn", salesListOfFinancer.get(i).getUpdatedOn());
        values.put("ISACTIVE", salesListOfFinancer.get(i).getIsActive());

        db.update("SA_LIST_OF_FINANCER", values,
            "FINANCERID=" + id, null);
        db.close();
      } else {

        ArrayList<SalesListOfFinancer> salesListOfFinancerList = new ArrayList<>();
        SalesListOfFinancer salesListOfFinancer1 = new SalesListOfFinancer();

        salesListOfFinancer1.setFinancerId(salesListOfFinancer.get(i).getFinancerId());
        salesListOfFinancer1.setFinancerName(salesListOfFinancer.get(i).getFinancerName());
        salesListOfFinancer1.setCreatedOn(salesListOfFinancer.get(i).getCreatedOn());
        salesListOfFinancer1.setUpdatedOn(salesListOfFinancer.get(i).getUpdatedOn());
        salesListOfFinancer1.setIsActive(salesListOfFinancer.get(i).getIsActive());

        salesListOfFinancerList.add(salesListOfFinancer1);
        insertSalesListOfFinancer(salesListOfFinancerList);
      }
    }
  }

  /**
   * Updates SALESLISTOFINDUSTRY data
   *
   * @param salesListOfIndustry a List of SalesListOfIndustry
   */
  public void updateSalesListOfIndustry(ArrayList<SalesListOfIndustry> salesListOfIndustry) {
    // This is keyed on INDUSTRYID. An update also rewrites SALESSERVICECATEGORYID, so an industry
    // can move to another category without a new row.
    int id;
    for(int i = 0 ; i<salesListOfIndustry.size() ; i++) {

      id = BaseApplication.getInstance()
          .getAppDatabase()
          .getIdFromTable(
              salesListOfIndustry.get(i).getIndustryId(), "INDUSTRYID",
              "SA_LIST_OF_INDUSTRY");

      if (id == salesListOfIndustry.get(i).getIndustryId()) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("INDUSTRYNAME",
            salesListOfIndustry.get(i).getIndustryName());
        values.put("UpdatedOn", salesListOfIndustry.get(i).getUpdatedOn());
        values.put("SALESSERVICECATEGORYID",
            salesListOfIndustry.get(i).getSalesServiceCategoryId());
        values.put("ISACTIVE", salesListOfIndustry.get(i).getIsActive());

        db.update("SA_LIST_OF_INDUSTRY", values,
            "INDUSTRYID=" + id, null);
        db.close();
      } else {

        ArrayList<SalesListOfIndustry> salesListOfIndustryList = new ArrayList<>();
        SalesListOfIndustry salesListOfIndustry1 = new SalesListOfIndustry();

        salesListOfIndustry1.setIndustryId(salesListOfIndustry.get(i).getIndustryId());
        salesListOfIndustry1.setIndustryName(salesListOfIndustry.get(i).getIndustryName());
        salesListOfIndustry1.setCreatedOn(salesListOfIndustry.get(i).getCreatedOn());
        salesListOfIndustry1.setUpdatedOn(salesListOfIndustry.get(i).getUpdatedOn());
        // The category id is copied as well, so a newly inserted industry carries the same
        // category link that an update would write.
        salesListOfIndustry1.setSalesServiceCategoryId(
            salesListOfIndustry.get(i).getSalesServiceCategoryId());
        salesListOfIndustry1.setIsActive(salesListOfIndustry.get(i).getIsActive());

        salesListOfIndustryList.add(salesListOfIndustry1);
        insertSalesListOfIndustry(salesListOfIndustryList);
      }
    }
  }

  /**
   * Updates SALESLISTOFINFOSOURCE data
   *
   * @param salesListOfInfoSource a List of SalesListOfInfoSource
   */
  public void updateSalesListOfInfoSource(ArrayList<SalesListOfInfoSource> salesListOfInfoSource) {
    // This is keyed on INFOSOURCEID in SA_LIST_OF_INFO_SOURCE. An update rewrites
    // INFORMATIONSOURCE, UpdatedOn and ISACTIVE.
    int id;
    for(int i = 0 ; i<salesListOfInfoSource.size() ; i++) {

      id = BaseApplication.getInstance()
          .getAppDatabase()
          .getIdFromTable(
              salesListOfInfoSource.get(i).getInfoSourceId(), "INFOSOURCEID",
              "SA_LIST_OF_INFO_SOURCE");

      if (id == salesListOfInfoSource.get(i).getInfoSourceId()) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("INFORMATIONSOURCE",
            salesListOfInfoSource.get(i).getInformationSource());
        values.put("UpdatedOn",
            salesListOfInfoSource.get(i).getUpdatedOn());
        values.put("ISACTIVE", salesListOfInfoSource.get(i).getIsActive());

        db.update("SA_LIST_OF_INFO_SOURCE", values, "INFOSOURCEID=" + id,
            null);
        db.close();
      } else {

        ArrayList<SalesListOfInfoSource> salesListOfInfoSourceList = new ArrayList<>();
        SalesListOfInfoSource salesListOfInfoSource1 = new SalesListOfInfoSource();

        salesListOfInfoSource1.setInfoSourceId(salesListOfInfoSource.get(i).getInfoSourceId());
        salesListOfInfoSource1.setInformationSource(
            salesListOfInfoSource.get(i).getInformationSource());
        salesListOfInfoSource1.setCreatedOn(salesListOfInfoSource.get(i).getCreatedOn());
        salesListOfInfoSource1.setUpdatedOn(salesListOfInfoSource.get(i).getUpdatedOn());
        salesListOfInfoSource1.setIsActive(salesListOfInfoSource.get(i).getIsActive());

        salesListOfInfoSourceList.add(salesListOfInfoSource1);
        insertSalesListOfInfoSource(salesListOfInfoSourceList);
      }
    }
  }

  /**
   * Updates SALESLISTOFLEADREASON data
   *
   * @param salesListOfLeadReason a List of SalesListOfLeadReason
   */
  public void updateSalesListOfLeadReason(ArrayList<SalesListOfLeadReason> salesListOfLeadReason) {
    // This is keyed on REASONID. An update rewrites REASONTYPEID along with REASON, UpdatedOn and
    // ISACTIVE, so a reason can move to another type under the same id.
    int id;
    for(int i = 0 ; i<salesListOfLeadReason.size() ; i++) {

      id = BaseApplication.getInstance()
          .getAppDatabase()
          .getIdFromTable(
              salesListOfLeadReason.get(i).getReasonId(), "REASONID",
              "SA_LIST_OF_LEAD_REASON");

      if (id == salesListOfLeadReason.get(i).getReasonId()) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("REASONTYPEID",
            salesListOfLeadReason.get(i).getReasonTypeId());
        values.put("REASON", salesListOfLeadReason.get(i).getReason());
        values.put("UpdatedOn",
            salesListOfLeadReason.get(i).getUpdatedOn());
        values.put("ISACTIVE", salesListOfLeadReason.get(i).getIsActive());

        // The column name and "=" are joined in two pieces, which still gives a clause such as
        // "REASONID=4".
        db.update("SA_LIST_OF_LEAD_REASON", values, "REASONID" +
            "=" + id, null);
        db.close();
      } else {

        ArrayList<SalesListOfLeadReason> salesListOfLeadReasonList = new ArrayList<>();
        SalesListOfLeadReason salesListOfLeadReason1 = new SalesListOfLeadReason();

        salesListOfLeadReason1.setReasonId(salesListOfLeadReason.get(i).getReasonId());
        salesListOfLeadReason1.setReasonTypeId(salesListOfLeadReason.get(i).getReasonTypeId());
        salesListOfLeadReason1.setReason(salesListOfLeadReason.get(i).getReason());
        salesListOfLeadReason1.setCreatedOn(salesListOfLeadReason.get(i).getCreatedOn());
        salesListOfLeadReason1.setUpdatedOn(salesListOfLeadReason.get(i).getUpdatedOn());
        salesListOfLeadReason1.setIsActive(salesListOfLeadReason.get(i).getIsActive());

        salesListOfLeadReasonList.add(salesListOfLeadReason1);
        insertSalesListOfLeadReason(salesListOfLeadReasonList);
      }
    }
  }

  /**
   * Updates SALESLISTOFMARKETINFOCATEGORY data
   *
   * @param salesListOfMarketInfoCategory a List of SalesListOfMarketInfoCategory
   */
  public void updateSalesListOfMarketInfoCategory(
      ArrayList<SalesListOfMarketInfoCategory> salesListOfMarketInfoCategory) {
    // This is keyed on MARKETINFOCATEGORYID. An update rewrites MARKETINFOCATEGORY, UpdatedOn and
    // ISACTIVE.
    int id;
    for(int i = 0 ; i<salesListOfMarketInfoCategory.size() ; i++) {

      id = BaseApplication.getInstance()
          .getAppDatabase()
          .getIdFromTable(
              salesListOfMarketInfoCategory.get(i).getMarketInfoCategoryId(),
              "MARKETINFOCATEGORYID", "SA_LIST_OF_MARKET_INFO_CATEGORY");

      if (id == salesListOfMarketInfoCategory.get(i).getMarketInfoCategoryId()) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("MARKETINFOCATEGORY",
            salesListOfMarketInfoCategory.get(i).getMarketInfoCategory());
        values.put("UpdatedOn",
            salesListOfMarketInfoCategory.get(i).getUpdatedOn());
        values.put("ISACTIVE",
            salesListOfMarketInfoCategory.get(i).getIsActive());

        // As in the other methods, the id is placed straight into the where clause, so only the
        // row with that exact key is changed.
        db.update("SA_LIST_OF_MARKET_INFO_CATEGORY", values, "MARKETINFOCATEGORYID"
            + "=" + id, null);
        db.close();
      } else {

        ArrayList<SalesListOfMarketInfoCategory> salesListOfMarketInfoCategoryList = new ArrayList<>();
        SalesListOfMarketInfoCategory salesListOfMarketInfoCategory1 = new SalesListOfMarketInfoCategory();

        salesListOfMarketInfoCategory1.setMarketInfoCategoryId(
            salesListOfMarketInfoCategory.get(i).getMarketInfoCategoryId());
        salesListOfMarketInfoCategory1.setMarketInfoCategory(
            salesListOfMarketInfoCategory.get(i).getMarketInfoCategory());
        salesListOfMarketInfoCategory1.setCreatedOn(
            salesListOfMarketInfoCategory.get(i).getCreatedOn());
        salesListOfMarketInfoCategory1.setUpdatedOn(
            salesListOfMarketInfoCategory.get(i).getUpdatedOn());
        salesListOfMarketInfoCategory1.setIsActive(
            salesListOfMarketInfoCategory.get(i).getIsActive());

        salesListOfMarketInfoCategoryList.add(salesListOfMarketInfoCategory1);
        insertSalesListOfMarketInfoCategory(salesListOfMarketInfoCategoryList);
      }
    }
  }

  /**
   * Updates SALESLISTOFMARKETINFOTYPE data
   *
   * @param salesListOfMarketInfoType a List of SalesListOfMarketInfoType
   */
  public void updateSalesListOfMarketInfoType(
      ArrayList<SalesListOfMarketInfoType> salesListOfMarketInfoType) {
    // This is keyed on MARKETINFOTYPEID. An update rewrites MARKETINFOTYPE, UpdatedOn and
    // ISACTIVE.
    int id;
    for(int i = 0 ; i<salesListOfMarketInfoType.size() ; i++) {

      id = BaseApplication.getInstance()
          .getAppDatabase()
          .getIdFromTable(
              salesListOfMarketInfoType.get(i).getMarketInfoTypeId(), "MARKETINFOTYPEID",
              "SA_LIST_OF_MARKET_INFO_TYPE");

      if (id == salesListOfMarketInfoType.get(i).getMarketInfoTypeId()) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("MARKETINFOTYPE",
            salesListOfMarketInfoType.get(i).getMarketInfoType());
        values.put("UpdatedOn",
            salesListOfMarketInfoType.get(i).getUpdatedOn());
        values.put("ISACTIVE",
            salesListOfMarketInfoType.get(i).getIsActive());

        db.update("SA_LIST_OF_MARKET_INFO_TYPE", values,
            "MARKETINFOTYPEID=" + id, null);
        db.close();
      } else {

        ArrayList<SalesListOfMarketInfoType> salesListOfMarketInfoTypeList = new ArrayList<>();
        SalesListOfMarketInfoType salesListOfMarketInfoType1 = new SalesListOfMarketInfoType();

        salesListOfMarketInfoType1.setMarketInfoTypeId(
            salesListOfMarketInfoType.get(i).getMarketInfoTypeId());
        salesListOfMarketInfoType1.setMarketInfoType(
            salesListOfMarketInfoType.get(i).getMarketInfoType());
        salesListOfMarketInfoType1.setCreatedOn(
            salesListOfMarketInfoType.get(i).getCreatedOn());
        salesListOfMarketInfoType1.setUpdatedOn(
            salesListOfMarketInfoType.get(i).getUpdatedOn());
        salesListOfMarketInfoType1.setIsActive(
            salesListOfMarketInfoType.get(i).getIsActive());

        salesListOfMarketInfoTypeList.add(salesListOfMarketInfoType1);
        insertSalesListOfMarketInfoType(salesListOfMarketInfoTypeList);
      }
    }
  }

  /**
   * Updates SALESLISTOFMODEL data
   *
   * @param salesListOfModel a List of SalesListOfModel
   */
  public void updateSalesListOfModel(ArrayList<SalesListOfModel> salesListOfModel) {
    // This is keyed on PRODUCTID, taken from the item's product id. An update rewrites
    // PRODUCTNAME, UpdatedOn, SALESSERVICECATEGORYID and ISACTIVE.
    int id;
    for(int i = 0 ; i<salesListOfModel.size() ; i++) {

      id = BaseApplication.getInstance()
          .getAppDatabase()
          .getIdFromTable(
             salesListOfModel.get(i).getProductId(), "PRODUCTID",
              "SA_LIST_OF_MODEL");

      // A model whose product id is not found in SA_LIST_OF_MODEL is inserted with that same
      // product id rather than a new key.
      if (id == salesListOfModel.get(i).getProductId()) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("PRODUCTNAME",
            salesListOfModel.get(i).getProductName());
        values.put("UpdatedOn",
            salesListOfModel.get(i).getUpdatedOn());
        values.put("SALESSERVICECATEGORYID",
            salesListOfModel.get(i).getSalesServiceCategoryId());
        values.put("ISACTIVE",
            salesListOfModel.get(i).getIsActive());

        db.update("SA_LIST_OF_MODEL", values,
            "PRODUCTID=" + id, null);
        db.close();
      } else {

        ArrayList<SalesListOfModel> salesListOfModelList = new ArrayList<>();
        SalesListOfModel salesListOfModel1 = new SalesListOfModel();

        salesListOfModel1.setProductId(
            salesListOfModel.get(i).getProductId());
        salesListOfModel1.setProductName(
            salesListOfModel.get(i).getProductName());
        salesListOfModel1.setCreatedOn(
            salesListOfModel.get(i).getCreatedOn());
        salesListOfModel1.setUpdatedOn(
            salesListOfModel.get(i).getUpdatedOn());
        salesListOfModel1.setSalesServiceCategoryId(
            salesListOfModel.get(i).getSalesServiceCategoryId());
        salesListOfModel1.setIsActive(
            salesListOfModel.get(i).getIsActive());

        salesListOfModelList.add(salesListOfModel1);
        insertSalesListOfModel(salesListOfModelList);
      }
    }
  }

  /**
   * Updates SALESLISTOFOPPORTUNITYSTATUS data
   *
   * @param salesListOfOpportunitystatus a List of SalesListOfOpportunitystatus
   */
  public void updateSalesListOfOpportunitystatus(
      ArrayList<SalesListOfOpportunitystatus> salesListOfOpportunitystatus) {
    // This is keyed on OPPORTUNITYSTATUSID. An update rewrites OPPORTUNITYSTATUS, UpdatedOn and
    // ISACTIVE.
    int id;
    for(int i = 0 ; i<salesListOfOpportunitystatus.size() ; i++) {
      id = BaseApplication.getInstance()
          .getAppDatabase()
          .getIdFromTable(
              salesListOfOpportunitystatus.get(i).getOpportunityStatusId(), "OPPORTUNITYSTATUSID"
              ,"SA_LIST_OF_OPPORTUNITY_STATUS");

      if (id == salesListOfOpportunitystatus.get(i).getOpportunityStatusId()) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("OPPORTUNITYSTATUS",
            salesListOfOpportunitystatus.get(i).getOpportunityStatus());
        values.put("UpdatedOn",
            salesListOfOpportunitystatus.get(i).getUpdatedOn());
        values.put("ISACTIVE",
            salesListOfOpportunitystatus.get(i).getIsActive());

        db.update("SA_LIST_OF_OPPORTUNITY_STATUS", values,
            "OPPORTUNITYSTATUSID=" + id, null);
        db.close();
      } else {

        ArrayList<SalesListOfOpportunitystatus> salesListOfOpportunitystatusList = new ArrayList<>();
        SalesListOfOpportunitystatus opportunitystatus = new SalesListOfOpportunitystatus();

        // The status id is copied first so the inserted row can be matched by the lookup the next
        // time the same status arrives.
        opportunitystatus.setOpportunityStatusId(
            salesListOfOpportunitystatus.get(i).getOpportunityStatusId());
        opportunitystatus.setOpportunityStatus(
            salesListOfOpportunitystatus.get(i).getOpportunityStatus());
        opportunitystatus.setCreatedOn(
            salesListOfOpportunitystatus.get(i).getCreatedOn());
        opportunitystatus.setUpdatedOn(
            salesListOfOpportunitystatus.get(i).getUpdatedOn());
        opportunitystatus.setIsActive(
            salesListOfOpportunitystatus.get(i).getIsActive());

        salesListOfOpportunitystatusList.add(opportunitystatus);
        insertSalesListOfOpportunitystatus(salesListOfOpportunitystatusList);
      }
    }
  }

    /* Prospect List Offline - UPDATE, inserting rows that are not stored yet */
    public void updateSalesListOfProspect(ArrayList<SalesListOfProspect> objects) {
        for (int i = 0; i < objects.size(); i++) {

            // A row counts as already stored only when the value returned by getIdFromTable equals
            // the incoming primary number. Any other result, including a different number, sends
            // the row to the insert branch. The lookup goes through the application-wide
            // AppDatabase instance rather than through this object.
            String getPrimaryNumberService = BaseApplication
                    .getInstance()
                    .getAppDatabase()
                    .getIdFromTable(objects.get(i).getPrimaryNumber(), "PRIMARYNUMBER", "SA_LIST_OF_PROSPECT");

            // The primary number is a String, so the match ignores case. Every other list in this
            // class compares int ids with ==.
            if (getPrimaryNumberService.equalsIgnoreCase(objects.get(i).getPrimaryNumber())) {
                // The database is opened and closed once for every matched row. An input list of n
                // rows can therefore open and close it up to n times.
                SQLiteDatabase db = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("TITLEID", objects.get(i).getTitleId());
                contentValues.put("PROSPECTNAME", objects.get(i).getProspectName());
                contentValues.put("STATEID", objects.get(i).getStateId());
                contentValues.put("DISTRICTID", objects.get(i).getDistrictId());
                contentValues.put("CITYID", objects.get(i).getCityId());
                contentValues.put("OFFICEADDRESS", objects.get(i).getOfficeAddress());
                contentValues.put("SECONDARYNUMBER", objects.get(i).getSecondaryNumber());
                contentValues.put("EMAILID", objects.get(i).getEmailId());
                contentValues.put("CUSTOMERTYPE", objects.get(i).getCustomerType());
                contentValues.put("UpdatedOn", objects.get(i).getUpdatedOn());
                contentValues.put("GSTN", objects.get(i).getGSTN());
                contentValues.put("PAN", objects.get(i).getPAN());
                contentValues.put("ISACTIVE", objects.get(i).getIsActive());
                contentValues.put("TOWNID", objects.get(i).getTownId());
                // Only the listed columns are rewritten. PRIMARYNUMBER is the key, and CreatedOn
                // is left alone, so an existing row keeps its original creation stamp. Here the
                // key is passed as a bound argument, while the other update methods build the id
                // into the WHERE text.
                db.update("SA_LIST_OF_PROSPECT", contentValues, "PRIMARYNUMBER=?", new String[]{getPrimaryNumberService});
                db.close();
            } else {
                // The insert method takes a list, so each missing row is copied into a fresh
                // one-element list and inserted on its own. CreatedOn is copied only on this path,
                // which is why new rows get the server's creation stamp and updated rows do not.
                ArrayList<SalesListOfProspect> objectProspectList = new ArrayList<>();
                SalesListOfProspect obj = new SalesListOfProspect();
                obj.setTitleId(objects.get(i).getTitleId());
                obj.setProspectName(objects.get(i).getProspectName());
                obj.setStateId(objects.get(i).getStateId());
                obj.setDistrictId(objects.get(i).getDistrictId());
                obj.setCityId(objects.get(i).getCityId());
                obj.setOfficeAddress(objects.get(i).getOfficeAddress());
                obj.setPrimaryNumber(objects.get(i).getPrimaryNumber());
                obj.setSecondaryNumber(objects.get(i).getSecondaryNumber());
                obj.setEmailId(objects.get(i).getEmailId());
                obj.setCustomerType(objects.get(i).getCustomerType());
                obj.setCreatedOn(objects.get(i).getCreatedOn());
                obj.setUpdatedOn(objects.get(i).getUpdatedOn());
                obj.setGSTN(objects.get(i).getGSTN());
                obj.setPAN(objects.get(i).getPAN());
                obj.setIsActive(objects.get(i).getIsActive());
                obj.setTownId(objects.get(i).getTownId());
                objectProspectList.add(obj);
                insertSalesListOfProspect(objectProspectList);
            }
        }
    }

    /**
     * Upserts prospect profiles keyed by PROSPECTPROFILEID. Only the name, UpdatedOn and ISACTIVE
     * change on an existing row.
     */
    public void updateSalesListOfProspectProfile(ArrayList<SalesListOfProspectProfile> object) {
        for (int i = 0; i < object.size(); i++) {

            int getProspectProfileId = BaseApplication
                    .getInstance()
                    .getAppDatabase()
                    .getIdFromTable(object.get(i).getProspectProfileId(), "PROSPECTPROFILEID", "SA_LIST_OF_PROSPECT_PROFILE");

            if (getProspectProfileId == object.get(i).getProspectProfileId()) {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("PROSPECTPROFILE", object.get(i).getProspectProfile());
                contentValues.put("UpdatedOn", object.get(i).getUpdatedOn());
                contentValues.put("ISACTIVE", object.get(i).getIsActive());
                // The int id is written straight into the WHERE text. For id 12 the clause is
                // "PROSPECTPROFILEID=12".
                db.update("SA_LIST_OF_PROSPECT_PROFILE", contentValues, "PROSPECTPROFILEID=" + getProspectProfileId, null);
                db.close();
            } else {
                ArrayList<SalesListOfProspectProfile> list = new ArrayList<>();
                SalesListOfProspectProfile obj = new SalesListOfProspectProfile();
                obj.setProspectProfileId(object.get(i).getProspectProfileId());
                obj.setProspectProfile(object.get(i).getProspectProfile());
                obj.setCreatedOn(object.get(i).getCreatedOn());
                obj.setUpdatedOn(object.get(i).getUpdatedOn());
                obj.setIsActive(object.get(i).getIsActive());
                list.add(obj);
                insertSalesListOfProspectProfile(list);
            }
        }
    }

    /**
     * Upserts purposes of visit keyed by PURPOSEOFVISITID, following the same update-else-insert
     * rule as the other lists.
     */
    public void updateSalesListOfPurposeOfVisit(ArrayList<SalesListOfPurposeOfVisit> object) {
        for (int i = 0; i < object.size(); i++) {

            int getPurposeOfVisitId = BaseApplication
                    .getInstance()
                    .getAppDatabase()
                    .getIdFromTable(object.get(i).getPurposeOfVisitId(), "PURPOSEOFVISITID", "SA_LIST_OF_PURPOSE_OF_VISIT");

            if (getPurposeOfVisitId == object.get(i).getPurposeOfVisitId()) {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("PURPOSEOFVISIT", object.get(i).getPurposeOfVisit());
                contentValues.put("UpdatedOn", object.get(i).getUpdatedOn());
                contentValues.put("ISACTIVE", object.get(i).getIsActive());
                db.update("SA_LIST_OF_PURPOSE_OF_VISIT", contentValues, "PURPOSEOFVISITID=" + getPurposeOfVisitId, null);
                db.close();
            } else {
                ArrayList<SalesListOfPurposeOfVisit> list = new ArrayList<>();
                SalesListOfPurposeOfVisit obj = new SalesListOfPurposeOfVisit();
                obj.setPurposeOfVisitId(object.get(i).getPurposeOfVisitId());
                obj.setPurposeOfVisit(object.get(i).getPurposeOfVisit());
                obj.setCreatedOn(object.get(i).getCreatedOn());
                obj.setUpdatedOn(object.get(i).getUpdatedOn());
                obj.setIsActive(object.get(i).getIsActive());
                list.add(obj);
                insertSalesListOfPurposeOfVisit(list);
            }
        }
    }

    /**
     * Upserts sales service categories keyed by SALESSERVICECATEGORYID.
     */
    public void updateSalesListOfSalesServiceCategory(ArrayList<SalesListOfSalesServiceCategory> object) {
        for (int i = 0; i < object.size(); i++) {

            int getSalesServiceCategoryId = BaseApplication
                    .getInstance()
                    .getAppDatabase()
                    .getIdFromTable(object.get(i).getSalesServiceCategoryId(), "SALESSERVICECATEGORYID", "SA_LIST_OF_SALES_SERVICE_CATEGORY");

            if (getSalesServiceCategoryId == object.get(i).getSalesServiceCategoryId()) {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("SALESSERVICECATEGORY", object.get(i).getSalesServiceCategory());
                contentValues.put("UpdatedOn", object.get(i).getUpdatedOn());
                contentValues.put("ISACTIVE", object.get(i).getIsActive());
                db.update("SA_LIST_OF_SALES_SERVICE_CATEGORY", contentValues, "SALESSERVICECATEGORYID=" + getSalesServiceCategoryId, null);
                db.close();
            } else {
                ArrayList<SalesListOfSalesServiceCategory> list = new ArrayList<>();
                SalesListOfSalesServiceCategory obj = new SalesListOfSalesServiceCategory();
                obj.setSalesServiceCategoryId(object.get(i).getSalesServiceCategoryId());
                obj.setSalesServiceCategory(object.get(i).getSalesServiceCategory());
                obj.setCreatedOn(object.get(i).getCreatedOn());
                obj.setUpdatedOn(object.get(i).getUpdatedOn());
                obj.setIsActive(object.get(i).getIsActive());
                list.add(obj);
                insertSalesListOfSalesServiceCategory(list);
            }
        }
    }

    /**
     * Upserts stages of lead keyed by STAGEOFLEADID. Unlike the plain lists, an update also
     * rewrites SUGGESTEDDAYS.
     */
    public void updateSalesListOfStageOfLead(ArrayList<SalesListOfStageOfLead> object) {
        for (int i = 0; i < object.size(); i++) {

            int getStageofLeadId = BaseApplication
                    .getInstance()
                    .getAppDatabase()
                    .getIdFromTable(object.get(i).getStageofLeadId(), "STAGEOFLEADID", "SA_LIST_OF_STAGE_OF_LEAD");

            if (getStageofLeadId == object.get(i).getStageofLeadId()) {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("STAGEOFLEAD", object.get(i).getStageofLead());
                contentValues.put("SUGGESTEDDAYS", object.get(i).getSuggestedDays());
                contentValues.put("UpdatedOn", object.get(i).getUpdatedOn());
                contentValues.put("ISACTIVE", object.get(i).getIsActive());
                db.update("SA_LIST_OF_STAGE_OF_LEAD", contentValues, "STAGEOFLEADID=" + getStageofLeadId, null);
                db.close();
            } else {
                ArrayList<SalesListOfStageOfLead> list = new ArrayList<>();
                SalesListOfStageOfLead obj = new SalesListOfStageOfLead();
                obj.setStageofLeadId(object.get(i).getStageofLeadId());
                obj.setStageofLead(object.get(i).getStageofLead());
                obj.setSuggestedDays(object.get(i).getSuggestedDays());
                obj.setCreatedOn(object.get(i).getCreatedOn());
                obj.setUpdatedOn(object.get(i).getUpdatedOn());
                obj.setIsActive(object.get(i).getIsActive());
                list.add(obj);
                insertSalesListOfStageOfLead(list);
            }
        }
    }

    /**
     * Upserts states keyed by STATEID.
     */
    public void updateSalesListOfState(ArrayList<SalesListOfState> object) {
        for (int i = 0; i < object.size(); i++) {

            int getStateId = BaseApplication
                    .getInstance()
                    .getAppDatabase()
                    .getIdFromTable(object.get(i).getStateId(), "STATEID", "SA_LIST_OF_STATE");

            if (getStateId == object.get(i).getStateId()) {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("STATENAME", object.get(i).getStateName());
                contentValues.put("UpdatedOn", object.get(i).getUpdatedOn());
                contentValues.put("ISACTIVE", object.get(i).getIsActive());
                db.update("SA_LIST_OF_STATE", contentValues, "STATEID=" + getStateId, null);
                db.close();
            } else {
                ArrayList<SalesListOfState> list = new ArrayList<>();
                SalesListOfState obj = new SalesListOfState();
                obj.setStateId(object.get(i).getStateId());
                obj.setStateName(object.get(i).getStateName());
                obj.setCreatedOn(object.get(i).getCreatedOn());
                obj.setUpdatedOn(object.get(i).getUpdatedOn());
                obj.setIsActive(object.get(i).getIsActive());
                list.add(obj);
                insertSalesListOfState(list);
            }
        }
    }

    /**
     * Upserts sub-industries keyed by SUBINDUSTRYID.
     */
    public void updateSalesListOfSubIndustry(ArrayList<SalesListOfSubIndustry> object) {
        for (int i = 0; i < object.size(); i++) {

            int getSubIndustryId = BaseApplication
                    .getInstance()
                    .getAppDatabase()
                    .getIdFromTable(object.get(i).getSubIndustryId(), "SUBINDUSTRYID", "SA_LIST_OF_SUB_INDUSTRY");

            if (getSubIndustryId == object.get(i).getSubIndustryId()) {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                // INDUSTRYID is rewritten on update, so a stored sub-industry follows the parent
                // industry the server sends.
                contentValues.put("INDUSTRYID", object.get(i).getIndustryId());
                contentValues.put("SUBINDUSTRYNAME", object.get(i).getSubIndustryName());
                contentValues.put("UpdatedOn", object.get(i).getUpdatedOn());
                contentValues.put("ISACTIVE", object.get(i).getIsActive());
                db.update("SA_LIST_OF_SUB_INDUSTRY", contentValues, "SUBINDUSTRYID=" + getSubIndustryId, null);
                db.close();
            } else {
                ArrayList<SalesListOfSubIndustry> list = new ArrayList<>();
                SalesListOfSubIndustry obj = new SalesListOfSubIndustry();
                obj.setIndustryId(object.get(i).getIndustryId());
                obj.setSubIndustryId(object.get(i).getSubIndustryId());
                obj.setSubIndustryName(object.get(i).getSubIndustryName());
                obj.setCreatedOn(object.get(i).getCreatedOn());
                obj.setUpdatedOn(object.get(i).getUpdatedOn());
                obj.setIsActive(object.get(i).getIsActive());
                list.add(obj);
                insertSalesListOfSubIndustry(list);
            }
        }
    }

    /**
     * Upserts titles keyed by TITLEID.
     */
    public void updateSalesListOfTitle(ArrayList<SalesListOfTitle> object) {
        for (int i = 0; i < object.size(); i++) {

            int getTitleId = BaseApplication
                    .getInstance()
                    .getAppDatabase()
                    .getIdFromTable(object.get(i).getTitleId(), "TITLEID", "SA_LIST_OF_TITLE");

            if (getTitleId == object.get(i).getTitleId()) {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("TITLE", object.get(i).getTitle());
                contentValues.put("UpdatedOn", object.get(i).getUpdatedOn());
                contentValues.put("ISACTIVE", object.get(i).getIsActive());
                db.update("SA_LIST_OF_TITLE", contentValues, "TITLEID=" + getTitleId, null);
                db.close();
            } else {
                ArrayList<SalesListOfTitle> list = new ArrayList<>();
                SalesListOfTitle obj = new SalesListOfTitle();
                obj.setTitleId(object.get(i).getTitleId());
                obj.setTitle(object.get(i).getTitle());
                obj.setCreatedOn(object.get(i).getCreatedOn());
                obj.setUpdatedOn(object.get(i).getUpdatedOn());
                obj.setIsActive(object.get(i).getIsActive());
                list.add(obj);
                insertSalesListOfTitle(list);
            }
        }
    }

    /**
     * Upserts towns keyed by TOWNID.
     */
    public void updateSalesListOfTown(ArrayList<SalesListOfTown> object) {
        for (int i = 0; i < object.size(); i++) {

            int getTownId = BaseApplication
                    .getInstance()
                    .getAppDatabase()
                    .getIdFromTable(object.get(i).getTownId(), "TOWNID", "SA_LIST_OF_TOWN");

            if (getTownId == object.get(i).getTownId()) {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                // CITYID and PINCODE are rewritten on update, so a stored town follows the city
                // the server sends.
                contentValues.put("CITYID", object.get(i).getCityId());
                contentValues.put("TOWN", object.get(i).getTown());
                contentValues.put("PINCODE", object.get(i).getPincode());
                contentValues.put("UpdatedOn", object.get(i).getUpdatedOn());
                contentValues.put("ISACTIVE", object.get(i).getIsActive());
                db.update("SA_LIST_OF_TOWN", contentValues, "TOWNID=" + getTownId, null);
                db.close();
            } else {
                ArrayList<SalesListOfTown> list = new ArrayList<>();
                SalesListOfTown obj = new SalesListOfTown();
                obj.setCityId(object.get(i).getCityId());
                obj.setTownId(object.get(i).getTownId());
                obj.setTown(object.get(i).getTown());
                obj.setPincode(object.get(i).getPincode());
                obj.setCreatedOn(object.get(i).getCreatedOn());
                obj.setUpdatedOn(object.get(i).getUpdatedOn());
                obj.setIsActive(object.get(i).getIsActive());
                list.add(obj);
                insertSalesListOfTown(list);
            }
        }
    }

    /**
     * Upserts types of info keyed by TYPEOFINFOID.
     */
    public void updateSalesListOfTypeOfInfo(ArrayList<SalesListOfTypeOfInfo> object) {
        for (int i = 0; i < object.size(); i++) {

            int getTypeOfInfoId = BaseApplication
                    .getInstance()
                    .getAppDatabase()
                    .getIdFromTable(object.get(i).getTypeOfInfoId(), "TYPEOFINFOID", "SA_LIST_OF_TYPE_OF_INFO");

            if (getTypeOfInfoId == object.get(i).getTypeOfInfoId()) {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("TYPEOFINFO", object.get(i).getTypeOfInfo());
                contentValues.put("UpdatedOn", object.get(i).getUpdatedOn());
                contentValues.put("ISACTIVE", object.get(i).getIsActive());
                db.update("SA_LIST_OF_TYPE_OF_INFO", contentValues, "TYPEOFINFOID=" + getTypeOfInfoId, null);
                db.close();
            } else {
                ArrayList<SalesListOfTypeOfInfo> list = new ArrayList<>();
                SalesListOfTypeOfInfo obj = new SalesListOfTypeOfInfo();
                obj.setTypeOfInfoId(object.get(i).getTypeOfInfoId());
                obj.setTypeOfInfo(object.get(i).getTypeOfInfo());
                obj.setCreatedOn(object.get(i).getCreatedOn());
                obj.setUpdatedOn(object.get(i).getUpdatedOn());
                obj.setIsActive(object.get(i).getIsActive());
                list.add(obj);
                insertSalesListOfTypeOfInfo(list);
            }
        }
    }

    /**
     * Upserts types of lead keyed by TYPEOFLEADID.
     */
    public void updateSalesListOfTypeOfLead(ArrayList<SalesListOfTypeOfLead> object) {
        for (int i = 0; i < object.size(); i++) {

            int getTypeOfLeadId = BaseApplication
                    .getInstance()
                    .getAppDatabase()
                    .getIdFromTable(object.get(i).getTypeOfLeadId(), "TYPEOFLEADID", "SA_LIST_OF_TYPE_OF_LEAD");

            if (getTypeOfLeadId == object.get(i).getTypeOfLeadId()) {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("TYPEOFLEAD", object.get(i).getTypeOfLead());
                contentValues.put("UpdatedOn", object.get(i).getUpdatedOn());
                contentValues.put("ISACTIVE", object.get(i).getIsActive());
                db.update("SA_LIST_OF_TYPE_OF_LEAD", contentValues, "TYPEOFLEADID=" + getTypeOfLeadId, null);
                db.close();
            } else {
                ArrayList<SalesListOfTypeOfLead> list = new ArrayList<>();
                SalesListOfTypeOfLead obj = new SalesListOfTypeOfLead();
                obj.setTypeOfLeadId(object.get(i).getTypeOfLeadId());
                obj.setTypeOfLead(object.get(i).getTypeOfLead());
                obj.setCreatedOn(object.get(i).getCreatedOn());
                obj.setUpdatedOn(object.get(i).getUpdatedOn());
                obj.setIsActive(object.get(i).getIsActive());
                list.add(obj);
                insertSalesListOfTypeOfLead(list);
            }
        }
    }

    /**
     * Upserts sale types keyed by TYPESALEID.
     */
    public void updateSalesListOfTypeSale(ArrayList<SalesListOfTypeSale> object) {
        for (int i = 0; i < object.size(); i++) {

            int getTypeSaleId = BaseApplication
                    .getInstance()
                    .getAppDatabase()
                    .getIdFromTable(object.get(i).getTypeSaleId(), "TYPESALEID", "SA_LIST_OF_TYPE_SALE");

            if (getTypeSaleId == object.get(i).getTypeSaleId()) {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("TYPESALE", object.get(i).getTypeSale());
                contentValues.put("UpdatedOn", object.get(i).getUpdatedOn());
                contentValues.put("ISACTIVE", object.get(i).getIsActive());
                db.update("SA_LIST_OF_TYPE_SALE", contentValues, "TYPESALEID=" + getTypeSaleId, null);
                db.close();
            } else {
                ArrayList<SalesListOfTypeSale> list = new ArrayList<>();
                SalesListOfTypeSale obj = new SalesListOfTypeSale();
                obj.setTypeSaleId(object.get(i).getTypeSaleId());
                obj.setTypeSale(object.get(i).getTypeSale());
                obj.setCreatedOn(object.get(i).getCreatedOn());
                obj.setUpdatedOn(object.get(i).getUpdatedOn());
                obj.setIsActive(object.get(i).getIsActive());
                list.add(obj);
                insertSalesListOfTypeSale(list);
            }
        }
    }

    /* Start/End Job Offline - UPDATE */
    public void updateStartEndJobOffline(String endJobSync, int serviceCall, int jobStatusId, int reasonId, String remarks){
        // This only updates rows already stored for the service call. If no row has that
        // SERVICECALLID, zero rows change and nothing is inserted. Every row with that id receives
        // the same end-job values.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ENDJOB", endJobSync);
        values.put("JOBSTATUSID", jobStatusId);
        values.put("REASONID", reasonId);
        values.put("REMARKS", remarks);
        // Columns other than the four listed, including any start-job data, keep their stored
        // values.
        db.update("START_END_JOB_OFFLINE", values, "SERVICECALLID=" + serviceCall, null);
        db.close();
    }

    /* Start/End Job Offline - GET */
    public int  getJobStatusId(int serviceCall){
        // Returns 0 when no row matches or when the query throws. A caller cannot tell that case
        // apart from a stored status of 0.
        int startJobSync = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Unlike the update, this query puts the service call id inside quotes.
            String GET_DATA_FROM_TABLE = "SELECT * FROM START_END_JOB_OFFLINE WHERE SERVICECALLID = " + "'"+serviceCall+"'";
            Cursor c = db.rawQuery(GET_DATA_FROM_TABLE,null);
            // The loop visits every matching row and overwrites the result each time, so the last
            // row read wins. For example, rows with JOBSTATUSID 2 and then 5 for the same call
            // return 5.
            if (c.moveToFirst()) {
                do {
                    startJobSync = c.getInt(c.getColumnIndex("JOBSTATUSID"));
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            // The exception is only printed. The method still closes the database and returns
            // whatever value was read before the failure, or 0.
            e.printStackTrace();
        }
        db.close();
        return startJobSync;
    }

    public String getIdFromTable(String fieldValue, String fieldName,
                                 String tableName) {
        String returnValue = "";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor cursor = db.rawQuery("SELECT " + fieldName + " FROM " + tableName
                    + " WHERE " + fieldName + " = ?", new String[]{String.valueOf(fieldValue)});
            if (cursor.moveToFirst()) {
                // Each row overwrites returnValue, so the last matching row wins; with no match or
                // after any caught exception the method returns an empty string.
                do {
                    returnValue = cursor.getString(cursor
                            .getColumnIndex(fieldName));
                } while (cursor.moveToNext());
            }
        } catch (Exception Ex) {
            Ex.printStackTrace();
        }
        db.close();
        return returnValue;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes this cast a no-op at runtime, so checked throwables pass through
        // unwrapped.
        throw (T) thrown;
    }
}
