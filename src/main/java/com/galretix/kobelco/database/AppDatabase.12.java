package com.galretix.kobelco.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import com.galretix.kobelco.model.response.salessync.ActionTaken;
import com.galretix.kobelco.model.response.salessync.FailureCategory;
import com.galretix.kobelco.model.response.salessync.FailureSubCategory;
import com.galretix.kobelco.model.response.salessync.FailureSubSubCategory;
import com.galretix.kobelco.model.response.sync.ListOfCallType;
import com.galretix.kobelco.model.response.sync.ListOfCheckListControl;
import com.galretix.kobelco.model.response.sync.ListOfCheckListControlPDI;
import com.galretix.kobelco.model.response.sync.ListOfCheckListInterval;
import com.galretix.kobelco.model.response.sync.ListOfFPCCode;
import com.galretix.kobelco.model.response.sync.ListOfFsrAtt;
import com.galretix.kobelco.model.response.sync.ListOfIntervalChecklistControl;
import com.galretix.kobelco.model.response.sync.ListOfJob;
import com.galretix.kobelco.model.response.sync.ListOfJobstatus;
import com.galretix.kobelco.model.response.sync.ListOfMachinestatus;
import com.galretix.kobelco.model.response.sync.ListOfPDI;
import com.galretix.kobelco.model.response.sync.ListOfPDIInstChkList;
import com.galretix.kobelco.model.response.sync.ListOfPart;
import com.galretix.kobelco.model.response.sync.ListOfReason;
import com.galretix.kobelco.model.response.sync.ListOfSystemCheckList;
import com.galretix.kobelco.utils.StringUtils;

import java.util.ArrayList;

/**
 * Each insert method opens the writable database, loads one synced list inside a single
 * transaction, and closes the database before returning, so no connection is left open for the
 * caller.
 */
public class AppDatabase extends SQLiteOpenHelper {

