/*
 * Turns server sync, campaign and login responses into rows in the app database and values in
 * shared preferences, all through one process-wide instance. Each public entry point takes a
 * response and maps it into model objects, either with Gson or by walking org.json objects by
 * hand. It then hands each list to a private helper that writes it through the database from
 * BaseApplication. The sales and prospect helpers choose between update and insert by reading a
 * shared-preference flag. The matching entry point sets that flag to true only as its last step,
 * so the first completed run inserts and later runs update.
 */
package com.galretix.kobelco.network;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.campaign.POJOTargetObjective;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignList;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignMachineList;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionDetails;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionList;
import com.galretix.kobelco.database.pojo.campaign.POJODocView;
import com.galretix.kobelco.model.request.UpdateLead;
import com.galretix.kobelco.model.response.BaseModel;
import com.galretix.kobelco.model.response.jobDetails.JobDetailMainModel;
import com.galretix.kobelco.model.response.prospectsalessync.ProspectLastSyncDate;
import com.galretix.kobelco.model.response.prospectsalessync.ProspectSyncMainModel;
import com.galretix.kobelco.model.response.prospectsalessync.SalesLeadForUpdateDetail;
import com.galretix.kobelco.model.response.prospectsalessync.SalesListOfProspect;
import com.galretix.kobelco.model.response.salessync.ActionTaken;
import com.galretix.kobelco.model.response.salessync.FailureCategory;
import com.galretix.kobelco.model.response.salessync.FailureSubCategory;
import com.galretix.kobelco.model.response.salessync.FailureSubSubCategory;
import com.galretix.kobelco.model.response.salessync.SaleSyncMainModel;
import com.galretix.kobelco.model.response.salessync.SalesLastSyncDate;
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
import com.galretix.kobelco.model.response.sync.SyncMainModel;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.utils.Logger;
import com.galretix.kobelco.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no parsing state of its own, so one instance serves every caller. Serialization and
 * cloning are routed through readResolve and clone so that neither produces a second live
 * instance.
 */
public class ParseData implements Serializable, Cloneable {
	/**
	 * The field is volatile so the double-checked locking in getInstance publishes a fully
	 * constructed object to other threads, not a half-built one.
	 */
	private static volatile ParseData soleInstance;

	/**
	 * The outer null check keeps the usual call path free of locking once the instance exists. The
	 * inner check, made while holding the class lock, stops two threads that both saw null from
	 * each creating their own instance.
	 */
	public static ParseData getInstance() {
		if (soleInstance == null) {
			synchronized (ParseData.class) {
				if (soleInstance == null) soleInstance = new ParseData();
			}
		}
		return soleInstance;
	}

	/**
	 * The constructor is private, so instances come from getInstance. The guard makes a later
	 * construction, for example through reflection after getInstance has run, throw instead of
	 * producing a second object.
	 */
	private ParseData() {
		if (soleInstance != null) {
			throw new RuntimeException("Cannot create, use getInstance()");
		}
	}

