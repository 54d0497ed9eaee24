package com.galretix.kobelco.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import com.galretix.kobelco.model.response.prospectsalessync.SalesListOfProspect;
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

import java.util.ArrayList;

/**
 * Holds the methods that write lists of sales and sync records into their
 * SQLite tables in bulk.
 */
public class AppDatabase extends SQLiteOpenHelper {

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

}
