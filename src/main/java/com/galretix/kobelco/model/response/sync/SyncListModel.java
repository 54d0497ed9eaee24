/*
 * Holds the lookup lists that one sync reply carries, with one ArrayList for each kind of record:
 * applications, attachments, call types, checklist controls and intervals, jobs, parts, PDI
 * records, reasons, and sales and failure categories. Each list starts as null and becomes
 * non-null only when its setter is called or one of the public fields is assigned directly. A
 * reader must therefore treat null as "not supplied" and check for it before iterating. Every
 * getter and setter hands over the list reference as it is, with no copying, no validation and no
 * removal of duplicates. SyncMainModel reaches this model through its Data field.
 */
package com.galretix.kobelco.model.response.sync;

import com.galretix.kobelco.model.response.salessync.ActionTaken;
import com.galretix.kobelco.model.response.salessync.FailureCategory;
import com.galretix.kobelco.model.response.salessync.FailureSubCategory;
import com.galretix.kobelco.model.response.salessync.FailureSubSubCategory;
import com.galretix.kobelco.model.response.salessync.SalesListOfCompetitionModel;
import com.galretix.kobelco.model.response.salessync.SalesListOfMarketInfoCategory;
import com.galretix.kobelco.model.response.salessync.SalesListOfMarketInfoType;
import com.galretix.kobelco.model.response.salessync.SalesListOfTypeOfInfo;

import java.util.ArrayList;

public class SyncListModel {
	/**
	 * The first nineteen lists are public, so code can read or replace them directly without the
	 * accessors below. Writing a field directly and calling its setter have the same effect.
	 */
	public ArrayList<ListOfApplication> ListOfApplication = null;
	public ArrayList<ListOfAttachment> ListOfAttachment = null;
	public ArrayList<ListOfAttType> ListOfAttType = null;
	public ArrayList<ListOfCallType> ListOfCallType = null;
	public ArrayList<ListOfCallSubType> ListOfCallSubType = null;
	public ArrayList<ListOfCDCode> ListOfCDCode = null;
	public ArrayList<ListOfCheckListControl> ListOfCheckListControl = null;
	public ArrayList<ListOfCheckListControlPDI> ListOfCheckListControlPDI = null;
	public ArrayList<ListOfCheckListInterval> ListOfCheckListInterval = null;
	public ArrayList<ListOfFPCCode> ListOfFPCCode = null;
	public ArrayList<ListOfIntervalChecklistControl> ListOfIntervalChecklistControl = null;
	public ArrayList<ListOfJob> ListOfJob = null;
	public ArrayList<ListOfJobstatus> ListOfJobStatus = null;
	public ArrayList<ListOfMachinestatus> ListOfMachineStatus = null;
	public ArrayList<ListOfPart> ListOfPart = null;
	public ArrayList<ListOfPDI> ListOfPDI = null;
	public ArrayList<ListOfReason> ListOfReason = null;
	public ArrayList<ListOfSystemCheckList> ListOfSystemCheckList = null;
	public ArrayList<ListOfPDIInstChkList> ListOfPDIInstChkList = null;
	/**
	 * The last nine lists are private and can be reached only through their getters and setters.
	 * The first eight of them use element types from the salessync package.
	 */
	private ArrayList<SalesListOfMarketInfoCategory> ListOfMarketInfoCategory = null;
	private ArrayList<SalesListOfTypeOfInfo> ListOfTypeOfInfo = null;
	private ArrayList<SalesListOfMarketInfoType> ListOfMarketInfoType = null;
	private ArrayList<SalesListOfCompetitionModel> ListOfCompetitionModel = null;
	private ArrayList<FailureCategory> ListOfFailureCategory = null;
	private ArrayList<FailureSubCategory> ListOfFailureSubCategory = null;
	private ArrayList<FailureSubSubCategory> ListOfFailureSubSubCategory = null;
	private ArrayList<ActionTaken> ListOfActionTaken = null;
	/**
	 * The accessors for this field are named getListOfFsrAtt and setListOfFsrAtt, which differ in
	 * case from the field name.
	 */
	private ArrayList<ListOfFsrAtt> ListOfFSRAtt = null;

	/**
	 * Returns the stored list itself, not a copy, so any change made to the returned list is seen
	 * by everything else holding this model. Returns null until the list is set.
	 */
	public ArrayList<ActionTaken> getListOfActionTaken() {
		return this.ListOfActionTaken;
	}

