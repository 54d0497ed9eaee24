package com.galretix.kobelco.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import com.galretix.kobelco.model.request.UpdateLead;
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

import java.util.ArrayList;

/**
 * AppDatabase is the app's SQLiteOpenHelper. Every insert method here follows one pattern: open
 * the writable database, start a transaction, compile one INSERT, then bind and run it once per
 * list element. bindString positions are 1-based and must follow the column list of that INSERT.
 * Every value is bound as text, so reordering one side without the other puts data in the wrong
 * columns with no error.
 */
public class AppDatabase extends SQLiteOpenHelper {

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


}
