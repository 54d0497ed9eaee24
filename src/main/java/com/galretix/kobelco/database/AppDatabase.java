package com.galretix.kobelco.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.galretix.kobelco.model.response.salessync.SalesListOfCity;
import com.galretix.kobelco.model.response.sync.ListOfCheckListControl;
import com.galretix.kobelco.model.response.sync.ListOfCheckListControlPDI;
import com.galretix.kobelco.model.response.sync.ListOfIntervalChecklistControl;
import com.galretix.kobelco.model.response.sync.ListOfPDIInstChkList;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.utils.Logger;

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

}
