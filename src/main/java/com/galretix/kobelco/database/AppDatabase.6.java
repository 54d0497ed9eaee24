package com.galretix.kobelco.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.galretix.kobelco.campaign.POJOCampaignOffline;
import com.galretix.kobelco.campaign.POJOTargetObjective;
import com.galretix.kobelco.campaign.search.ListSearchDialogPOJO;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionDetails;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionList;
import com.galretix.kobelco.model.response.sync.ListOfCheckListInterval;
import com.galretix.kobelco.model.response.sync.ListOfJobstatus;
import com.galretix.kobelco.model.response.sync.ListOfPDI;
import com.galretix.kobelco.model.response.sync.ListOfSystemCheckList;
import com.galretix.kobelco.preferences.AppSharedPreference;

import java.util.ArrayList;

/**
 * Read helpers over the synced lookup tables and the campaign tables. Each method opens the
 * database, copies rows into plain objects and closes it before returning, so the returned lists
 * stay usable after the connection is gone. The next call reopens it through getWritableDatabase.
 */
public class AppDatabase extends SQLiteOpenHelper {

    Cursor cursor = null;
    private final Context context;

    /**
     * Returns every job status row. An empty table gives an empty list, never null.
     */
    public ArrayList<ListOfJobstatus> getJobStatus() {
        // Select All Query
        ArrayList<ListOfJobstatus> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM LIST_OF_JOB_STATUS";
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ListOfJobstatus jobstatus = new ListOfJobstatus();
                jobstatus.setId(cursor.getInt(cursor.getColumnIndex("JOBID")));
                jobstatus.setJobStatus(cursor.getString(cursor.getColumnIndex("JOBSTATUS")));
                arrayList.add(jobstatus);
            } while (cursor.moveToNext());
        }
        db.close();
        return arrayList;
    }
		/**
		 * idOrsid is used as a column name of LIST_OF_JOB_STATUS, not as a value, so it must name
		 * a real column. If several rows share the status text, the last row read wins. With no
		 * match the result stays 0.
		 */
		public int getJobStatusId(String jobStatus, String idOrsid) {
				int id = 0;
				SQLiteDatabase db = this.getWritableDatabase();
				String query = "SELECT * FROM LIST_OF_JOB_STATUS WHERE JOBSTATUS = ?";
				// String.valueOf on a String turns null into the text "null". A null jobStatus
				// therefore binds that text and normally matches no row, instead of making
				// rawQuery reject a null bind argument. The same holds for every other
				// String.valueOf bind in this class.
				Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(jobStatus)});
				if (cursor.moveToFirst()) {
						do {
								id = cursor.getInt(cursor.getColumnIndex(idOrsid));
						} while (cursor.moveToNext());
				}
				db.close();
				return id;
		}
		/**
		 * Returns "" when no row matches or the query throws. If several rows share the id, the
		 * last one read wins.
		 */
		public String getJobStatusName(int id) {
				String name = "";
				SQLiteDatabase db = this.getWritableDatabase();
				try {
						// The id is embedded as a quoted literal; id 3 gives WHERE JOBID = '3'.
						String query = "SELECT * FROM LIST_OF_JOB_STATUS WHERE JOBID = '" + id + "'";
						Cursor cursor = db.rawQuery(query, null);

						if (cursor.moveToFirst()) {
								do {
										name = cursor.getString(cursor.getColumnIndex("JOBSTATUS"));
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				}
				db.close();
				return name;
		}

		public ArrayList<ListOfCheckListInterval> getListOfCheckListInterval(int systemCheckListId, int hmr) {
				ArrayList<ListOfCheckListInterval> arrayList = null;
				try {
						// The list is created first inside the try, so a failure while reading
						// returns the rows collected so far, never null.
						arrayList = new ArrayList<>();
						SQLiteDatabase db = this.getWritableDatabase();
						// Both ids are embedded as quoted literals. For example, systemCheckListId
						// 12 and hmr 500 give WHERE SYSTEMCHECKLISTID = '12' and CHECKLISTHMR =
						// '500'.
						String query = "SELECT * FROM LIST_OF_CHECK_LIST_INTERVAL WHERE SYSTEMCHECKLISTID = '" + systemCheckListId + "'" +
										" and CHECKLISTHMR = '" + hmr + "'";
						Cursor cursor = db.rawQuery(query, null);

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										ListOfCheckListInterval checkListInterval = new ListOfCheckListInterval();
										checkListInterval.setId(cursor.getInt(cursor.getColumnIndex("CHECKLISTID")));
										checkListInterval.setInterval(cursor.getString(cursor.getColumnIndex("CHECKLISTINTERVAL")));
										checkListInterval.setHMR(cursor.getInt(cursor.getColumnIndex("CHECKLISTHMR")));
										checkListInterval.setSystemChecklistId(cursor.getInt(cursor.getColumnIndex("SYSTEMCHECKLISTID")));
										checkListInterval.setMaintainanceChecklistId(cursor.getInt(cursor.getColumnIndex("MAINTAINANCECHECKLISTID")));
										checkListInterval.setMaintainanceToPerform(cursor.getString(cursor.getColumnIndex("CHECKLISTMAINTAINENCETOPERFORM")));
										arrayList.add(checkListInterval);
								} while (cursor.moveToNext());
						}
						db.close();
				} catch (Exception e) {
						e.printStackTrace();
				}
				return arrayList;
		}

		/**
		 * Exceptions are logged and swallowed, so the caller gets the rows read before the
		 * failure, or an empty list.
		 */
		public ArrayList<ListOfPDI> getListOfPDI() {
				ArrayList<ListOfPDI> arrayList = null;
				try {
						arrayList = new ArrayList<>();
						SQLiteDatabase db = this.getWritableDatabase();
						String query = "SELECT * FROM LIST_OF_PDI";
						Cursor cursor = db.rawQuery(query, null);

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										ListOfPDI PDI = new ListOfPDI();
										PDI.setPDIChecklistId(cursor.getInt(cursor.getColumnIndex("PDICHECKLISTID")));
										PDI.setPDIChecklistName(cursor.getString(cursor.getColumnIndex("PDICHECKLISTNAME")));
										arrayList.add(PDI);
								} while (cursor.moveToNext());
						}
						db.close();
				} catch (Exception e) {
						e.printStackTrace();
				}
				return arrayList;
		}

		/**
		 * Exceptions are logged and swallowed, so the caller gets the rows read before the
		 * failure, or an empty list.
		 */
		public ArrayList<ListOfSystemCheckList> getListOfSystemCheckList() {
				ArrayList<ListOfSystemCheckList> arrayList = null;
				try {
						arrayList = new ArrayList<>();
						SQLiteDatabase db = this.getWritableDatabase();
						String query = "SELECT * FROM LIST_OF_SYSTEM_CHECK_LIST";
						Cursor cursor = db.rawQuery(query, null);

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										ListOfSystemCheckList systemCheckList = new ListOfSystemCheckList();
										systemCheckList.setId(cursor.getInt(cursor.getColumnIndex("SYSTEMCHECKLISTID")));
										systemCheckList.setName(cursor.getString(cursor.getColumnIndex("SYSTEMCHECKLISTNAME")));
										arrayList.add(systemCheckList);
								} while (cursor.moveToNext());
						}
						db.close();
				} catch (Exception e) {
						e.printStackTrace();
				}
				return arrayList;
		}

		/**
		 * Same rules as getJobStatusId, but matched on MACHINESTATUSNAME in
		 * LIST_OF_MACHINE_STATUS. idOrsid must name a column of that table, and 0 means no match.
		 */
		public int getMachineStatusId(String machineStatus, String idOrsid) {
				int id = 0;
				SQLiteDatabase db = this.getWritableDatabase();
				String query = "SELECT * FROM LIST_OF_MACHINE_STATUS WHERE MACHINESTATUSNAME = ?";
				Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(machineStatus)});

				if (cursor.moveToFirst()) {
						do {
								id = cursor.getInt(cursor.getColumnIndex(idOrsid));
						} while (cursor.moveToNext());
				}
				db.close();
				return id;
		}
		/**
		 * Returns "" when no machine status has this id. If several rows share the id, the last
		 * one read wins.
		 */
		public String getMachineStatusName(int id) {
				String name = "";
				SQLiteDatabase db = this.getWritableDatabase();
				String query = "SELECT * FROM LIST_OF_MACHINE_STATUS WHERE MACHINESTATUSID = '" + id + "'";
				Cursor cursor = db.rawQuery(query, null);

				if (cursor.moveToFirst()) {
						do {
								name = cursor.getString(cursor.getColumnIndex("MACHINESTATUSNAME"));
						} while (cursor.moveToNext());
				}
				db.close();
				return name;
		}
		// Campaign Module Start
		public ArrayList<ListSearchDialogPOJO> getPOJOCampaignList() {
				// Select All Query
				ArrayList<ListSearchDialogPOJO> arrayList = new ArrayList<>();
				SQLiteDatabase db = null;
				try {
						db = this.getWritableDatabase();
						// Lists every campaign by id and name. An empty table or a logged failure
						// yields an empty list.
						String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_LIST;
						Cursor cursor = db.rawQuery(query, null);

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										ListSearchDialogPOJO list = new ListSearchDialogPOJO();
										list.setId(cursor.getInt(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_LIST_ID)));
										list.setName(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_LIST_NAME)));
										arrayList.add(list);
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				} finally {
						// db is still null if opening failed inside the try. The check keeps
						// close() from throwing on top of the exception that was already logged.
						if (db != null)
								db.close();
				}
				return arrayList;
		}

		public ArrayList<ListSearchDialogPOJO> getPOJOCampaignMachineList(String campaignId) {
				ArrayList<ListSearchDialogPOJO> arrayList = new ArrayList<>();
				SQLiteDatabase db = null;
				try {
						db = this.getWritableDatabase();
						String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_MACHINE_LIST +
										" WHERE " + AppDBConstants.KEY_CAMPAIGN_MACHINE_ID + " = ?";
						Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(campaignId)});

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										ListSearchDialogPOJO list = new ListSearchDialogPOJO();
										list.setId(cursor.getInt(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_MACHINE_ID)));
										list.setName(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_MACHINE_NO)));
										arrayList.add(list);
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				} finally {
						if (db != null)
								db.close();
				}
				return arrayList;
		}

		public ArrayList<POJOTargetObjective> getPOJOCampaignObjectiveList(String campaignId) {
				ArrayList<POJOTargetObjective> arrayList = new ArrayList<>();
				SQLiteDatabase db = null;
				try {
						db = this.getWritableDatabase();
						String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_OBJECTIVE_LIST +
										" WHERE " + AppDBConstants.KEY_CAMPAIGN_OBJECTIVE_CAMPAIGN_ID + " = ?";
						Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(campaignId)});

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										POJOTargetObjective list = new POJOTargetObjective();
										list.setId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_OBJECTIVE_ID)));
										list.setName(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_OBJECTIVE_NAME)));
										arrayList.add(list);
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				} finally {
						if (db != null)
								db.close();
				}
				return arrayList;
		}

		public ArrayList<POJOCampaignOffline> getPOJOCampaignOffline() {
				// Select All Query
				ArrayList<POJOCampaignOffline> arrayList = new ArrayList<>();
				// The database is opened before the try, so the finally block can close it without
				// a null check. A failure while opening goes straight to the caller rather than
				// being logged.
				SQLiteDatabase db = this.getWritableDatabase();
				try {
						String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_OFFLINE_LIST;
						Cursor cursor = db.rawQuery(query, null);

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										POJOCampaignOffline cQuestList = new POJOCampaignOffline();
										// Only the id comes from the offline table. The display
										// name is filled in from preferences below.
										cQuestList.setId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_OFFLINE_ID)));
										// the campaign name is kept in shared preferences under the campaign id
										cQuestList.setName(AppSharedPreference.getString(cQuestList.getId(), null, context));
										arrayList.add(cQuestList);
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				} finally {
						db.close();
				}
				return arrayList;
		}

		public ArrayList<POJOCampaignQuestionList> getPOJOCampaignQuestion(String campaignId) {
				ArrayList<POJOCampaignQuestionList> arrayList = new ArrayList<>();
				SQLiteDatabase db = null;
				try {
						db = this.getWritableDatabase();
						String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_QUESTION_LIST +
										" WHERE " + AppDBConstants.KEY_CAMPAIGN_QUESTION_CAMPAIGN_ID + " = ?";
						Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(campaignId)});

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										POJOCampaignQuestionList cQuestList = new POJOCampaignQuestionList();
										cQuestList.setId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_ID)));
										cQuestList.setQuestion(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_QUESTION)));
										cQuestList.setQuestionTypeId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_TYPE_ID)));
										cQuestList.setTLength(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_TLENGTH)));
										arrayList.add(cQuestList);
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				} finally {
						if (db != null)
								db.close();
				}
				return arrayList;
		}

		/**
		 * The filter is on campaign id alone, so this returns the options of every question in the
		 * campaign. Each item carries its own question id, which callers can use to group the
		 * options.
		 */
		public ArrayList<POJOCampaignQuestionDetails> getPOJOCampaignQuestionDetails(String campaignId, String questionId) {
				ArrayList<POJOCampaignQuestionDetails> arrayList = new ArrayList<>();
				SQLiteDatabase db = null;
				try {
						db = this.getWritableDatabase();
						String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_QUESTION_DETAILS_LIST +
										" WHERE " + AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_CAMPAIGN_ID + " = ?";
						Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(campaignId)});

						// looping through all rows and adding to list
						if (cursor.moveToFirst()) {
								do {
										POJOCampaignQuestionDetails cQuestDetailList = new POJOCampaignQuestionDetails();
										cQuestDetailList.setId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_ID)));
										cQuestDetailList.setQuestionOption(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_OPTION)));
										cQuestDetailList.setQuestionId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_ID)));
										cQuestDetailList.setQuestionTypeId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_TYPE_ID)));
										arrayList.add(cQuestDetailList);
								} while (cursor.moveToNext());
						}
				} catch (Exception e) {
						e.printStackTrace();
				} finally {
						if (db != null)
								db.close();
				}
				return arrayList;
		}

	public ArrayList<POJOCampaignQuestionDetails> getPOJOCampaignQuestionDetails_one(String questionId, String campaignId) {

		ArrayList<POJOCampaignQuestionDetails> arrayList = new ArrayList<>();
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			String query = "SELECT * FROM " + AppDBConstants.TABLE_CAMPAIGN_QUESTION_DETAILS_LIST +
					" WHERE " + AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_ID + " = ?" +
					" and " + AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_CAMPAIGN_ID + " = ?";
			printQuery(query);
			// Bind values follow the placeholder order in the query: questionId first, then
			// campaignId. This method also takes its parameters in that order, the reverse of
			// getPOJOCampaignQuestionDetails.
			Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(questionId), String.valueOf(campaignId)});

			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				do {
					POJOCampaignQuestionDetails cQuestDetailList = new POJOCampaignQuestionDetails();
					cQuestDetailList.setId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_ID)));
					cQuestDetailList.setQuestionOption(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_OPTION)));
					cQuestDetailList.setQuestionId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_ID)));
					cQuestDetailList.setQuestionTypeId(cursor.getString(cursor.getColumnIndex(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_TYPE_ID)));
					arrayList.add(cQuestDetailList);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();
		}
		return arrayList;
	}
}
