package com.galretix.kobelco.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.model.response.prospectsalessync.SalesListOfProspect;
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

import java.util.ArrayList;

public class AppDatabase extends SQLiteOpenHelper {

    Cursor cursor = null;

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

}
