/*
 * Holds one service job record: call identifiers, caller and customer contact, machine, model and
 * engine numbers, branch, HMR values, dates and a status. Every date, including FailureDate,
 * CallCreateDate and InstallationDate, is kept as text, so any parsing or ordering falls to the
 * caller. All fields are public, and each accessor only passes a value through.
 */
package com.galretix.kobelco.model.response;

public class POJOJobDetail {
    /**
     * The lowercase id is a separate field from CallID and JobDetailsId, so getId, getCallID and
     * getJobDetailsId read three different values.
     */
    public int id;
    public String subject;
    public String CallerName;
    public String MobileNo;
    public String CallerMobileNo;
    public String CallType;
    public String SubCallType;
    public String MachineNo;
    public String FailureDate;
    public String CallCreateDate;
    /**
     * CallID, Status and JobDetailsId read 0 when unset, so a 0 here cannot be told apart from a
     * real zero.
     */
    public int CallID;
    public String CustomerName;
    public String Branch;
    /**
     * HMR and HMRDate are both text; nothing is parsed, so each value stays exactly as it was
     * given.
     */
    public String HMR;
    public String HMRDate;
    public String ModelNo;
    public String EngineNo;
    public String InstallationDate;
    /**
     * Status is a bare int; no codes are defined in this class, and setStatus accepts any value.
     */
    public int Status;
    public int JobDetailsId;

    public String getBranch() {
        return Branch;
    }

    public String getCallCreateDate() {
        return CallCreateDate;
    }

    public int getCallID() {
        return CallID;
    }

    public String getCallType() {
        return CallType;
    }

    public String getCallerMobileNo() {
        return CallerMobileNo;
    }

    public String getCallerName() {
        return CallerName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public String getFailureDate() {
        return FailureDate;
    }

    public String getHMR() {
        return HMR;
    }

    public String getHMRDate() {
        return HMRDate;
    }

    public int getId() {
        return id;
    }

    public String getInstallationDate() {
        return InstallationDate;
    }

    public int getJobDetailsId() {
        return JobDetailsId;
    }

    public String getMachineNo() {
        return MachineNo;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getModelNo() {
        return ModelNo;
    }

    public int getStatus() {
        return Status;
    }

    public String getSubCallType() {
        return SubCallType;
    }

    public String getSubject() {
        return subject;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public void setCallCreateDate(String callCreateDate) {
        CallCreateDate = callCreateDate;
    }

    public void setCallID(int callID) {
        CallID = callID;
    }

    public void setCallType(String callType) {
        CallType = callType;
    }

    public void setCallerMobileNo(String callerMobileNo) {
        CallerMobileNo = callerMobileNo;
    }

    public void setCallerName(String callerName) {
        CallerName = callerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setEngineNo(String engineNo) {
        EngineNo = engineNo;
    }

    public void setFailureDate(String failureDate) {
        FailureDate = failureDate;
    }

    /**
     * The parameter has the same name as the field, so this. is required; a bare HMR = HMR would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setHMR(String HMR) {
        this.HMR = HMR;
    }

    public void setHMRDate(String HMRDate) {
        this.HMRDate = HMRDate;
    }

    /**
     * Here too this. marks the field, unlike setters such as setBranch, whose parameter differs
     * from the field only by case.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInstallationDate(String installationDate) {
        InstallationDate = installationDate;
    }

    public void setJobDetailsId(int jobDetailsId) {
        JobDetailsId = jobDetailsId;
    }

    public void setMachineNo(String machineNo) {
        MachineNo = machineNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setModelNo(String modelNo) {
        ModelNo = modelNo;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setSubCallType(String subCallType) {
        SubCallType = subCallType;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