	/**
	 * This getter omits "this.", which makes no difference here because no parameter or local
	 * variable hides the field.
	 */
	public ArrayList<ListOfApplication> getListOfApplication() {
		return ListOfApplication;
	}

	public ArrayList<ListOfAttType> getListOfAttType() {
		return this.ListOfAttType;
	}

	public ArrayList<ListOfAttachment> getListOfAttachment() {
		return this.ListOfAttachment;
	}

	public ArrayList<ListOfCDCode> getListOfCDCode() {
		return this.ListOfCDCode;
	}

	public ArrayList<ListOfCallSubType> getListOfCallSubType() {
		return this.ListOfCallSubType;
	}

	public ArrayList<ListOfCallType> getListOfCallType() {
		return this.ListOfCallType;
	}

	public ArrayList<ListOfCheckListControl> getListOfCheckListControl() {
		return this.ListOfCheckListControl;
	}

	public ArrayList<ListOfCheckListControlPDI> getListOfCheckListControlPDI() {
		return this.ListOfCheckListControlPDI;
	}

	public ArrayList<ListOfCheckListInterval> getListOfCheckListInterval() {
		return this.ListOfCheckListInterval;
	}

	public ArrayList<SalesListOfCompetitionModel> getListOfCompetitionModel() {
		return this.ListOfCompetitionModel;
	}

	public ArrayList<ListOfFPCCode> getListOfFPCCode() {
		return this.ListOfFPCCode;
	}

	public ArrayList<FailureCategory> getListOfFailureCategory() {
		return this.ListOfFailureCategory;
	}

	public ArrayList<FailureSubCategory> getListOfFailureSubCategory() {
		return this.ListOfFailureSubCategory;
	}

	public ArrayList<FailureSubSubCategory> getListOfFailureSubSubCategory() {
		return this.ListOfFailureSubSubCategory;
	}

	public ArrayList<ListOfFsrAtt> getListOfFsrAtt() {
		return this.ListOfFSRAtt;
	}

	public ArrayList<ListOfIntervalChecklistControl> getListOfIntervalChecklistControl() {
		return this.ListOfIntervalChecklistControl;
	}

	public ArrayList<ListOfJob> getListOfJob() {
		return this.ListOfJob;
	}

	/**
	 * The getter and field use the spelling JobStatus, while the element type is spelled
	 * ListOfJobstatus; all three names refer to the same list.
	 */
	public ArrayList<ListOfJobstatus> getListOfJobStatus() {
		return this.ListOfJobStatus;
	}

	/**
	 * The same spelling difference applies here: the getter and field say MachineStatus, while the
	 * element type is ListOfMachinestatus.
	 */
	public ArrayList<ListOfMachinestatus> getListOfMachineStatus() {
		return this.ListOfMachineStatus;
	}

	public ArrayList<SalesListOfMarketInfoCategory> getListOfMarketInfoCategory() {
		return this.ListOfMarketInfoCategory;
	}

	public ArrayList<SalesListOfMarketInfoType> getListOfMarketInfoType() {
		return this.ListOfMarketInfoType;
	}

	public ArrayList<ListOfPDI> getListOfPDI() {
		return this.ListOfPDI;
	}

	public ArrayList<ListOfPDIInstChkList> getListOfPDIInstChkList() {
		return this.ListOfPDIInstChkList;
	}

	public ArrayList<ListOfPart> getListOfPart() {
		return this.ListOfPart;
	}

	public ArrayList<ListOfReason> getListOfReason() {
		return this.ListOfReason;
	}

	public ArrayList<ListOfSystemCheckList> getListOfSystemCheckList() {
		return this.ListOfSystemCheckList;
	}

	public ArrayList<SalesListOfTypeOfInfo> getListOfTypeOfInfo() {
		return this.ListOfTypeOfInfo;
	}

	/**
	 * Stores the given list exactly as passed. Passing null returns the field to the unset state.
	 * No copy is taken, so later changes to the caller's list also show up here.
	 */
	public void setListOfActionTaken(ArrayList<ActionTaken> arrayList) {
		this.ListOfActionTaken = arrayList;
	}

	/**
	 * The parameter name differs from the field name only in case, so the unqualified assignment
	 * still writes the field.
	 */
	public void setListOfApplication(ArrayList<ListOfApplication> listOfApplication) {
		ListOfApplication = listOfApplication;
	}