	// For parse campaign list
	private void parseCampaignList(JSONArray jsonArray) {
		// Campaign rows collect here and are written in one call after the loop. Each campaign's
		// child tables are written from inside the loop as they are parsed, so child rows reach
		// the database before any campaign row does.
		ArrayList<POJOCampaignList> campaignList = new ArrayList<>();
		try {
			// For each campaign, the main fields go into the list, then four optional sections are
			// parsed, each tied to this campaign's id. If a JSONException is raised partway
			// through, children of earlier campaigns are already stored, but no campaign rows are,
			// because the insert after the loop is skipped.
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				String campaignId;
				POJOCampaignList pojoCampaignList = new POJOCampaignList();
				// The id is kept in a local so it can be passed to the document, question, target
				// and objective helpers as their foreign key.
				campaignId = jsonObject.getString("CampaignId");
				// getString throws JSONException when a key is missing, so every campaign needs
				// CampaignId, CampaignName and CampaignBanner. Without them, the rest of the whole
				// array is abandoned.
				pojoCampaignList.setCampaignId(jsonObject.getString("CampaignId"));
				pojoCampaignList.setCampaignName(jsonObject.getString("CampaignName"));
				pojoCampaignList.setCampaignBanner(jsonObject.getString("CampaignBanner"));
				campaignList.add(pojoCampaignList);

				// Target
				String campaignTargets;
				// isNull is true both for a missing key and for an explicit JSON null, so an
				// absent section is simply skipped. getString on a nested object returns its JSON
				// text, and new JSONObject re-parses it. This works whether the server sends the
				// section as an object or as a JSON-encoded string.
				if (!jsonObject.isNull("CampaignTargets")) {
					campaignTargets = jsonObject.getString("CampaignTargets");
					JSONObject campaignTargetsJsonObj = new JSONObject(campaignTargets);
					// Machine rows get no campaign id from here; each one carries its own TargetId
					// taken from the JSON.
					if (!campaignTargetsJsonObj.isNull("CampaignMachines"))
						parseCampaignMachineList(campaignTargetsJsonObj.getJSONArray("CampaignMachines"));
					// Info is read as an array of plain values, each becoming one document row for
					// this campaign.
					if (!campaignTargetsJsonObj.isNull("Info"))
						parseDocumentList(campaignTargetsJsonObj.getJSONArray("Info"), campaignId);
				}

				// Question
				String campaignQuestions;
				// Questions wraps a CampaignQuestions array. Each question there, and each of its
				// options, is saved with this campaign's id.
				if (!jsonObject.isNull("Questions")) {
					campaignQuestions = jsonObject.getString("Questions");
					JSONObject campaignQuestionsJsonObj = new JSONObject(campaignQuestions);
					if (!campaignQuestionsJsonObj.isNull("CampaignQuestions"))
						parseCampaignQuestionList(campaignQuestionsJsonObj.getJSONArray("CampaignQuestions"), campaignId);
				}

				// Challenge
				String campaignChallenge;
				// TextTargets holds the CTMapList array. Its entries become target rows with a
				// measurement and a value.
				if (!jsonObject.isNull("TextTargets")) {
					campaignChallenge = jsonObject.getString("TextTargets");
					JSONObject campaignChallengeJsonObj = new JSONObject(campaignChallenge);
					if (!campaignChallengeJsonObj.isNull("CTMapList"))
						parseCampaignTargets(campaignChallengeJsonObj.getJSONArray("CTMapList"), campaignId);
				}

				// Objective Map List
				if (!jsonObject.isNull("Objectives")) {
					// Objectives holds the COMapList array. Its entries reuse the target model but
					// only fill id, campaign id and name.
					String campaignObjectiveMapList = jsonObject.getString("Objectives");
					JSONObject campaignObjectivesJsonObj = new JSONObject(campaignObjectiveMapList);
					if (!campaignObjectivesJsonObj.isNull("COMapList")) {
						parseCampaignObjectives(campaignObjectivesJsonObj.getJSONArray("COMapList"), campaignId);
					}
				}
			}

			// Save Data into Database
			BaseApplication.getInstance().getAppDatabase().insertCampaignList(campaignList);

		} catch (JSONException e) {
			// Any JSONException in this method, including one from the nested re-parsing, ends the
			// loop. The stack trace is printed and the method returns without writing campaign
			// rows; the caller is not told.
			e.printStackTrace();
		}
	}

	// For parse document list
	private void parseDocumentList(JSONArray jsonArray, String campaignId) {
		// Each element becomes one document row whose id is the campaign id, not a per-document
		// id. So every document of a campaign shares the id and differs only by name. For example,
		// Info ["a.pdf","b.pdf"] for campaign 7 yields rows (7,"a.pdf") and (7,"b.pdf").
		ArrayList<POJODocView> documentList = new ArrayList<>();
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				POJODocView pojoDocView = new POJODocView();
				pojoDocView.setId(campaignId);
				// getString(i) coerces numbers and booleans to text, so a non-string entry is
				// stored as its string form rather than rejected.
				pojoDocView.setName(jsonArray.getString(i));
				documentList.add(pojoDocView);
			}

			// Save Data into Database
			BaseApplication.getInstance().getAppDatabase().insertCampaignDocumentList(documentList);
		} catch (JSONException e) {
			// A failure on any element discards the whole list for this campaign, and nothing is
			// inserted.
			e.printStackTrace();
		}
	}

	// For parse campaign targets
	private void parseCampaignTargets(JSONArray jsonArray, String campaignId) {
		// Targets and objectives share POJOTargetObjective but go to the database through
		// different insert methods, insertCampaignTargetList here and insertCampaignObjectList
		// below.
		ArrayList<POJOTargetObjective> targetList = new ArrayList<>();
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				POJOTargetObjective target = new POJOTargetObjective();
				// Every entry must have Id, Target, TargetMeasurement and Value. A missing key
				// throws and drops all targets of this campaign.
				target.setId(jsonObject.getString("Id"));
				target.setCampaignId(campaignId);
				target.setName(jsonObject.getString("Target"));
				target.setTargetMeasurement(jsonObject.getString("TargetMeasurement"));
				target.setValue(jsonObject.getString("Value"));
				targetList.add(target);
			}

			// Save Data into Database
			BaseApplication.getInstance().getAppDatabase().insertCampaignTargetList(targetList);
		} catch (JSONException e) {
			// No rows are written when parsing fails, since the insert is inside the same try.
			e.printStackTrace();
		}
	}

	// For parse campaign question list
	private void parseCampaignQuestionList(JSONArray jsonArray, String campaignId) {
		// Questions are collected and written once at the end. Option rows for each choice-type
		// question are written as soon as that question's Details are parsed, so options reach the
		// database before their questions.
		ArrayList<POJOCampaignQuestionList> questionList = new ArrayList<>();
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				POJOCampaignQuestionList question = new POJOCampaignQuestionList();
				question.setId(jsonObject.getString("Id"));
				question.setQuestion(jsonObject.getString("Question"));
				// The type id is kept as a string and, in the branch below, compared as text, not
				// as a number.
				question.setQuestionTypeId(jsonObject.getString("QuestionTypeId"));
				question.setTLength(jsonObject.getString("TLength"));
				question.setCampaignId(campaignId);

				// Question types 1 to 4 carry a list of options
				Log.e("QuestionTypeId===", jsonObject.getString("QuestionTypeId"));
				// Types "1" to "4" are treated as having options; any other value, such as "5",
				// takes the else branch with no options. For example, QuestionTypeId "3" reads
				// Details, while "5" stores the question with details set to null.
				if (jsonObject.getString("QuestionTypeId").equalsIgnoreCase("1") || jsonObject.getString("QuestionTypeId").equalsIgnoreCase("2") ||
						jsonObject.getString("QuestionTypeId").equalsIgnoreCase("4") || jsonObject.getString("QuestionTypeId").equalsIgnoreCase("3")) {
					// This read sits outside the inner try. A choice-type question without a
					// Details array therefore throws to the outer catch, and the entire question
					// list for the campaign is lost, not just this question.
					JSONArray detailsJsonArray = jsonObject.getJSONArray("Details");
					ArrayList<POJOCampaignQuestionDetails> questionDetailList = new ArrayList<>();
					// The inner try only covers the option loop. A bad option skips this question
					// and its options but lets the remaining questions carry on.
					try {
						for (int j = 0; j < detailsJsonArray.length(); j++) {
							JSONObject questionsDetailsJsonObj = detailsJsonArray.getJSONObject(j);
							POJOCampaignQuestionDetails questionDetails = new POJOCampaignQuestionDetails();
							questionDetails.setId(questionsDetailsJsonObj.getString("Id"));
							questionDetails.setQuestionOption(questionsDetailsJsonObj.getString("QuestionOption"));
							// Each option records its parent question's id and type from the outer
							// object, so options can be found by question without nesting.
							questionDetails.setQuestionId(jsonObject.getString("Id"));
							questionDetails.setQuestionTypeId(jsonObject.getString("QuestionTypeId"));
							questionDetails.setCampaignId(campaignId);
							questionDetailList.add(questionDetails);
							// The same list object is assigned on every pass, so after the loop
							// the question's details hold all parsed options. If Details is an
							// empty array, this line never runs and the question's details are
							// left unassigned.
							question.setDetails(questionDetailList);
						}
						// The question joins the list only after all of its options parsed. If an
						// option fails, neither the question nor any of its options is saved.
						questionList.add(question);
						// Save Data InTo Database
						BaseApplication.getInstance().getAppDatabase().insertCampaignQuestionOptionList(questionDetailList);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					// Details are explicitly null for non-choice types. Callers can tell them
					// apart from choice questions whose options were empty, where details are
					// never assigned.
					question.setDetails(null);
					questionList.add(question);
				}
			}

			// Save Data in Database
			BaseApplication.getInstance().getAppDatabase().insertCampaignQuestionList(questionList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// For parse campaign objectives
	private void parseCampaignObjectives(JSONArray jsonArray, String campaignId) {
		// Objectives carry only Id and the Objective text as name. Target measurement and value
		// are never set here.
		ArrayList<POJOTargetObjective> objectiveList = new ArrayList<>();
		try {
			for (int j = 0; j < jsonArray.length(); j++) {
				JSONObject jsonObject = jsonArray.getJSONObject(j);
				POJOTargetObjective objective = new POJOTargetObjective();
				objective.setId(jsonObject.getString("Id"));
				objective.setCampaignId(campaignId);
				objective.setName(jsonObject.getString("Objective"));
				objectiveList.add(objective);
			}

			// Save Data Into Database
			BaseApplication.getInstance().getAppDatabase().insertCampaignObjectList(objectiveList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// For parse campaign machine list
	private void parseCampaignMachineList(JSONArray jsonArray) {
		// Machine rows are keyed by their own Id and TargetId. No campaign id is passed, so the
		// link to a campaign depends on TargetId as the server sends it.
		ArrayList<POJOCampaignMachineList> machineList = new ArrayList<>();
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				POJOCampaignMachineList targetMachine = new POJOCampaignMachineList();
				targetMachine.setId(jsonObject.getString("Id"));
				targetMachine.setCustomerName(jsonObject.getString("CustomerName"));
				targetMachine.setCustomerCode(jsonObject.getString("CustomerCode"));
				targetMachine.setMachineNo(jsonObject.getString("MachineNo"));
				targetMachine.setMobileNo(jsonObject.getString("MobileNo"));
				targetMachine.setTargetId(jsonObject.getString("TargetId"));
				machineList.add(targetMachine);
			}

			// Save Data Into Database
			BaseApplication.getInstance().getAppDatabase().insertCampaignMachineList(machineList);
		} catch (JSONException e) {
			// Any missing key drops all machines in this CampaignMachines array.
			e.printStackTrace();
		}
	}

	// For parse application list
	private void parseListOfApplication(ArrayList<ListOfApplication> mListOfApplication) {
		// Each sync-list helper follows this shape. A null or empty list, which is what Gson
		// leaves when the response lacks the key or sends [], writes nothing. A non-empty list
		// goes to the database in a single call.
		if (mListOfApplication != null && !mListOfApplication.isEmpty()) {
			if (mListOfApplication.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfApplication(mListOfApplication);
			}
		}
	}

	// For parse interval checklist control
	private void parseListOfIntervalChecklistControl(ArrayList<ListOfIntervalChecklistControl> mListOfIntervalChecklistControl) {
		// Interval checklist controls are written whole in one call, with no per-item checks here.
		if (mListOfIntervalChecklistControl != null && !mListOfIntervalChecklistControl.isEmpty()) {
			if (mListOfIntervalChecklistControl.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfIntervalChecklistControl(mListOfIntervalChecklistControl);
			}
		}
	}

	// For parse check list interval
	private void parseListOfCheckListInterval(ArrayList<ListOfCheckListInterval> mListOfCheckListInterval) {
		// Checklist intervals follow the same rule: empty or absent in the response means no
		// write.
		if (mListOfCheckListInterval != null && !mListOfCheckListInterval.isEmpty()) {
			if (mListOfCheckListInterval.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfCheckListInterval(mListOfCheckListInterval);
			}
		}
	}

	// For parse CheckListControl
	private void parseListOfCheckListControl(ArrayList<ListOfCheckListControl> mListOfCheckListControl) {
		if (mListOfCheckListControl != null && !mListOfCheckListControl.isEmpty()) {
			if (mListOfCheckListControl.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfCheckListControl(mListOfCheckListControl);
			}
		}
	}

	// For parse CheckListControlPDI
	private void parseListOfCheckListControlPDI(ArrayList<ListOfCheckListControlPDI> mListOfCheckListControlPDI) {
		if (mListOfCheckListControlPDI != null && !mListOfCheckListControlPDI.isEmpty()) {
			if (mListOfCheckListControlPDI.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfCheckListControlPDI(mListOfCheckListControlPDI);
			}
		}
	}

	// For parse ListOfAttType
	private void parseListOfAttType(ArrayList<ListOfAttType> mListOfAttType) {
		// Attachment types from the general sync go to a different table method than the sales
		// attachment types further down.
		if (mListOfAttType != null && !mListOfAttType.isEmpty()) {
			if (mListOfAttType.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfAttType(mListOfAttType);
			}
		}
	}

	// For Parse ListOfAttachment
	private void parseListOfAttachment(ArrayList<ListOfAttachment> mListOfAttachment) {
		if (mListOfAttachment != null && !mListOfAttachment.isEmpty()) {
			if (mListOfAttachment.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfAttachment(mListOfAttachment);
			}
		}
	}

	// For Parse ListOfPart
	private void parseListOfPart(ArrayList<ListOfPart> mListOfPart) {
		// Parts are handed over as the Gson-built list; no field is validated here.
		if (mListOfPart != null && !mListOfPart.isEmpty()) {
			if (mListOfPart.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfPart(mListOfPart);
			}
		}
	}

	// For Parse ListOfMachinestatus
	private void parseListOfMachineStatus(ArrayList<ListOfMachinestatus> mListOfMachinestatus) {
		if (mListOfMachinestatus != null && !mListOfMachinestatus.isEmpty()) {
			if (mListOfMachinestatus.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfMachineStatus(mListOfMachinestatus);
			}
		}
	}

	// For Parse ListOfCallType
	private void parseListOfCallType(ArrayList<ListOfCallType> mListOfCallType) {
		if (mListOfCallType != null && !mListOfCallType.isEmpty()) {
			if (mListOfCallType.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfCallType(mListOfCallType);
			}
		}
	}

	// For Parse ListOfCallSubType
	private void parseListOfCallSubType(ArrayList<ListOfCallSubType> mListOfCallSubType) {
		// Call sub-types are written after call types in parseSyncData's order, but neither helper
		// depends on the other.
		if (mListOfCallSubType != null && !mListOfCallSubType.isEmpty()) {
			if (mListOfCallSubType.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfCallSubType(mListOfCallSubType);
			}
		}
	}

	// For parse ListOfReason
	private void parseListOfReason(ArrayList<ListOfReason> mListOfReason) {
		if (mListOfReason != null && !mListOfReason.isEmpty()) {
			if (mListOfReason.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfReason(mListOfReason);
			}
		}
	}

	// for parse ListOfJob
	private void parseListOfJob(ArrayList<ListOfJob> mListOfJob) {
		// Shared by parseSyncData and parseJobDetails. An empty job list in either response leaves
		// the job table without new rows.
		if (mListOfJob != null && !mListOfJob.isEmpty()) {
			if (mListOfJob.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfJob(mListOfJob);
			}
		}
	}

	// for parse ListOfSystemCheckList
	private void parseListOfSystemCheckList(ArrayList<ListOfSystemCheckList> mListOfSystemCheckList) {
		if (mListOfSystemCheckList != null && !mListOfSystemCheckList.isEmpty()) {
			if (mListOfSystemCheckList.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfSystemCheckList(mListOfSystemCheckList);
			}
		}
	}

	// for parse ListOfFsrAtt
	private void parseListOfFsrAtt(ArrayList<ListOfFsrAtt> mListOfFsrAtt) {
		// Uses insertSyncListOfFsrAtt, without the Get in its name, unlike most sync inserts
		// above.
		if (mListOfFsrAtt != null && !mListOfFsrAtt.isEmpty()) {
			if (mListOfFsrAtt.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncListOfFsrAtt(mListOfFsrAtt);
			}
		}
	}

	// for parse ListOfJobStatus
	private void parseListOfJobStatus(ArrayList<ListOfJobstatus> mListOfJobstatus) {
		if (mListOfJobstatus != null && !mListOfJobstatus.isEmpty()) {
			if (mListOfJobstatus.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfJobStatus(mListOfJobstatus);
			}
		}
	}

	// for parse ListOfCDCode
	private void parseListOfCDCode(ArrayList<ListOfCDCode> mListOfCDCode) {
		// CD codes are written whole; a null list from the response is skipped silently.
		if (mListOfCDCode != null && !mListOfCDCode.isEmpty()) {
			if (mListOfCDCode.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfCDCode(mListOfCDCode);
			}
		}
	}

	// for parse ListOfFailureCategory
	private void parseListOfFailureCategory(ArrayList<FailureCategory> mListOfFailureCategory) {
		// The failure category, sub-category and sub-sub-category lists all come from the same
		// general sync response. Each is written independently, so any one of them may be absent
		// while the others are stored.
		if (mListOfFailureCategory != null && !mListOfFailureCategory.isEmpty()) {
			if (mListOfFailureCategory.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncListOfFailureCategory(mListOfFailureCategory);
			}
		}
	}

	// for parse ListOfFailureSubCategory
	private void parseListOfFailureSubCategory(ArrayList<FailureSubCategory> mListOfFailureSubCategory) {
		if (mListOfFailureSubCategory != null && !mListOfFailureSubCategory.isEmpty()) {
			if (mListOfFailureSubCategory.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncListOfFailureSubCategory(mListOfFailureSubCategory);
			}
		}
	}

	// for parse ListOfActionTaken
	private void parseListOfActionTaken(ArrayList<ActionTaken> mListOfActionTaken) {
		// Actions taken are written only when the response has at least one entry.
		if (mListOfActionTaken != null && !mListOfActionTaken.isEmpty()) {
			if (mListOfActionTaken.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncListOfActionTaken(mListOfActionTaken);
			}
		}
	}

	// for parse ListOfFailureSubSubCategory
	private void parseListOfFailureSubSubCategory(ArrayList<FailureSubSubCategory> mListOfFailureSubSubCategory) {
		if (mListOfFailureSubSubCategory != null && !mListOfFailureSubSubCategory.isEmpty()) {
			if (mListOfFailureSubSubCategory.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncListOfFailureSubSubCategory(mListOfFailureSubSubCategory);
			}
		}
	}

	// for parse ListOFPDI
	private void parseListOfPDI(ArrayList<ListOfPDI> mListOfPDI) {
		// PDI and PDI install checklist lists are written by separate helpers, even though
		// parseSyncData reads them back to back.
		if (mListOfPDI != null && !mListOfPDI.isEmpty()) {
			if (mListOfPDI.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfPDI(mListOfPDI);
			}
		}
	}

	// for parse ListOFPDIInstChkList
	private void parseListOfPDIInstChkList(ArrayList<ListOfPDIInstChkList> mListOfPDIInstChkList) {
		if (mListOfPDIInstChkList != null && !mListOfPDIInstChkList.isEmpty()) {
			if (mListOfPDIInstChkList.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfPDIInstChkList(mListOfPDIInstChkList);
			}
		}
	}

	/**
	 * FPC codes come from the general sync and follow the same skip-on-null-or-empty rule as the
	 * other sync lists.
	 */
	private void parseListOfFPCCode(ArrayList<ListOfFPCCode> listOfFPCCode) {
		if (listOfFPCCode != null && !listOfFPCCode.isEmpty()) {
			if (listOfFPCCode.size() > 0) {
				BaseApplication.getInstance().getAppDatabase().insertSyncGetListOfFPCCode(listOfFPCCode);
			}
		}
	}

	// For parse attType List
	private void parseSalesListOfAttType(ArrayList<SalesListOfAttType> mListOfAttType, Context mContext) {
		// Each sales helper follows this shape. APPSALESSYNCSTATUS defaults to false, so before
		// any sales sync has finished, lists are inserted. Once parseSaleSyncData has completed
		// and set the flag, the same lists go through the update methods instead.
		if (mListOfAttType != null && !mListOfAttType.isEmpty()) {
			if (mListOfAttType.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfAttType(mListOfAttType);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfAttType(mListOfAttType);
			}
		}
	}

	// For parse attachments list
	private void parseSalesListOfAttachments(ArrayList<SalesListOfAttachment> mListOfAttachments, Context mContext) {
		// Sales attachments use their own insert and update methods, separate from the general
		// sync attachment table.
		if (mListOfAttachments != null && !mListOfAttachments.isEmpty()) {
			if (mListOfAttachments.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfAttachments(mListOfAttachments);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfAttachments(mListOfAttachments);
			}
		}
	}

	// For parse branches list
	private void parseSalesListOfBranche(ArrayList<SalesListOfBranch> mListOfBranch, Context mContext) {
		// Branches are chosen between update and insert on each call, by reading the flag again
		// from preferences.
		if (mListOfBranch != null && !mListOfBranch.isEmpty()) {
			if (mListOfBranch.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfBranche(mListOfBranch);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfBranche(mListOfBranch);
			}
		}
	}

	// For parse city list
	private void parseSalesListOfCity(ArrayList<SalesListOfCity> mListOfCity, Context mContext) {
		if (mListOfCity != null && !mListOfCity.isEmpty()) {
			if (mListOfCity.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfCity(mListOfCity);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfCity(mListOfCity);
			}
		}
	}

	// For parse competition list
	private void parseSalesListOfCompetition(ArrayList<SalesListOfCompetition> mListOfCompetition, Context mContext) {
		if (mListOfCompetition != null && !mListOfCompetition.isEmpty()) {
			if (mListOfCompetition.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfCompetition(mListOfCompetition);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfCompetition(mListOfCompetition);
			}
		}
	}

	// For parse competition model list
	private void parseSalesListOfCompetitionModel(ArrayList<SalesListOfCompetitionModel> mListOfCompetitionModel, Context mContext) {
		if (mListOfCompetitionModel != null && !mListOfCompetitionModel.isEmpty()) {
			if (mListOfCompetitionModel.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfCompetitionModel(mListOfCompetitionModel);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfCompetitionModel(mListOfCompetitionModel);
			}
		}
	}

	// For parse dealer list
	private void parseSalesListOfDealer(ArrayList<SalesListOfDealer> mListOfDealer, Context mContext) {
		if (mListOfDealer != null && !mListOfDealer.isEmpty()) {
			if (mListOfDealer.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfDealer(mListOfDealer);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfDealer(mListOfDealer);
			}
		}
	}

	// For parse dealer district mapping list
	private void parseSalesListOfDealerDistrict(ArrayList<SalesListOfDealerDistrict> mListOfDealerDisttMapping, Context mContext) {
		// The list arrives as dealer-district entries but is written through methods named
		// DealerDisttMapping.
		if (mListOfDealerDisttMapping != null && !mListOfDealerDisttMapping.isEmpty()) {
			if (mListOfDealerDisttMapping.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfDealerDisttMapping(mListOfDealerDisttMapping);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfDealerDisttMapping(mListOfDealerDisttMapping);
			}
		}
	}

	// For parse depot list
	private void parseSalesListOfDepot(ArrayList<SalesListOfDepot> mListOfDepot, Context mContext) {
		// Depots follow the shared flag rule; a null list is skipped without touching stored
		// depots.
		if (mListOfDepot != null && !mListOfDepot.isEmpty()) {
			if (mListOfDepot.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfDepot(mListOfDepot);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfDepot(mListOfDepot);
			}
		}
	}

	// For parse district list
	private void parseSalesListOfDistrict(ArrayList<SalesListOfDistrict> mListOfDistricts, Context mContext) {
		if (mListOfDistricts != null && !mListOfDistricts.isEmpty()) {
			if (mListOfDistricts.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfDistrict(mListOfDistricts);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfDistrict(mListOfDistricts);
			}
		}
	}

	// For parse employee list
	private void parseSalesListOfEmployee(ArrayList<SalesListOfEmployee> mListOfEmployees, Context mContext) {
		if (mListOfEmployees != null && !mListOfEmployees.isEmpty()) {
			if (mListOfEmployees.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfEmployee(mListOfEmployees);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfEmployee(mListOfEmployees);
			}
		}
	}

	// For parse financer list
	private void parseSalesListOfFinancer(ArrayList<SalesListOfFinancer> mListOfFinancer, Context mContext) {
		// Financers are read near the end of parseSaleSyncData, after the last-sync date has
		// already been saved.
		if (mListOfFinancer != null && !mListOfFinancer.isEmpty()) {
			if (mListOfFinancer.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfFinancer(mListOfFinancer);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfFinancer(mListOfFinancer);
			}
		}
	}

	// For parse industry list
	private void parseSalesListOfIndustry(ArrayList<SalesListOfIndustry> mListOfIndustry, Context mContext) {
		if (mListOfIndustry != null && !mListOfIndustry.isEmpty()) {
			if (mListOfIndustry.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfIndustry(mListOfIndustry);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfIndustry(mListOfIndustry);
			}
		}
	}

	// For parse info source list
	private void parseSalesListOfInfoSource(ArrayList<SalesListOfInfoSource> mListOfInfoSource, Context mContext) {
		if (mListOfInfoSource != null && !mListOfInfoSource.isEmpty()) {
			if (mListOfInfoSource.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfInfoSource(mListOfInfoSource);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfInfoSource(mListOfInfoSource);
			}
		}
	}

	// For parse lead reason list
	private void parseSalesListOfLeadReason(ArrayList<SalesListOfLeadReason> mListOfLeadReason, Context mContext) {
		if (mListOfLeadReason != null && !mListOfLeadReason.isEmpty()) {
			if (mListOfLeadReason.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfLeadReason(mListOfLeadReason);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfLeadReason(mListOfLeadReason);
			}
		}
	}

	// For parse market category list
	private void parseSalesListOfMarketInfoCategory(ArrayList<SalesListOfMarketInfoCategory> mListOfMarketInfoCategory, Context mContext) {
		// Called from both parseSyncData and parseSaleSyncData. From the general sync, whether it
		// updates or inserts depends on whether a sales sync has already finished.
		if (mListOfMarketInfoCategory != null && !mListOfMarketInfoCategory.isEmpty()) {
			if (mListOfMarketInfoCategory.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfMarketInfoCategory(mListOfMarketInfoCategory);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfMarketInfoCategory(mListOfMarketInfoCategory);
			}
		}
	}

	// For parse market info type list
	private void parseSalesListOfMarketInfoType(ArrayList<SalesListOfMarketInfoType> mListOfMarketInfoType, Context mContext) {
		if (mListOfMarketInfoType != null && !mListOfMarketInfoType.isEmpty()) {
			if (mListOfMarketInfoType.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfMarketInfoType(mListOfMarketInfoType);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfMarketInfoType(mListOfMarketInfoType);
			}
		}
	}

	// For parse model list
	private void parseSalesListOfModel(ArrayList<SalesListOfModel> mListOfModels, Context mContext) {
		if (mListOfModels != null && !mListOfModels.isEmpty()) {
			if (mListOfModels.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfModel(mListOfModels);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfModel(mListOfModels);
			}
		}
	}

	// For parse Opportunity status list
	private void parseSalesListOfOpportunitystatus(ArrayList<SalesListOfOpportunitystatus> mListOfOpportunityStatus, Context mContext) {
		// Opportunity statuses are written whole; per-item state is left to the database methods.
		if (mListOfOpportunityStatus != null && !mListOfOpportunityStatus.isEmpty()) {
			if (mListOfOpportunityStatus.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfOpportunitystatus(mListOfOpportunityStatus);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfOpportunitystatus(mListOfOpportunityStatus);
			}
		}
	}

	// For parse prospect profile list
	private void parseSalesListOfProspectProfile(ArrayList<SalesListOfProspectProfile> mListOfProspectProfile, Context mContext) {
		if (mListOfProspectProfile != null && !mListOfProspectProfile.isEmpty()) {
			if (mListOfProspectProfile.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfProspectProfile(mListOfProspectProfile);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfProspectProfile(mListOfProspectProfile);
			}
		}
	}

	// For parse Purpose Of Visit
	private void parseSalesListOfPurposeOfVisit(ArrayList<SalesListOfPurposeOfVisit> mListOfPurposeOfVisit, Context mContext) {
		if (mListOfPurposeOfVisit != null && !mListOfPurposeOfVisit.isEmpty()) {
			if (mListOfPurposeOfVisit.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfPurposeOfVisit(mListOfPurposeOfVisit);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfPurposeOfVisit(mListOfPurposeOfVisit);
			}
		}
	}

	// For parse sales service category list
	private void parseSalesListOfSalesServiceCategory(ArrayList<SalesListOfSalesServiceCategory> mListOfSalesServiceCategory, Context mContext) {
		if (mListOfSalesServiceCategory != null && !mListOfSalesServiceCategory.isEmpty()) {
			if (mListOfSalesServiceCategory.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfSalesServiceCategory(mListOfSalesServiceCategory);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfSalesServiceCategory(mListOfSalesServiceCategory);
			}
		}
	}

	// For parse stage of lead
	private void parseSalesListOfStageOfLead(ArrayList<SalesListOfStageOfLead> mListOfStageOfLead, Context mContext) {
		// Stages of lead follow the same update-or-insert choice as the other sales lists.
		if (mListOfStageOfLead != null && !mListOfStageOfLead.isEmpty()) {
			if (mListOfStageOfLead.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfStageOfLead(mListOfStageOfLead);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfStageOfLead(mListOfStageOfLead);
			}
		}
	}

	// For parse state list
	private void parseSalesListOfState(ArrayList<SalesListOfState> mListOfState, Context mContext) {
		if (mListOfState != null && !mListOfState.isEmpty()) {
			if (mListOfState.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfState(mListOfState);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfState(mListOfState);
			}
		}
	}

	// For parse sub industry list
	private void parseSalesListOfSubIndustry(ArrayList<SalesListOfSubIndustry> mListOfSubIndustry, Context mContext) {
		if (mListOfSubIndustry != null && !mListOfSubIndustry.isEmpty()) {
			if (mListOfSubIndustry.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfSubIndustry(mListOfSubIndustry);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfSubIndustry(mListOfSubIndustry);
			}
		}
	}

	// For parse title list
	private void parseSalesListOfTitle(ArrayList<SalesListOfTitle> mListOfTitle, Context mContext) {
		if (mListOfTitle != null && !mListOfTitle.isEmpty()) {
			if (mListOfTitle.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfTitle(mListOfTitle);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfTitle(mListOfTitle);
			}
		}
	}

	// For parse town list
	private void parseSalesListOfTown(ArrayList<SalesListOfTown> mListOfTown, Context mContext) {
		if (mListOfTown != null && !mListOfTown.isEmpty()) {
			if (mListOfTown.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfTown(mListOfTown);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfTown(mListOfTown);
			}
		}
	}

	// For parse type info list
	private void parseSalesListOfTypeOfInfo(ArrayList<SalesListOfTypeOfInfo> mListOfTypeOfInfo, Context mContext) {
		// Also called from parseSyncData, so the type-of-info table can be filled by either sync.
		if (mListOfTypeOfInfo != null && !mListOfTypeOfInfo.isEmpty()) {
			if (mListOfTypeOfInfo.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfTypeOfInfo(mListOfTypeOfInfo);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfTypeOfInfo(mListOfTypeOfInfo);
			}
		}
	}

	// For parse type lead list
	private void parseSalesListOfTypeOfLead(ArrayList<SalesListOfTypeOfLead> mListOfTypeOfLead, Context mContext) {
		if (mListOfTypeOfLead != null && !mListOfTypeOfLead.isEmpty()) {
			if (mListOfTypeOfLead.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfTypeOfLead(mListOfTypeOfLead);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfTypeOfLead(mListOfTypeOfLead);
			}
		}
	}

	// For parse type sale list
	private void parseSalesListOfTypeSale(ArrayList<SalesListOfTypeSale> mListOfTypeSale, Context mContext) {
		// Sale types are written in one call per sync.
		if (mListOfTypeSale != null && !mListOfTypeSale.isEmpty()) {
			if (mListOfTypeSale.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfTypeSale(mListOfTypeSale);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfTypeSale(mListOfTypeSale);
			}
		}
	}

	// For parse sales last sync date
	private void parseSalesLastSyncDate(ArrayList<SalesLastSyncDate> mLastSyncDate, Context mContext) {
		// Only the first element's date is stored, as a string, under APPSALESLASTSYNCDATE. An
		// empty or missing list keeps whatever date was saved before.
		if (mLastSyncDate != null && !mLastSyncDate.isEmpty()) {
			if (mLastSyncDate.size() > 0) {
				AppSharedPreference.putString("APPSALESLASTSYNCDATE", mLastSyncDate.get(0).getLastSyncDate(), mContext);
			}
		}
	}

	// For parse prospect list
	private void parseSalesListOfProspect(ArrayList<SalesListOfProspect> mListOfProspect, Context mContext) {
		// Prospects use their own flag, APPSALESPROSPECTSYNCSTATUS, set by
		// parseSaleProspectSyncData. They can therefore be inserted for the first time even after
		// sales lists have moved to updates.
		if (mListOfProspect != null && !mListOfProspect.isEmpty()) {
			if (mListOfProspect.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESPROSPECTSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesListOfProspect(mListOfProspect);
				else
					BaseApplication.getInstance().getAppDatabase().insertSalesListOfProspect(mListOfProspect);
			}
		}
	}

	// For parse prospect last sync date
	private void parseSalesProspectLastSyncDate(ArrayList<ProspectLastSyncDate> mLastSyncDate, Context mContext) {
		if (mLastSyncDate != null && !mLastSyncDate.isEmpty()) {
			if (mLastSyncDate.size() > 0) {
				AppSharedPreference.putString("APPSALESPROSPECTLASTSYNCDATE", mLastSyncDate.get(0).getLastSyncDate(), mContext);
			}
		}
	}

	// For parse lead list
	private void parseListOfSalesLeadForUpdateDetail(ArrayList<SalesLeadForUpdateDetail> mListOfSalesLeadForUpdateDetail, Context mContext) {
		// On later prospect syncs, lead details go straight to the update method. On the first,
		// each lead is wrapped as an UpdateLead row that holds the whole lead as JSON text and is
		// marked not yet pushed.
		if (mListOfSalesLeadForUpdateDetail != null && !mListOfSalesLeadForUpdateDetail.isEmpty()) {
			if (mListOfSalesLeadForUpdateDetail.size() > 0) {
				if (AppSharedPreference.getBoolean("APPSALESPROSPECTSYNCSTATUS", false, mContext))
					BaseApplication.getInstance().getAppDatabase().updateSalesLeadForUpdateDetail(mListOfSalesLeadForUpdateDetail);
				else {
					// One insert call is made per lead, each with a one-element list. Leads before
					// a failing one are already stored.
					for (int i = 0; i < mListOfSalesLeadForUpdateDetail.size(); i++) {
						// serializeNulls keeps null fields in the JSON as null instead of dropping
						// them, so the stored offline data lists every field of the lead.
						Gson updateLead = new GsonBuilder().serializeNulls().create();
						String updateLeadInfo = updateLead.toJson(mListOfSalesLeadForUpdateDetail.get(i));
						ArrayList<UpdateLead> arrayList = new ArrayList<>();
						UpdateLead update = new UpdateLead();
						update.setSalesLeadID(mListOfSalesLeadForUpdateDetail.get(i).getSalesLeadId());
						update.setOpportunityStatusId(mListOfSalesLeadForUpdateDetail.get(i).getOpportunityStatusId());
						update.setOfflineData(updateLeadInfo.replace("\\u003d", "="));
						// Every lead stored here starts with IsPush 0, whatever its state on the
						// server.
						update.setIsPush(0);// 0 - not pushed yet
						arrayList.add(update);
						BaseApplication.getInstance().getAppDatabase().insertSalesLeadForUpdateDetail(arrayList);
					}
				}
			}
		}
	}

	// Parse applicationSyncData
	public void parseSyncData(JSONObject response, Context mContext) {
		// Runs deleteTable(null) before anything is parsed. Whatever that call clears stays
		// cleared even if the Gson step below or a later helper throws.
		BaseApplication.getInstance().getAppDatabase().deleteTable(null);
		// Gson leaves a field null when its key is absent. A response without Data makes getData()
		// return null, and the next line throws after the delete has already run. Missing lists
		// inside Data are null and are skipped by the helpers.
		SyncMainModel mSyncMainModel = new Gson().fromJson(response.toString(), SyncMainModel.class);
		parseListOfApplication(mSyncMainModel.getData().getListOfApplication());
		parseListOfCallType(mSyncMainModel.getData().getListOfCallType());
		parseListOfCallSubType(mSyncMainModel.getData().getListOfCallSubType());
		parseListOfAttachment(mSyncMainModel.getData().getListOfAttachment());
		parseListOfFPCCode(mSyncMainModel.getData().getListOfFPCCode());
		parseListOfCDCode(mSyncMainModel.getData().getListOfCDCode());
		parseListOfJobStatus(mSyncMainModel.getData().getListOfJobStatus());
		parseListOfSystemCheckList(mSyncMainModel.getData().getListOfSystemCheckList());
		parseListOfIntervalChecklistControl(mSyncMainModel.getData().getListOfIntervalChecklistControl());
		parseListOfCheckListInterval(mSyncMainModel.getData().getListOfCheckListInterval());
		parseListOfPart(mSyncMainModel.getData().getListOfPart());
		parseListOfMachineStatus(mSyncMainModel.getData().getListOfMachineStatus());
		parseListOfAttType(mSyncMainModel.getData().getListOfAttType());
		parseListOfReason(mSyncMainModel.getData().getListOfReason());
		parseListOfJob(mSyncMainModel.getData().getListOfJob());
		parseListOfCheckListControl(mSyncMainModel.getData().getListOfCheckListControl());
		parseListOfCheckListControlPDI(mSyncMainModel.getData().getListOfCheckListControlPDI());
		parseListOfPDI(mSyncMainModel.getData().getListOfPDI());
		parseListOfPDIInstChkList(mSyncMainModel.getData().getListOfPDIInstChkList());
		//Sales Sync
		parseSalesListOfMarketInfoCategory(mSyncMainModel.getData().getListOfMarketInfoCategory(), mContext);
		parseSalesListOfTypeOfInfo(mSyncMainModel.getData().getListOfTypeOfInfo(), mContext);
		parseSalesListOfMarketInfoType(mSyncMainModel.getData().getListOfMarketInfoType(), mContext);
		parseSalesListOfCompetitionModel(mSyncMainModel.getData().getListOfCompetitionModel(), mContext);
		// FsrAtt and the failure and action lists are written after the sales lists; each helper
		// writes independently of the others.
		parseListOfFsrAtt(mSyncMainModel.getData().getListOfFsrAtt());
		parseListOfFailureCategory(mSyncMainModel.getData().getListOfFailureCategory());
		parseListOfFailureSubCategory(mSyncMainModel.getData().getListOfFailureSubCategory());
		parseListOfFailureSubSubCategory(mSyncMainModel.getData().getListOfFailureSubSubCategory());
		parseListOfActionTaken(mSyncMainModel.getData().getListOfActionTaken());
		// Set only when every helper above has returned without throwing. A run that fails partway
		// leaves APPSYNCSTATUS as it was.
		AppSharedPreference.putBoolean("APPSYNCSTATUS", true, mContext);
	}

	// Parse applicationSaleSyncData
	public void parseSaleSyncData(JSONObject response, Context mContext) {
		// No table is cleared here. Stored sales data is refreshed through the update methods once
		// APPSALESSYNCSTATUS is true.
		SaleSyncMainModel mSaleSyncMainModel = new Gson().fromJson(response.toString(), SaleSyncMainModel.class);
		parseSalesListOfAttachments(mSaleSyncMainModel.getData().getListOfAttachments(), mContext);
		parseSalesListOfAttType(mSaleSyncMainModel.getData().getListOfAttType(), mContext);
		parseSalesListOfBranche(mSaleSyncMainModel.getData().getListOfBranches(), mContext);
		parseSalesListOfCity(mSaleSyncMainModel.getData().getListOfCity(), mContext);
		parseSalesListOfCompetition(mSaleSyncMainModel.getData().getListOfCompetition(), mContext);
		parseSalesListOfCompetitionModel(mSaleSyncMainModel.getData().getListOfCompetitionModel(), mContext);
		parseSalesListOfDealer(mSaleSyncMainModel.getData().getListOfDealer(), mContext);
		parseSalesListOfDepot(mSaleSyncMainModel.getData().getListOfDepot(), mContext);
		parseSalesListOfDistrict(mSaleSyncMainModel.getData().getListOfDistricts(), mContext);
		parseSalesListOfEmployee(mSaleSyncMainModel.getData().getListOfEmployees(), mContext);
		parseSalesListOfIndustry(mSaleSyncMainModel.getData().getListOfIndustry(), mContext);
		parseSalesListOfLeadReason(mSaleSyncMainModel.getData().getListOfLeadReason(), mContext);
		// Market info category and, further down, market info type are also handled by
		// parseSyncData, using the same flag-driven choice.
		parseSalesListOfMarketInfoCategory(mSaleSyncMainModel.getData().getListOfMarketInfoCategory(), mContext);
		parseSalesListOfModel(mSaleSyncMainModel.getData().getListOfModels(), mContext);
		parseSalesListOfOpportunitystatus(mSaleSyncMainModel.getData().getListOfOpportunityStatus(), mContext);
		parseSalesListOfProspectProfile(mSaleSyncMainModel.getData().getListOfProspectProfile(), mContext);
		parseSalesListOfPurposeOfVisit(mSaleSyncMainModel.getData().getListOfPurposeOfVisit(), mContext);
		parseSalesListOfSalesServiceCategory(mSaleSyncMainModel.getData().getListOfSalesServiceCategory(), mContext);
		parseSalesListOfStageOfLead(mSaleSyncMainModel.getData().getListOfStageOfLead(), mContext);
		parseSalesListOfState(mSaleSyncMainModel.getData().getListOfState(), mContext);
		parseSalesListOfSubIndustry(mSaleSyncMainModel.getData().getListOfSubIndustry(), mContext);
		parseSalesListOfTitle(mSaleSyncMainModel.getData().getListOfTitle(), mContext);
		parseSalesListOfTypeOfInfo(mSaleSyncMainModel.getData().getListOfTypeOfInfo(), mContext);
		parseSalesListOfTypeOfLead(mSaleSyncMainModel.getData().getListOfTypeOfLead(), mContext);
		parseSalesListOfTypeSale(mSaleSyncMainModel.getData().getListOfTypeSale(), mContext);
		// The last-sync date is saved in the middle of the sequence. If a later helper throws, the
		// new date is kept while APPSALESSYNCSTATUS is not set.
		parseSalesLastSyncDate(mSaleSyncMainModel.getData().getLastSyncDate(), mContext);
		parseSalesListOfInfoSource(mSaleSyncMainModel.getData().getListOfInfoSource(), mContext);
		parseSalesListOfFinancer(mSaleSyncMainModel.getData().getListOfFinancer(), mContext);
		parseSalesListOfTown(mSaleSyncMainModel.getData().getListOfTown(), mContext);
		parseSalesListOfMarketInfoType(mSaleSyncMainModel.getData().getListOfMarketInfoType(), mContext);
		parseSalesListOfDealerDistrict(mSaleSyncMainModel.getData().getListOfDealerDistricts(), mContext);
		// Set last, so all sales helpers in this same run still see the old value. On the very
		// first run that means insert for every list.
		AppSharedPreference.putBoolean("APPSALESSYNCSTATUS", true, mContext);
	}

	// Parse applicationSaleProspectSyncData
	public void parseSaleProspectSyncData(JSONObject response, Context mContext) {
		// Prospects and lead details are written before the date and the flag. Both helpers
		// therefore read APPSALESPROSPECTSYNCSTATUS before it is set, and on a first run both take
		// the insert path.
		ProspectSyncMainModel mProspectSyncMainModel = new Gson().fromJson(response.toString(), ProspectSyncMainModel.class);
		parseSalesListOfProspect(mProspectSyncMainModel.getData().getListOfProspect(), mContext);
		parseListOfSalesLeadForUpdateDetail(mProspectSyncMainModel.getData().getListOfSalesLeadForUpdateDetail(), mContext);
		// Only the first entry's date is kept, under APPSALESPROSPECTLASTSYNCDATE; an empty list
		// leaves the earlier date in place.
		parseSalesProspectLastSyncDate(mProspectSyncMainModel.getData().getLastSyncDate(), mContext);
		// From here on, prospect lists are updated and lead details go through
		// updateSalesLeadForUpdateDetail instead of being wrapped as offline rows.
		AppSharedPreference.putBoolean("APPSALESPROSPECTSYNCSTATUS", true, mContext);
	}

	// For parse login data
	public void parseLogin(BaseModel response, String username, String password, Context mContext) {
		// The username is stored as typed. The password is stored only as the result of
		// StringUtils.passwordHash over both username and password, so changing either one changes
		// the stored value.
		AppSharedPreference.putString("app_username", username, mContext);
		AppSharedPreference.putString("app_password", StringUtils.passwordHash(username, password), mContext);
		// Every profile field comes from the first entry of the user detail list. An empty list
		// throws IndexOutOfBoundsException here, after username and password have already been
		// saved. Numeric ids use putInt, and the rest are stored as strings.
		AppSharedPreference.putInt("EmployeeID", response.getData().getUserDetailList().get(0).getEmployeeId(), mContext);
		AppSharedPreference.putString("EmployeeCode", response.getData().getUserDetailList().get(0).EmployeeCode, mContext);
		AppSharedPreference.putString("UserId", response.getData().getUserDetailList().get(0).UserId, mContext);
		AppSharedPreference.putString("Name", response.getData().getUserDetailList().get(0).Name, mContext);
		AppSharedPreference.putString("FirstName", response.getData().getUserDetailList().get(0).FirstName, mContext);
		AppSharedPreference.putString("LastName", response.getData().getUserDetailList().get(0).LastName, mContext);
		AppSharedPreference.putString("IMEI1", response.getData().getUserDetailList().get(0).IMEI1, mContext);
		AppSharedPreference.putString("IMEI2", response.getData().getUserDetailList().get(0).IMEI2, mContext);
		AppSharedPreference.putInt("DealerId", response.getData().getUserDetailList().get(0).DealerId, mContext);
		AppSharedPreference.putString("DealerName", response.getData().getUserDetailList().get(0).DealerName, mContext);
		AppSharedPreference.putString("DealerAlias", response.getData().getUserDetailList().get(0).DealerAlias, mContext);
		AppSharedPreference.putInt("CityId", response.getData().getUserDetailList().get(0).CityId, mContext);
		AppSharedPreference.putString("City", response.getData().getUserDetailList().get(0).City, mContext);
		AppSharedPreference.putInt("BranchId", response.getData().getUserDetailList().get(0).BranchId, mContext);
		AppSharedPreference.putString("Branch", response.getData().getUserDetailList().get(0).Branch, mContext);
		AppSharedPreference.putInt("DepartmentId", response.getData().getUserDetailList().get(0).DepartmentId, mContext);
		AppSharedPreference.putString("Department", response.getData().getUserDetailList().get(0).Department, mContext);
		AppSharedPreference.putInt("RoleId", response.getData().getUserDetailList().get(0).RoleId, mContext);
		AppSharedPreference.putString("RoleName", response.getData().getUserDetailList().get(0).RoleName, mContext);
		AppSharedPreference.putString("EmailId", response.getData().getUserDetailList().get(0).EmailId, mContext);
		AppSharedPreference.putString("ContactNumber", response.getData().getUserDetailList().get(0).ContactNumber, mContext);
		AppSharedPreference.putString("DOB", response.getData().getUserDetailList().get(0).DOB, mContext);
		AppSharedPreference.putString("DOJ", response.getData().getUserDetailList().get(0).DOJ, mContext);
		AppSharedPreference.putString("DOL", response.getData().getUserDetailList().get(0).DOL, mContext);
		// Qualification, skill level and training ids are stored as strings, not ints, matching
		// their field types in the model.
		AppSharedPreference.putString("QualificationId", response.getData().getUserDetailList().get(0).QualificationId, mContext);
		AppSharedPreference.putString("Qualifications", response.getData().getUserDetailList().get(0).Qualifications, mContext);
		AppSharedPreference.putInt("TotalExperience", response.getData().getUserDetailList().get(0).TotalExperience, mContext);
		AppSharedPreference.putString("SkillLevelId", response.getData().getUserDetailList().get(0).SkillLevelId, mContext);
		AppSharedPreference.putString("SkillLevels", response.getData().getUserDetailList().get(0).SkillLevels, mContext);
		AppSharedPreference.putString("TrainingId", response.getData().getUserDetailList().get(0).TrainingId, mContext);
		AppSharedPreference.putString("Trainings", response.getData().getUserDetailList().get(0).Trainings, mContext);
		AppSharedPreference.putString("Remarks", response.getData().getUserDetailList().get(0).Remarks, mContext);
		AppSharedPreference.putString("Image", response.getData().getUserDetailList().get(0).Image, mContext);
		// IsActive is the only profile value stored as a boolean.
		AppSharedPreference.putBoolean("IsActive", response.getData().getUserDetailList().get(0).IsActive, mContext);
		AppSharedPreference.putInt("LoginEmployeeId", response.getData().getUserDetailList().get(0).LoginEmployeeId, mContext);
		// Attendance type and sales service category are read through getters, unlike most fields
		// above, which are read directly.
		AppSharedPreference.putInt("AttendanceTypeId", response.getData().getUserDetailList().get(0).getAttendanceTypeId(), mContext);
		AppSharedPreference.putInt("SalesServiceCategoryId", response.getData().getUserDetailList().get(0).getSalesServiceCategoryId(), mContext);
	}


	// Parsing job details
	public void parseJobDetails(JSONObject response) {
		// Only the LIST_OF_JOB table is cleared, then refilled from this response through
		// parseListOfJob. A response with no jobs leaves the table empty.
		BaseApplication.getInstance().getAppDatabase().deleteSpecificTable("LIST_OF_JOB");
		Gson gson = new Gson();
		// If the response lacks Data, getData() returns null and the next line throws after the
		// job table has already been cleared.
		JobDetailMainModel mJobDetailModel = gson.fromJson(response.toString(), JobDetailMainModel.class);
		parseListOfJob(mJobDetailModel.getData().getListOfJob());
	}

	// For parse campaign list
	public void parseCampaign(JSONObject response) {
		try {
			JSONObject dataJsonObject;
			// Data is read as text and re-parsed, so it works whether the server sends an object
			// or a JSON-encoded string. A missing Data key throws JSONException, which is caught
			// below.
			String campaignsData = response.getString("Data");
			dataJsonObject = new JSONObject(campaignsData);
			// A null or absent Campaigns array means no campaign parsing at all; nothing is
			// cleared beforehand.
			if (!dataJsonObject.isNull("Campaigns")) {
				JSONArray campaignJsonArray = dataJsonObject.getJSONArray("Campaigns");
				parseCampaignList(campaignJsonArray);
			}

		} catch (JSONException e) {
			// Errors are printed and swallowed, so the caller cannot tell a failed parse from an
			// empty one.
			e.printStackTrace();
		}
	}

	// For parse dealer campaign list
	public void parseDealerCampaign(JSONObject response) {
		// Takes the same path as parseCampaign but reads the DealerCampaigns key. Both feed
		// parseCampaignList, so dealer and regular campaigns land in the same campaign tables.
		try {
			JSONObject dataJsonObject;
			String campaignsData = response.getString("Data");
			dataJsonObject = new JSONObject(campaignsData);
			if (!dataJsonObject.isNull("DealerCampaigns")) {
				JSONArray campaignJsonArray = dataJsonObject.getJSONArray("DealerCampaigns");
				parseCampaignList(campaignJsonArray);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deserialization creates an object without running the private constructor; returning
	 * soleInstance here replaces that copy with the live singleton. If getInstance has not yet run
	 * in this process, the result is null.
	 */
	private Object readResolve() {
		Logger.i(getClass().getSimpleName(), "Read Resolve");
		return soleInstance;
	}

	@Override
	public Object clone() {
		Logger.i(getClass().getSimpleName(), "Read Resolve");
		return soleInstance;
	}
}
