/*
 * Holds the details of one job as a flat set of public fields with plain getter and setter pairs,
 * and no method does more than read or assign a field. Dates, contact numbers and the accept or
 * reject flag are kept as raw strings, while ids, HMR and the mobile status are ints, so any
 * parsing or formatting happens in calling code.
 */
package com.galretix.kobelco.model.response.AcceptRejectJob;

public class JobDetailModel{

    /**
     * Held as text exactly as supplied; nothing here parses or checks it, and it is null until
     * set.
     */
    public String CallCreateDate;
    /**
     * An int that reads 0 when never set, so a zero here cannot be told apart from an absent
     * value.
     */
    public int CallStatusOnMobile;
    public String CallSubType;
    public int CallSubTypeId;
    public String CallType;
    public int CallTypeId;
    /**
     * Phone numbers are strings, which keeps leading zeros and symbols that an integer type would
     * drop.
     */
    public String ContactNo;
    public String ContactPerson;
    public String CustomerName;
    public String DealerReportNo;
    public String DeliveryDate;
    public String EngineNo;
    public String FailureDate;
    /**
     * An int here, whereas ListofServiceCallNotificationDatum keeps its HMR as a String, so moving
     * values between the two needs a conversion.
     */
    public int HMR;
    /**
     * Stored as a String rather than a boolean, so callers compare its text; it is null until set.
     */
    public String IsAcceptReject;
    /**
     * Shares its name and int type with the JobDetailId field of AcceptRejectModel.
     */
    public int JobDetailId;
    public String MachineSerialNo;
    public String Model;
    public String PrimaryNumber;
    public int ServiceCallId;
    public String Subject;


    public String getCallCreateDate() {
        return CallCreateDate;
    }

    public void setCallCreateDate(String callCreateDate) {
        CallCreateDate = callCreateDate;
    }

    public int getCallStatusOnMobile() {
        return CallStatusOnMobile;
    }

    public void setCallStatusOnMobile(int callStatusOnMobile) {
        CallStatusOnMobile = callStatusOnMobile;
    }

    public String getCallSubType() {
        return CallSubType;
    }

    public void setCallSubType(String callSubType) {
        CallSubType = callSubType;
    }

    public int getCallSubTypeId() {
        return CallSubTypeId;
    }

    public void setCallSubTypeId(int callSubTypeId) {
        CallSubTypeId = callSubTypeId;
    }

    public String getCallType() {
        return CallType;
    }

    public void setCallType(String callType) {
        CallType = callType;
    }

    public int getCallTypeId() {
        return CallTypeId;
    }

    public void setCallTypeId(int callTypeId) {
        CallTypeId = callTypeId;
    }

    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String contactNo) {
        ContactNo = contactNo;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getDealerReportNo() {
        return DealerReportNo;
    }

    public void setDealerReportNo(String dealerReportNo) {
        DealerReportNo = dealerReportNo;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public void setEngineNo(String engineNo) {
        EngineNo = engineNo;
    }

    public String getFailureDate() {
        return FailureDate;
    }

    public void setFailureDate(String failureDate) {
        FailureDate = failureDate;
    }

    public int getHMR() {
        return HMR;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the assignment
     * would set the parameter to itself and leave the field unchanged.
     */
    public void setHMR(int HMR) {
        this.HMR = HMR;
    }

    public String getIsAcceptReject() {
        return IsAcceptReject;
    }

    public void setIsAcceptReject(String isAcceptReject) {
        IsAcceptReject = isAcceptReject;
    }


    public int getJobDetailId() {
        return JobDetailId;
    }

    public void setJobDetailId(int jobDetailId) {
        JobDetailId = jobDetailId;
    }


    public String getMachineSerialNo() {
        return MachineSerialNo;
    }

    public void setMachineSerialNo(String machineSerialNo) {
        MachineSerialNo = machineSerialNo;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }


    public String getPrimaryNumber() {
        return PrimaryNumber;
    }

    public void setPrimaryNumber(String primaryNumber) {
        PrimaryNumber = primaryNumber;
    }

    public int getServiceCallId() {
        return ServiceCallId;
    }

    public void setServiceCallId(int serviceCallId) {
        ServiceCallId = serviceCallId;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }
}
