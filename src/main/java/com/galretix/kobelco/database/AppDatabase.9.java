package com.galretix.kobelco.database;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import com.galretix.kobelco.model.response.salesDashboard.ListLeadStageCountDetail;

import java.util.ArrayList;

/**
 * SQLiteOpenHelper subclass. Each insert method opens the writable database, runs its insert
 * inside a transaction and closes the database again before returning.
 */
public class AppDatabase extends SQLiteOpenHelper {

    /**
     * Adds one PM_IMAGE row linking an image value to a service call id. The id is stored as text.
     */
    public void insertPMSubmit(int PMSERVICECALLID,String PMIMAGE) {
        SQLiteDatabase db = null;
        try {
            try {
                db = getWritableDatabase();
                // The transaction is opened before the statement is compiled, so the commit or
                // rollback in finally covers the whole insert.
                db.beginTransaction();

                String insertBikeEntity = "INSERT INTO PM_IMAGE" +
                        "(PMSERVICECALLID," +
                        "PMIMAGE" +
                        ") VALUES(" +
                        "?," +
                        "?" +
                        ")";
                SQLiteStatement insertBrand = db.compileStatement(insertBikeEntity);
                // The int is bound as text, so 1057 is stored as "1057". Column type affinity
                // decides whether SQLite converts it back.
                insertBrand.bindString(1, "" + PMSERVICECALLID);
                // Android's bindString throws IllegalArgumentException for a null value. A null
                // PMIMAGE is therefore caught below and no row is written.
                insertBrand.bindString(2, PMIMAGE);
                insertBrand.execute();
                insertBrand.clearBindings();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            // Marked successful on every path that gets here, so a caught exception still ends in
            // a commit. Nothing was inserted in that case if the exception came before execute.
            db.setTransactionSuccessful();
            db.endTransaction();
            // Closing here means every call reopens the database through getWritableDatabase. The
            // helper handles reopening after close.
            db.close();
        }
    }
    /**
     * Writes one SALE_DASHBOARD_DETAIL row per list item, in list order, using one transaction and
     * one compiled statement. Every column is bound as text.
     */
    public void insertSalesDashBoardDetails(ArrayList<ListLeadStageCountDetail> listLeadStageCountDetail) {
        SQLiteDatabase db = null;
        try {
            try {
                db = getWritableDatabase();
                // Every row in the loop below shares this one transaction, so the batch is
                // committed once rather than per row.
                db.beginTransaction();

                String insertBikeEntity = "INSERT INTO SALE_DASHBOARD_DETAIL" +
                        "(PROSPECTNAME," +
                        "MOBILENO," +
                        "SECMOBNO," +
                        "DISTRICTCITY," +
                        "PRODUCT," +
                        "ATTACHMENT," +
                        "PURPOSEOFVISIT," +
                        "STAGEOFLEADID," +
                        "STAGEOFLEAD," +
                        "OPPORTUNITYSTATUSID," +
                        "OPPORTUNITYSTATUS," +
                        "CreatedOn," +
                        "UpdatedOn," +
                        "NEXTFOLLOWUPDATE," +
                        "ASSIGNTO," +
                        "CREATEDBY," +
                        "SALESLEADID," +
                        "DEALERID," +
                        "DSE," +
                        "ISACTIVE," +
                        "Filter" +
                        ") VALUES(" +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?" +
                        ")";
                // Compiled once and reused for every row, so all list items are written inside the
                // single transaction opened above.
                SQLiteStatement insertBrand = db.compileStatement(insertBikeEntity);
                // An empty list inserts nothing and still commits an empty transaction. A null
                // list throws inside the try, and that is caught below.
                for (int i = 0; i < listLeadStageCountDetail.size(); i++) {
                    // Each value is concatenated onto "" before binding, so a null getter result
                    // is stored as the four-letter text "null", never SQL NULL. Numbers are stored
                    // as their decimal text.
                    insertBrand.bindString(1, "" + listLeadStageCountDetail.get(i).getProspectName());
                    insertBrand.bindString(2, "" + listLeadStageCountDetail.get(i).getMobileNo());
                    insertBrand.bindString(3, "" + listLeadStageCountDetail.get(i).getSecMobNo());
                    insertBrand.bindString(4, "" + listLeadStageCountDetail.get(i).getDistrictCity());
                    insertBrand.bindString(5, "" + listLeadStageCountDetail.get(i).getProduct());
                    insertBrand.bindString(6, "" + listLeadStageCountDetail.get(i).getAttachment());
                    insertBrand.bindString(7, "" + listLeadStageCountDetail.get(i).getPurposeOfVisit());
                    insertBrand.bindString(8, "" + listLeadStageCountDetail.get(i).getStageOfLeadId());
                    insertBrand.bindString(9, "" + listLeadStageCountDetail.get(i).getStageOfLead());
                    insertBrand.bindString(10, "" + listLeadStageCountDetail.get(i).getOpportunityStatusId());
                    insertBrand.bindString(11, "" + listLeadStageCountDetail.get(i).getOpportunityStatus());
                    insertBrand.bindString(12, "" + listLeadStageCountDetail.get(i).getCreatedOn());
                    insertBrand.bindString(13, "" + listLeadStageCountDetail.get(i).getUpdatedOn());
                    insertBrand.bindString(14, "" + listLeadStageCountDetail.get(i).getNextFollowUpDate());
                    insertBrand.bindString(15, "" + listLeadStageCountDetail.get(i).getAssignTo());
                    insertBrand.bindString(16, "" + listLeadStageCountDetail.get(i).getCreatedBy());
                    insertBrand.bindString(17, "" + listLeadStageCountDetail.get(i).getSalesLeadId());
                    insertBrand.bindString(18, "" +listLeadStageCountDetail.get(i).getDealerId());
                    insertBrand.bindString(19, "" +listLeadStageCountDetail.get(i).getDSE());
                    insertBrand.bindString(20, "" +listLeadStageCountDetail.get(i).getIsActive());
                    insertBrand.bindString(21, "" +listLeadStageCountDetail.get(i).getFilter());
                    insertBrand.execute();
                    // All 21 indexes are rebound on each pass, so a row never carries over a value
                    // from the previous item.
                    insertBrand.clearBindings();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            // setTransactionSuccessful must come before endTransaction, or the transaction rolls
            // back. Because it sits in the finally block, it runs even after the inner catch. Rows
            // executed before the exception, such as earlier items of the list, are committed.
            db.setTransactionSuccessful();
            db.endTransaction();
            // The database is closed after the batch, so the next insert method opens it again.
            db.close();
        }
    }
    /**
     * Writes one SALE_DASHBOARD_DSM_LISTING row for a single stage of one DSE. Several stages for
     * the same DSE need several calls and produce several rows, each with one non-zero id/count
     * pair. This is a plain INSERT, so repeated calls with the same ids add rows unless the table
     * rejects them.
     */
    public void insertSalesDashBoardStageCount(int DealerId,String DealerName,int DSEID,String DSEName,int STAGEOFLEADID,int STAGEOFLEADCOUNT) {
        SQLiteDatabase db = null;
        try {
            try {
                db = getWritableDatabase();
                db.beginTransaction();

                String insertBikeEntity = "INSERT INTO SALE_DASHBOARD_DSM_LISTING" +
                        "(DEALERID," +
                        "DEALERNAME," +
                        "DSEID," +
                        "DSENAME," +
                        "LEADCOLDID," +
                        "LEADCOLD," +
                        "LEADWARMID," +
                        "LEADWARM," +
                        "LEADHOTID," +
                        "LEADHOT," +
                        "QUOTATIONID," +
                        "QUOTATION," +
                        "PROFORMAINVOICEID," +
                        "PROFORMAINVOICE," +
                        "ORDERWITHMMID," +
                        "ORDERWITHMM," +
                        "FINANCIERDOID," +
                        "FINANCIERDO," +
                        "INVOICEID," +
                        "INVOICE," +
                        "LOSTID," +
                        "LOST," +
                        "CLOSEDID," +
                        "CLOSED," +
                        "OPENID," +
                        "OPEN," +
                        "WONID," +
                        "WON" +
                        ") VALUES(" +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?" +
                        ")";
                // A fresh statement per call starts with every parameter unbound. That is why a
                // stage id outside 1 to 8 leaves NULLs in parameters 5 to 20.
                SQLiteStatement insertBrand = db.compileStatement(insertBikeEntity);
                // The ids are bound as decimal text. A null DealerName or DSEName is stored as the
                // text "null" through the concatenation on the next lines.
                insertBrand.bindString(1, "" + DealerId);
                insertBrand.bindString(2, "" + DealerName);
                insertBrand.bindString(3, "" + DSEID);
                insertBrand.bindString(4, "" + DSEName);
                // STAGEOFLEADID picks which id/count pair gets the real values. Stage k fills
                // parameters 2k+3 and 2k+4. For example, stage 4 with a count of 17 binds "4" to
                // QUOTATIONID (11) and "17" to QUOTATION (12), and the other pairs from 5 to 20
                // get "0". If the column list above is reordered, these indexes must move with it.
                if (STAGEOFLEADID == 1) {
                    insertBrand.bindString(5, "" + STAGEOFLEADID);
                    insertBrand.bindString(6, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");

                } else if (STAGEOFLEADID == 2) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + STAGEOFLEADID);
                    insertBrand.bindString(8, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");

                } else if (STAGEOFLEADID == 3) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + STAGEOFLEADID);
                    insertBrand.bindString(10, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 4) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + STAGEOFLEADID);
                    insertBrand.bindString(12, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 5) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + STAGEOFLEADID);
                    insertBrand.bindString(14, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 6) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + STAGEOFLEADID);
                    insertBrand.bindString(16, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 7) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + STAGEOFLEADID);
                    insertBrand.bindString(18, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 8) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + STAGEOFLEADID);
                    insertBrand.bindString(20, "" +STAGEOFLEADCOUNT);
                }
                // Parameters 21 to 28 (LOSTID through WON) are "0" for every stage, because no
                // stage id maps to them. Only stage ids 1 to 8 match a branch. For any other
                // value, parameters 5 to 20 are never bound and SQLite stores NULL there, while 21
                // to 28 still get "0".
                insertBrand.bindString(21, "" + "0");
                insertBrand.bindString(22, "" + "0");
                insertBrand.bindString(23, "" + "0");
                insertBrand.bindString(24, "" + "0");
                insertBrand.bindString(25, "" + "0");
                insertBrand.bindString(26, "" + "0");
                insertBrand.bindString(27, "" + "0");
                insertBrand.bindString(28, "" + "0");
                insertBrand.execute();
                // The statement is not reused after this call, so this clear only matters if the
                // method later reuses it.
                insertBrand.clearBindings();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Writes one SALE_DASHBOARD_DEALER_LISTING row holding the count for a single stage. Each call
     * adds a new row; nothing here looks up or updates an existing one.
     */
    public void insertSalesDashBoardStageCountDEALER(int DealerId,String DealerName,int DSEID,String DSEName,int STAGEOFLEADID,int STAGEOFLEADCOUNT) {
        SQLiteDatabase db = null;
        try {
            try {
                db = getWritableDatabase();
                db.beginTransaction();

                String insertBikeEntity = "INSERT INTO SALE_DASHBOARD_DEALER_LISTING" +
                        "(DEALERID," +
                        "DEALERNAME," +
                        "DSEID," +
                        "DSENAME," +
                        "LEADCOLDID," +
                        "LEADCOLD," +
                        "LEADWARMID," +
                        "LEADWARM," +
                        "LEADHOTID," +
                        "LEADHOT," +
                        "QUOTATIONID," +
                        "QUOTATION," +
                        "PROFORMAINVOICEID," +
                        "PROFORMAINVOICE," +
                        "ORDERWITHMMID," +
                        "ORDERWITHMM," +
                        "FINANCIERDOID," +
                        "FINANCIERDO," +
                        "INVOICEID," +
                        "INVOICE," +
                        "LOSTID," +
                        "LOST," +
                        "CLOSEDID," +
                        "CLOSED," +
                        "OPENID," +
                        "OPEN," +
                        "WONID," +
                        "WON" +
                        ") VALUES(" +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?" +
                        ")";
                // A new statement starts with no bindings, so only the indexes bound below carry
                // values.
                SQLiteStatement insertBrand = db.compileStatement(insertBikeEntity);
                // As in the DSM insert, ints become decimal text and a null name becomes the text
                // "null".
                insertBrand.bindString(1, "" + DealerId);
                insertBrand.bindString(2, "" + DealerName);
                insertBrand.bindString(3, "" + DSEID);
                insertBrand.bindString(4, "" + DSEName);
                // Same stage-to-column mapping as the DSM listing insert. Stage k goes to
                // parameters 2k+3 and 2k+4, so stage 1 lands in LEADCOLDID/LEADCOLD (5, 6) and
                // stage 8 in INVOICEID/INVOICE (19, 20).
                if (STAGEOFLEADID == 1) {
                    insertBrand.bindString(5, "" + STAGEOFLEADID);
                    insertBrand.bindString(6, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");

                } else if (STAGEOFLEADID == 2) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + STAGEOFLEADID);
                    insertBrand.bindString(8, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");

                } else if (STAGEOFLEADID == 3) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + STAGEOFLEADID);
                    insertBrand.bindString(10, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 4) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + STAGEOFLEADID);
                    insertBrand.bindString(12, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 5) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + STAGEOFLEADID);
                    insertBrand.bindString(14, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 6) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + STAGEOFLEADID);
                    insertBrand.bindString(16, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 7) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + STAGEOFLEADID);
                    insertBrand.bindString(18, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 8) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + STAGEOFLEADID);
                    insertBrand.bindString(20, "" +STAGEOFLEADCOUNT);
                }
                // LOSTID through WON are always "0" here. With a stage id outside 1 to 8,
                // parameters 5 to 20 stay unbound and are stored as NULL.
                insertBrand.bindString(21, "" + "0");
                insertBrand.bindString(22, "" + "0");
                insertBrand.bindString(23, "" + "0");
                insertBrand.bindString(24, "" + "0");
                insertBrand.bindString(25, "" + "0");
                insertBrand.bindString(26, "" + "0");
                insertBrand.bindString(27, "" + "0");
                insertBrand.bindString(28, "" + "0");
                insertBrand.execute();
                insertBrand.clearBindings();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    /**
     * Inserts into SALE_DASHBOARD_DEALER_LISTING with the same column layout and stage mapping as
     * insertSalesDashBoardStageCountDEALER. One call gives one row for one stage.
     */
    public void insertSalesDashBoardStageCountEmployee(int DealerId,String DealerName,int DSEID,String DSEName,int STAGEOFLEADID,int STAGEOFLEADCOUNT) {
        SQLiteDatabase db = null;
        try {
            try {
                db = getWritableDatabase();
                db.beginTransaction();

                String insertBikeEntity = "INSERT INTO SALE_DASHBOARD_DEALER_LISTING" +
                        "(DEALERID," +
                        "DEALERNAME," +
                        "DSEID," +
                        "DSENAME," +
                        "LEADCOLDID," +
                        "LEADCOLD," +
                        "LEADWARMID," +
                        "LEADWARM," +
                        "LEADHOTID," +
                        "LEADHOT," +
                        "QUOTATIONID," +
                        "QUOTATION," +
                        "PROFORMAINVOICEID," +
                        "PROFORMAINVOICE," +
                        "ORDERWITHMMID," +
                        "ORDERWITHMM," +
                        "FINANCIERDOID," +
                        "FINANCIERDO," +
                        "INVOICEID," +
                        "INVOICE," +
                        "LOSTID," +
                        "LOST," +
                        "CLOSEDID," +
                        "CLOSED," +
                        "OPENID," +
                        "OPEN," +
                        "WONID," +
                        "WON" +
                        ") VALUES(" +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?," +
                        "?" +
                        ")";
                // Unbound indexes on this new statement are stored as NULL when it executes.
                SQLiteStatement insertBrand = db.compileStatement(insertBikeEntity);
                // Ints are bound as decimal text, and a null name is stored as "null".
                insertBrand.bindString(1, "" + DealerId);
                insertBrand.bindString(2, "" + DealerName);
                insertBrand.bindString(3, "" + DSEID);
                insertBrand.bindString(4, "" + DSEName);
                // Stage k fills parameters 2k+3 and 2k+4, the same layout as the two inserts
                // above. Stage 2 with a count of 5 writes "2" to LEADWARMID and "5" to LEADWARM.
                if (STAGEOFLEADID == 1) {
                    insertBrand.bindString(5, "" + STAGEOFLEADID);
                    insertBrand.bindString(6, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");

                } else if (STAGEOFLEADID == 2) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + STAGEOFLEADID);
                    insertBrand.bindString(8, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");

                } else if (STAGEOFLEADID == 3) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + STAGEOFLEADID);
                    insertBrand.bindString(10, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 4) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + STAGEOFLEADID);
                    insertBrand.bindString(12, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 5) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + STAGEOFLEADID);
                    insertBrand.bindString(14, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 6) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + STAGEOFLEADID);
                    insertBrand.bindString(16, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 7) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + STAGEOFLEADID);
                    insertBrand.bindString(18, "" +STAGEOFLEADCOUNT);
                    insertBrand.bindString(19, "" + "0");
                    insertBrand.bindString(20, "" + "0");
                } else if (STAGEOFLEADID == 8) {
                    insertBrand.bindString(5, "" + "0");
                    insertBrand.bindString(6, "" + "0");
                    insertBrand.bindString(7, "" + "0");
                    insertBrand.bindString(8, "" + "0");
                    insertBrand.bindString(9, "" + "0");
                    insertBrand.bindString(10, "" + "0");
                    insertBrand.bindString(11, "" + "0");
                    insertBrand.bindString(12, "" + "0");
                    insertBrand.bindString(13, "" + "0");
                    insertBrand.bindString(14, "" + "0");
                    insertBrand.bindString(15, "" + "0");
                    insertBrand.bindString(16, "" + "0");
                    insertBrand.bindString(17, "" + "0");
                    insertBrand.bindString(18, "" + "0");
                    insertBrand.bindString(19, "" + STAGEOFLEADID);
                    insertBrand.bindString(20, "" +STAGEOFLEADCOUNT);
                }
                // Parameters 21 to 28 are "0" whatever the stage. An unmatched stage id leaves 5
                // to 20 unbound, which stores NULL.
                insertBrand.bindString(21, "" + "0");
                insertBrand.bindString(22, "" + "0");
                insertBrand.bindString(23, "" + "0");
                insertBrand.bindString(24, "" + "0");
                insertBrand.bindString(25, "" + "0");
                insertBrand.bindString(26, "" + "0");
                insertBrand.bindString(27, "" + "0");
                insertBrand.bindString(28, "" + "0");
                insertBrand.execute();
                insertBrand.clearBindings();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
}
