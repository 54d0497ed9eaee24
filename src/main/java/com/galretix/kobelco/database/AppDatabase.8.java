package com.galretix.kobelco.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import com.galretix.kobelco.campaign.POJOTargetObjective;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignList;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignMachineList;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionDetails;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionList;
import com.galretix.kobelco.database.pojo.campaign.POJODocView;
import com.galretix.kobelco.model.request.startEndJob.StartEndJobMainModel;
import com.galretix.kobelco.model.response.message.ListOfMessage;
import com.galretix.kobelco.preferences.AppSharedPreference;

import java.util.ArrayList;

/**
 * SQLiteOpenHelper holding the insert helpers for the app's offline tables and one two-condition
 * lookup. Every method opens the writable database, writes or reads, and closes it before
 * returning.
 */
public class AppDatabase extends SQLiteOpenHelper {
    /**
     * Holds the cursor of the most recent get_id_with_two call, so overlapping calls on the same
     * instance replace each other's cursor.
     */
    Cursor cursor = null;
    /**
     * These four names are overwritten by every get_id_with_two call and carry no meaning between
     * calls.
     */
    String COLUMN_NAME;
    String TABLE_NAME;
    String SET_TABLE1_COLUMN1;
    String SET_TABLE1_COLUMN2;
    /**
     * Needed by insertCampaignOfflineList to reach shared preferences.
     */
    private final Context context;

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

}
