/*
 * Holds one row of the assigned call report: call, customer, dealer, machine, engineer and status
 * details. Each field has a plain getter and setter that store the value exactly as given, with no
 * parsing or checks, so dates and readings stay text and identifiers stay ints. Rows reach callers
 * through the list in AssignedCallReportData.
 */
package com.galretix.kobelco.model.response.report.assignedCallReport;

/**
 * Fields are public as well as having accessors, so a direct write and a setter call change the
 * same value, and neither path validates input.
 */
public class ListOfServiceCallReport {

    /**
     * Dates here and in DeliveryDate and FailureDate are kept as strings; nothing here checks
     * their format, so any comparison or formatting is left to the caller.
     */
    public String CallCreateDate;
    public String CallSubType;
    /**
     * Each int field defaults to 0 when never set, so this class alone cannot tell 0 apart from a
     * missing value.
     */
    public int CallSubTypeId;
    public String CallType;
    public int CallTypeId;
    public String CustomerMobileNo;
    public String CustomerName;
    public String DealerCode;
    public int DealerId;
    public String DealerName;
    public String DeliveryDate;
    public String FailureDate;
    /**
     * HMR and MTTR are strings, not numbers, so any arithmetic on them needs parsing by the
     * caller.
     */
    public String HMR;
    public int LoginEmployeeId;
    public String MTTR;
    public String MachineNo;
    public String ModelName;
    public int ServiceCallId;
    public String ServiceCallStatus;
    public int ServiceCallStatusId;
    public String ServiceEngineer;
    public String Subject;
    /**
     * Total is a plain int stored on each row, and nothing here sums rows or keeps it consistent
     * with the size of the list.
     */
    public int Total;

    public String getCallCreateDate() {
        return CallCreateDate;
    }

    public void setCallCreateDate(String callCreateDate) {
        CallCreateDate = callCreateDate;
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

    public String getCustomerMobileNo() {
        return CustomerMobileNo;
    }

    public void setCustomerMobileNo(String customerMobileNo) {
        CustomerMobileNo = customerMobileNo;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getDealerCode() {
        return DealerCode;
    }

    public void setDealerCode(String dealerCode) {
        DealerCode = dealerCode;
    }

    public int getDealerId() {
        return DealerId;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public String getDealerName() {
        return DealerName;
    }

    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }

    public String getFailureDate() {
        return FailureDate;
    }

    public void setFailureDate(String failureDate) {
        FailureDate = failureDate;
    }

    public String getHMR() {
        return HMR;
    }

    /**
     * The parameter is named hMR so it differs from the field in case; Java names are
     * case-sensitive, so the plain assignment writes the field without needing this.
     */
    public void setHMR(String hMR) {
        HMR = hMR;
    }

    public int getLoginEmployeeId() {
        return LoginEmployeeId;
    }

    public void setLoginEmployeeId(int loginEmployeeId) {
        LoginEmployeeId = loginEmployeeId;
    }

    public String getMTTR() {
        return MTTR;
    }

    /**
     * Same case-based naming as setHMR, so the unqualified assignment targets the field MTTR.
     */
    public void setMTTR(String mTTR) {
        MTTR = mTTR;
    }

    public String getMachineNo() {
        return MachineNo;
    }

    public void setMachineNo(String machineNo) {
        MachineNo = machineNo;
    }

    public String getModelName() {
        return ModelName;
    }

    public void setModelName(String modelName) {
        ModelName = modelName;
    }

    public int getServiceCallId() {
        return ServiceCallId;
    }

    public void setServiceCallId(int serviceCallId) {
        ServiceCallId = serviceCallId;
    }

    public String getServiceCallStatus() {
        return ServiceCallStatus;
    }

    public void setServiceCallStatus(String serviceCallStatus) {
        ServiceCallStatus = serviceCallStatus;
    }

    public int getServiceCallStatusId() {
        return ServiceCallStatusId;
    }

    public void setServiceCallStatusId(int serviceCallStatusId) {
        ServiceCallStatusId = serviceCallStatusId;
    }

    public String getServiceEngineer() {
        return ServiceEngineer;
    }

    public void setServiceEngineer(String serviceEngineer) {
        ServiceEngineer = serviceEngineer;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }


}
