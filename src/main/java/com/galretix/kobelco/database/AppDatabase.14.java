package com.galretix.kobelco.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.galretix.kobelco.application.BaseApplication;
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

import java.util.ArrayList;

/** Sqlite database for storing app data */
public class AppDatabase extends SQLiteOpenHelper {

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
}