	public void setListOfAttType(ArrayList<ListOfAttType> arrayList) {
		this.ListOfAttType = arrayList;
	}

	public void setListOfAttachment(ArrayList<ListOfAttachment> arrayList) {
		this.ListOfAttachment = arrayList;
	}

	public void setListOfCDCode(ArrayList<ListOfCDCode> arrayList) {
		this.ListOfCDCode = arrayList;
	}

	public void setListOfCallSubType(ArrayList<ListOfCallSubType> arrayList) {
		this.ListOfCallSubType = arrayList;
	}

	public void setListOfCallType(ArrayList<ListOfCallType> arrayList) {
		this.ListOfCallType = arrayList;
	}

	public void setListOfCheckListControl(ArrayList<ListOfCheckListControl> arrayList) {
		this.ListOfCheckListControl = arrayList;
	}

	public void setListOfCheckListControlPDI(ArrayList<ListOfCheckListControlPDI> arrayList) {
		this.ListOfCheckListControlPDI = arrayList;
	}

	public void setListOfCheckListInterval(ArrayList<ListOfCheckListInterval> arrayList) {
		this.ListOfCheckListInterval = arrayList;
	}

	public void setListOfCompetitionModel(ArrayList<SalesListOfCompetitionModel> arrayList) {
		this.ListOfCompetitionModel = arrayList;
	}

	public void setListOfFPCCode(ArrayList<ListOfFPCCode> arrayList) {
		this.ListOfFPCCode = arrayList;
	}

	/**
	 * The three failure category lists are stored separately, and nothing here links a sub
	 * category entry to a parent category entry.
	 */
	public void setListOfFailureCategory(ArrayList<FailureCategory> arrayList) {
		this.ListOfFailureCategory = arrayList;
	}

	public void setListOfFailureSubCategory(ArrayList<FailureSubCategory> arrayList) {
		this.ListOfFailureSubCategory = arrayList;
	}

	public void setListOfFailureSubSubCategory(ArrayList<FailureSubSubCategory> arrayList) {
		this.ListOfFailureSubSubCategory = arrayList;
	}

	/**
	 * Writes the field ListOfFSRAtt, even though the method name spells it FsrAtt.
	 */
	public void setListOfFsrAtt(ArrayList<ListOfFsrAtt> arrayList) {
		this.ListOfFSRAtt = arrayList;
	}

	public void setListOfIntervalChecklistControl(ArrayList<ListOfIntervalChecklistControl> arrayList) {
		this.ListOfIntervalChecklistControl = arrayList;
	}

	public void setListOfJob(ArrayList<ListOfJob> arrayList) {
		this.ListOfJob = arrayList;
	}

	public void setListOfJobStatus(ArrayList<ListOfJobstatus> arrayList) {
		this.ListOfJobStatus = arrayList;
	}

	public void setListOfMachineStatus(ArrayList<ListOfMachinestatus> arrayList) {
		this.ListOfMachineStatus = arrayList;
	}

	public void setListOfMarketInfoCategory(ArrayList<SalesListOfMarketInfoCategory> arrayList) {
		this.ListOfMarketInfoCategory = arrayList;
	}

	public void setListOfMarketInfoType(ArrayList<SalesListOfMarketInfoType> arrayList) {
		this.ListOfMarketInfoType = arrayList;
	}

	/**
	 * Nothing checks that the PDI lists set here match the PDI checklist lists; each list is
	 * stored on its own.
	 */
	public void setListOfPDI(ArrayList<ListOfPDI> arrayList) {
		this.ListOfPDI = arrayList;
	}

	public void setListOfPDIInstChkList(ArrayList<ListOfPDIInstChkList> arrayList) {
		this.ListOfPDIInstChkList = arrayList;
	}

	public void setListOfPart(ArrayList<ListOfPart> arrayList) {
		this.ListOfPart = arrayList;
	}

	public void setListOfReason(ArrayList<ListOfReason> arrayList) {
		this.ListOfReason = arrayList;
	}

	public void setListOfSystemCheckList(ArrayList<ListOfSystemCheckList> arrayList) {
		this.ListOfSystemCheckList = arrayList;
	}

	/**
	 * Like every setter in this class, it accepts null, after which the matching getter returns
	 * null again.
	 */
	public void setListOfTypeOfInfo(ArrayList<SalesListOfTypeOfInfo> arrayList) {
		this.ListOfTypeOfInfo = arrayList;
	}
}
