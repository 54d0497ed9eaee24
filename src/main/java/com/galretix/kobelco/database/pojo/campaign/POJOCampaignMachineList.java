/*
 * Describes one machine entry as six strings: customer code and name, an id, the machine number, a
 * mobile number and a target id. All are stored and returned unchanged.
 */
package com.galretix.kobelco.database.pojo.campaign;

public class POJOCampaignMachineList {
    /**
     * The ids and the mobile number are strings, so leading zeros and symbols are kept exactly as
     * given. Any numeric comparison needs the caller to parse them.
     */
    String CustomerCode,CustomerName,Id,MachineNo,MobileNo,TargetId;

    public String getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getId() {
        return Id;
    }

    public String getMachineNo() {
        return MachineNo;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getTargetId() {
        return TargetId;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setMachineNo(String machineNo) {
        MachineNo = machineNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setTargetId(String targetId) {
        TargetId = targetId;
    }
}
