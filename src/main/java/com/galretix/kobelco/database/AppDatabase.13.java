package com.galretix.kobelco.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.model.request.UpdateLead;
import com.galretix.kobelco.model.response.prospectsalessync.SalesLeadForUpdateDetail;
import com.galretix.kobelco.model.response.salessync.SalesListOfAttType;
import com.galretix.kobelco.model.response.salessync.SalesListOfAttachment;
import com.galretix.kobelco.model.response.salessync.SalesListOfBranch;
import com.galretix.kobelco.model.response.salessync.SalesListOfCity;
import com.galretix.kobelco.model.response.salessync.SalesListOfCompetition;
import com.galretix.kobelco.model.response.salessync.SalesListOfCompetitionModel;
import com.galretix.kobelco.model.response.salessync.SalesListOfDealer;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.utils.Logger;

import java.util.ArrayList;

/**
 * Local SQLite store for service jobs, images and sales sync lists; the update helpers open a
 * writable database, change matching rows and close it again on every call.
 */
public class AppDatabase extends SQLiteOpenHelper{


    private final Context context;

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







}
