package com.galretix.kobelco.database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.galretix.kobelco.model.response.salessync.SalesListOfBranch;
import com.galretix.kobelco.model.response.salessync.SalesListOfIndustry;
import com.galretix.kobelco.model.response.salessync.SalesListOfInfoSource;
import com.galretix.kobelco.model.response.salessync.SalesListOfLeadReason;
import com.galretix.kobelco.model.response.salessync.SalesListOfMarketInfoCategory;
import com.galretix.kobelco.model.response.salessync.SalesListOfMarketInfoType;
import com.galretix.kobelco.model.response.salessync.SalesListOfModel;
import com.galretix.kobelco.model.response.salessync.SalesListOfOpportunitystatus;
import com.galretix.kobelco.model.response.salessync.SalesListOfProspectProfile;
import com.galretix.kobelco.model.response.salessync.SalesListOfPurposeOfVisit;
import com.galretix.kobelco.model.response.salessync.SalesListOfTypeOfLead;
import com.galretix.kobelco.model.response.salessync.SalesListOfTypeSale;
import com.galretix.kobelco.model.response.sync.ListOfAttType;
import com.galretix.kobelco.model.response.sync.ListOfMachinestatus;
import com.galretix.kobelco.model.response.sync.ListOfPart;

import java.util.ArrayList;

/**
 * Reads lookup tables from the local database into model lists. Every getter creates its list
 * before it opens the database, so the result is never null. An empty table or no matching rows
 * gives an empty list. An exception is printed, and the rows added before it are returned.
 */
public class AppDatabase extends SQLiteOpenHelper {

    Cursor cursor = null;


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
}