    // QUERY FOR INSERT GET LIST OF CALL TYPE
    public void insertSyncGetListOfCallType(ArrayList<ListOfCallType> listOfCallTypes) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            // One transaction around the whole batch lets SQLite write all rows as a single commit
            // instead of one per INSERT. This matters for long lists such as parts or jobs.
            db.beginTransaction();
            // The statement is compiled once outside the loop and rebound for each row. For an
            // empty list the loop never runs and no row is written.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_CALL_TYPE(CALLTYPEID,CALLTYPE,ISACTIVE) VALUES(?,?,?)");
            for (int i = 0; i < listOfCallTypes.size(); i++) {
                // Values are bound as text. A call type id of 5 is passed as the string "5", and
                // the column's declared type decides how SQLite keeps it.
                insertStmt.bindString(1, "" + (listOfCallTypes.get(i).getCallTypeId()));
                // getCallType() is bound directly, and bindString rejects null, so every call type
                // needs a name.
                insertStmt.bindString(2, listOfCallTypes.get(i).getCallType());
                insertStmt.bindString(3, "" + (listOfCallTypes.get(i).getIsActive()));
                insertStmt.execute();
                // Clearing after execute leaves no value from the previous row on the reused
                // statement.
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT GET LIST OF CHECK LIST CONTROL
    public void insertSyncGetListOfCheckListControl(ArrayList<ListOfCheckListControl> listOfCheckListControls) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // Rows are only appended, and this method does not remove rows left by an earlier
            // sync.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_CHECKLIST_CONTROL(CHECKLISTCONTROLID,CHECKLISTCONTROLNAME) VALUES(?,?)");
            for (int i = 0; i < listOfCheckListControls.size(); i++) {
                insertStmt.bindString(1, "" + (listOfCheckListControls.get(i).getId()));
                insertStmt.bindString(2, "" + (listOfCheckListControls.get(i).getName()));
                insertStmt.execute();
                insertStmt.clearBindings();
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
     * Stores one row per pair of PDI inspection checklist id and control type id.
     */
    public void insertSyncGetListOfCheckListControlPDI(ArrayList<ListOfCheckListControlPDI> listOfCheckListControlPDIs) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_CHECKLIST_CONTROL_PDI(PDIINSTCHECKLISTID,CONTROLTYPEID) VALUES(?,?)");
            for (int i = 0; i < listOfCheckListControlPDIs.size(); i++) {
                insertStmt.bindString(1, "" + (listOfCheckListControlPDIs.get(i).getPDIInstChecklistId()));
                insertStmt.bindString(2, "" + (listOfCheckListControlPDIs.get(i).getControlTypeId()));
                insertStmt.execute();
                insertStmt.clearBindings();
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
     * Stores checklist intervals. Each row ties a checklist id to its system checklist id and
     * maintenance checklist id, together with the interval, HMR and maintenance-to-perform values.
     */
    public void insertSyncGetListOfCheckListInterval(ArrayList<ListOfCheckListInterval> listOfCheckListIntervals) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // Six placeholders are bound 1 to 6 in the order of the column list, so CHECKLISTHMR
            // at 3 takes getHMR().
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_CHECK_LIST_INTERVAL(CHECKLISTID,CHECKLISTINTERVAL,CHECKLISTHMR,SYSTEMCHECKLISTID,MAINTAINANCECHECKLISTID,CHECKLISTMAINTAINENCETOPERFORM) VALUES(?,?,?,?,?,?)");
            for (int i = 0; i < listOfCheckListIntervals.size(); i++) {
                insertStmt.bindString(1, "" + (listOfCheckListIntervals.get(i).getId()));
                insertStmt.bindString(2, "" + (listOfCheckListIntervals.get(i).getInterval()));
                insertStmt.bindString(3, "" + (listOfCheckListIntervals.get(i).getHMR()));
                insertStmt.bindString(4, "" + (listOfCheckListIntervals.get(i).getSystemChecklistId()));
                insertStmt.bindString(5, "" + (listOfCheckListIntervals.get(i).getMaintainanceChecklistId()));
                insertStmt.bindString(6, "" + (listOfCheckListIntervals.get(i).getMaintainanceToPerform()));
                insertStmt.execute();
                insertStmt.clearBindings();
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
     * Stores FPC codes with their description, active flag and the employee id from the sync
     * response.
     */
    public void insertSyncGetListOfFPCCode(ArrayList<ListOfFPCCode> listOfFPCCodes) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_FPCCODE(FPCCODEID,FPCCODE,DESCRIPTION,ISACTIVE,LOGINEMPLOYEEID) VALUES(?,?,?,?,?)");
            for (int i = 0; i < listOfFPCCodes.size(); i++) {
                insertStmt.bindString(1, "" + (listOfFPCCodes.get(i).getFPCCodeId()));
                insertStmt.bindString(2, "" + (listOfFPCCodes.get(i).getFPCCode()));
                insertStmt.bindString(3, "" + (listOfFPCCodes.get(i).getDescription()));
                // The boolean is bound as "1" when active and "0" otherwise, so ISACTIVE holds 1
                // or 0 rather than a true or false word.
                insertStmt.bindString(4, "" + (listOfFPCCodes.get(i).isActive() ? 1 : 0));
                insertStmt.bindString(5, "" + listOfFPCCodes.get(i).getLoginEmployeeId());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF INTERVAL CHECK LIST CONTROL
    public void insertSyncGetListOfIntervalChecklistControl(ArrayList<ListOfIntervalChecklistControl> listOfIntervalChecklistControls) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_INTERVAL_CHECKLIST_CONTROL(MAINTAINANCECHECKLISTID,CONTROLTYPEID) VALUES(?,?)");
            for (int i = 0; i < listOfIntervalChecklistControls.size(); i++) {
                insertStmt.bindString(1, "" + (listOfIntervalChecklistControls.get(i).getMaintainanceChecklistId()));
                insertStmt.bindString(2, "" + (listOfIntervalChecklistControls.get(i).getControlTypeId()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF JOB
    public void insertSyncGetListOfJob(ArrayList<ListOfJob> listOfJobs) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // Twenty-one columns match twenty-one placeholders. Bind index n goes to the nth
            // column in the list: 14 is FAILUREDATE and 17 is IsAcceptReject. Adding or moving a
            // column means renumbering every later bind.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_JOB(SERVICECALLID,MACHINESERIALNO,MODEL,CONTACTPERSON,CONTACTNO,CALLTYPE,CALLSUBTYPE,CALLSTATUSONMOBILE,JOBDETAILID,DEALERREPORTNO,CUSTOMERNAME,PRIMARYNUMBER,CALLCREATEDATE,FAILUREDATE,DELIVERYDATE,HMR,IsAcceptReject,EngineNo,CALLTYPEID,CALLSUBTYPEID,Subject) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            for (int i = 0; i < listOfJobs.size(); i++) {
                insertStmt.bindString(1, "" + (listOfJobs.get(i).getServiceCallId()));
                // These fields are bound with no null check, and bindString rejects null, so every
                // job must carry a value for each of them.
                insertStmt.bindString(2, listOfJobs.get(i).getMachineSerialNo());
                insertStmt.bindString(3, listOfJobs.get(i).getModel());
                insertStmt.bindString(4, listOfJobs.get(i).getContactPerson());
                insertStmt.bindString(5, listOfJobs.get(i).getContactNo());
                insertStmt.bindString(6, listOfJobs.get(i).getCallType());
                insertStmt.bindString(7, listOfJobs.get(i).getCallSubType());
                insertStmt.bindString(8, "" + (listOfJobs.get(i).getCallStatusOnMobile()));
                insertStmt.bindString(9, "" + (listOfJobs.get(i).getJobDetailId()));
                insertStmt.bindString(10, listOfJobs.get(i).getDealerReportNo());
                insertStmt.bindString(11, listOfJobs.get(i).getCustomerName());
                insertStmt.bindString(12, listOfJobs.get(i).getPrimaryNumber());
                insertStmt.bindString(13, listOfJobs.get(i).getCallCreateDate());
                // A missing failure date, whether null or empty, is stored as an empty string
                // because bindString cannot take null.
                if (StringUtils.isNullOrEmpty(listOfJobs.get(i).getFailureDate())) {
                    insertStmt.bindString(14, "");
                } else {
                    insertStmt.bindString(14, listOfJobs.get(i).getFailureDate());
                }
                insertStmt.bindString(15, listOfJobs.get(i).getDeliveryDate());
                insertStmt.bindString(16, "" + (listOfJobs.get(i).getHMR()));
                // The same rule as for the failure date applies here: null or empty becomes "".
                if (!StringUtils.isNullOrEmpty(listOfJobs.get(i).getIsAcceptReject())) {
                    insertStmt.bindString(17, listOfJobs.get(i).getIsAcceptReject());
                } else
                    insertStmt.bindString(17, "");

                // Concatenating with "" turns these values into text before binding, so bindString
                // always receives a non-null string here.
                insertStmt.bindString(18, "" + listOfJobs.get(i).getEngineNo());
                insertStmt.bindString(19, "" + listOfJobs.get(i).getCallTypeId());
                insertStmt.bindString(20, "" + listOfJobs.get(i).getCallSubTypeId());
                insertStmt.bindString(21, "" + listOfJobs.get(i).getSubject());

                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF JOB STATUS
    public void insertSyncGetListOfJobStatus(ArrayList<ListOfJobstatus> listOfJobstatuses) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_JOB_STATUS(JOBID,JOBSTATUS) VALUES(?,?)");
            for (int i = 0; i < listOfJobstatuses.size(); i++) {
                insertStmt.bindString(1, "" + (listOfJobstatuses.get(i).getId()));
                insertStmt.bindString(2, "" + (listOfJobstatuses.get(i).getJobStatus()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF MACHINE STATUS
    public void insertSyncGetListOfMachineStatus(ArrayList<ListOfMachinestatus> listOfMachinestatuses) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_MACHINE_STATUS(MACHINESTATUSID,MACHINESTATUSNAME) VALUES(?,?)");
            for (int i = 0; i < listOfMachinestatuses.size(); i++) {
                insertStmt.bindString(1, "" + (listOfMachinestatuses.get(i).getId()));
                // The name is bound with no conversion, so it must not be null.
                insertStmt.bindString(2, listOfMachinestatuses.get(i).getName());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF PDI
    public void insertSyncGetListOfPDI(ArrayList<ListOfPDI> listOfPDIs) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_PDI(PDICHECKLISTID,PDICHECKLISTNAME) VALUES(?,?)");
            for (int i = 0; i < listOfPDIs.size(); i++) {
                insertStmt.bindString(1, "" + (listOfPDIs.get(i).getPDIChecklistId()));
                insertStmt.bindString(2, "" + (listOfPDIs.get(i).getPDIChecklistName()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF PDI INST CHECK LIST
    public void insertSyncGetListOfPDIInstChkList(ArrayList<ListOfPDIInstChkList> listOfPDIInstChkLists) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // The table's first column is PDICHECKLISTID, so the parent checklist id binds at 1
            // and the item's own id at 2, which is not the order of the getters' names.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_PDI_INST_CHK_LIST(PDICHECKLISTID,ID_D,PDIINSTCHECKLISTNAME) VALUES(?,?,?)");
            for (int i = 0; i < listOfPDIInstChkLists.size(); i++) {
                insertStmt.bindString(1, "" + (listOfPDIInstChkLists.get(i).getPDIChecklistId()));
                insertStmt.bindString(2, "" + (listOfPDIInstChkLists.get(i).getId()));
                insertStmt.bindString(3, "" + (listOfPDIInstChkLists.get(i).getPDIInstChecklistName()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF PART
    public void insertSyncGetListOfPart(ArrayList<ListOfPart> listOfParts) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // Fifteen columns are bound in list order. MODELIDS and MODELID are separate columns,
            // filled from getModelIds() at 13 and getModelId() at 14.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_PART(PARTID,PARTNO,PARTNAME,PARTORATTPART,ISPARTORATTACHMENTID,OTHERDETAILS,PRODUCTSUBCATEGORYID,PRODUCTSUBCATEGORY,PRODUCTCATEGORYID,PRODUCTCATEGORY,ISACTIVE,LOGINEMPLOYEEID,MODELIDS,MODELID,PARTQTY) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            for (int i = 0; i < listOfParts.size(); i++) {
                insertStmt.bindString(1, "" + (listOfParts.get(i).getId()));
                insertStmt.bindString(2, "" + (listOfParts.get(i).getPartNo()));
                insertStmt.bindString(3, "" + (listOfParts.get(i).getPartName()));
                insertStmt.bindString(4, "" + (listOfParts.get(i).getPartOrAttPart()));
                insertStmt.bindString(5, "" + (listOfParts.get(i).getIsPartOrAttachmentId()));
                insertStmt.bindString(6, "" + (listOfParts.get(i).getOtherDetails()));
                insertStmt.bindString(7, "" + (listOfParts.get(i).getProductSubCategoryId()));
                insertStmt.bindString(8, "" + (listOfParts.get(i).getProductSubCategory()));
                insertStmt.bindString(9, "" + (listOfParts.get(i).getProductCategoryId()));
                insertStmt.bindString(10, "" + (listOfParts.get(i).getProductCategory()));
                // This is bound as "1" for active and "0" otherwise, the same as for FPC codes.
                insertStmt.bindString(11, "" + (listOfParts.get(i).isActive() ? 1 : 0));
                insertStmt.bindString(12, "" + listOfParts.get(i).getLoginEmployeeId());
                insertStmt.bindString(13, "" + listOfParts.get(i).getModelIds());
                insertStmt.bindString(14, "" + listOfParts.get(i).getModelId());
                insertStmt.bindString(15, "" + listOfParts.get(i).getPartQty());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF REASON
    public void insertSyncGetListOfReason(ArrayList<ListOfReason> listOfReasons) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_REASON(REASONID,REASONNAME) VALUES(?,?)");
            for (int i = 0; i < listOfReasons.size(); i++) {
                insertStmt.bindString(1, "" + (listOfReasons.get(i).getId()));
                // getReason() is bound directly, so every reason must have a non-null text.
                insertStmt.bindString(2, listOfReasons.get(i).getReason());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    // QUERY FOR INSERT LIST OF SYSTEM CHECK LIST
    public void insertSyncGetListOfSystemCheckList(ArrayList<ListOfSystemCheckList> listOfSystemCheckLists) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_SYSTEM_CHECK_LIST(SYSTEMCHECKLISTID,SYSTEMCHECKLISTNAME) VALUES(?,?)");
            for (int i = 0; i < listOfSystemCheckLists.size(); i++) {
                insertStmt.bindString(1, "" + (listOfSystemCheckLists.get(i).getId()));
                insertStmt.bindString(2, "" + (listOfSystemCheckLists.get(i).getName()));
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    //QUERY FOR INSERT ACTION TAKEN
    public void insertSyncListOfActionTaken(ArrayList<ActionTaken> listOfActionTaken) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_ACTION_TAKEN(ActionId,Name) VALUES(?,?)");
            for (int i = 0; i < listOfActionTaken.size(); i++) {
                insertStmt.bindString(1, "" + (listOfActionTaken.get(i).getId()));
                // The action name is bound as is and must not be null.
                insertStmt.bindString(2, listOfActionTaken.get(i).getName());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    //QUERY FOR INSERT FAILURE CATEGORY
    public void insertSyncListOfFailureCategory(ArrayList<FailureCategory> listOfFailureCategory) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_FAILURE_CATEGORY(FailureCategoryId,FailureCategory) VALUES(?,?)");
            for (int i = 0; i < listOfFailureCategory.size(); i++) {
                insertStmt.bindString(1, "" + (listOfFailureCategory.get(i).getFailureCategoryId()));
                // The category name is bound without conversion and must not be null.
                insertStmt.bindString(2, listOfFailureCategory.get(i).getFailureCategory());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    //QUERY FOR INSERT FAILURE SUB CATEGORY
    public void insertSyncListOfFailureSubCategory(ArrayList<FailureSubCategory> listOfFailureSubCategory) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // Each sub category row carries its parent FailureCategoryId, which links it to a row
            // of the category table.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_FAILURE_SUB_CATEGORY(FailureCategoryId,FailureSubCategoryId,FailureSubCategory) VALUES(?,?,?)");
            for (int i = 0; i < listOfFailureSubCategory.size(); i++) {
                insertStmt.bindString(1, "" + (listOfFailureSubCategory.get(i).getFailureCategoryId()));
                insertStmt.bindString(2, "" + (listOfFailureSubCategory.get(i).getFailureSubCategoryId()));
                insertStmt.bindString(3, listOfFailureSubCategory.get(i).getFailureSubCategory());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    //QUERY FOR INSERT FAILURE SUB SUB CATEGORY
    public void insertSyncListOfFailureSubSubCategory(ArrayList<FailureSubSubCategory> listOfFailureSubSubCategory) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            // Sub sub category rows carry both ancestor ids, category first and then sub category,
            // ahead of their own id. This keeps the three failure tables linked by id.
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_FAILURE_SUB_SUB_CATEGORY(FailureCategoryId,FailureSubCategoryId,FailureSubSubCategoryId,FailureSubSubCategory) VALUES(?,?,?,?)");
            for (int i = 0; i < listOfFailureSubSubCategory.size(); i++) {
                insertStmt.bindString(1, "" + (listOfFailureSubSubCategory.get(i).getFailureCategoryId()));
                insertStmt.bindString(2, "" + (listOfFailureSubSubCategory.get(i).getFailureSubCategoryId()));
                insertStmt.bindString(3, "" + (listOfFailureSubSubCategory.get(i).getFailureSubSubCategoryId()));
                insertStmt.bindString(4, listOfFailureSubSubCategory.get(i).getFailureSubSubCategory());
                insertStmt.execute();
                insertStmt.clearBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    //QUERY FOR INSERT FSR ATTACHMENTS
    public void insertSyncListOfFsrAtt(ArrayList<ListOfFsrAtt> listOfFsrAtt) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            SQLiteStatement insertStmt;
            db.beginTransaction();
            insertStmt = db.compileStatement("INSERT INTO LIST_OF_FSR_ATT(ATTID,ATTNAME) VALUES(?,?)");
            for (int i = 0; i < listOfFsrAtt.size(); i++) {
                insertStmt.bindString(1, "" + (listOfFsrAtt.get(i).getId()));
                // The attachment name is bound directly, so a null name cannot be stored.
                insertStmt.bindString(2, listOfFsrAtt.get(i).getName());
                insertStmt.execute();
                insertStmt.clearBindings();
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
