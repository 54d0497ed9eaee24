package com.galretix.kobelco.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.galretix.kobelco.model.request.startEndJob.StartEndJobMainModel;
import com.galretix.kobelco.model.response.AcceptRejectJob.JobDetailModel;
import com.galretix.kobelco.model.response.message.ListOfMessage;
import com.galretix.kobelco.model.response.sync.ListOfFsrAtt;

import java.util.ArrayList;

/**
 * Each lookup opens the database, runs one query, copies values out and closes it again.
 * Single-value lookups keep the value from the last matching row and return "" or 0 when nothing
 * matches, so a caller cannot tell a missing row from a stored empty string or 0.
 */
public class AppDatabase extends SQLiteOpenHelper {
    Cursor cursor = null;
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
}
