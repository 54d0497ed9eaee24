package com.galretix.kobelco.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.galretix.kobelco.campaign.POJOTargetObjective;
import com.galretix.kobelco.database.pojo.campaign.POJODocView;
import com.galretix.kobelco.model.request.UpdateLead;
import com.galretix.kobelco.model.request.offlineSalesCreateLeadData.CreateLeadOffline;
import com.galretix.kobelco.model.response.prospectsalessync.SalesListOfProspect;
import com.galretix.kobelco.model.response.salessync.SalesListOfState;
import com.galretix.kobelco.model.response.sync.ListOfJob;
import com.galretix.kobelco.model.response.sync.ListOfReason;

import java.util.ArrayList;

public class AppDatabase extends SQLiteOpenHelper {

    String TABLE_NAME,COLUMN_NAME,SET_TABLE1_COLUMN1;
    /**
     * Only get_id uses this field; the other methods declare their own local cursors.
     */
    Cursor cursor=null;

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

}
