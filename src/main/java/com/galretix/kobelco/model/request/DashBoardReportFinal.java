/*
 * Holds one dealer's report row: a dealer id and name, a call type id, and seven int counts, one
 * for each category named by the fields. Every field is public and also has a getter and setter.
 * Both paths read and write the same field, so a value set directly is the one the getter returns.
 * The int counts default to 0 and dealerName to null until they are set.
 */
package com.galretix.kobelco.model.request;

public class DashBoardReportFinal {


    public int getAmc_fmc() {
        return amc_fmc;
    }

    public void setAmc_fmc(int amc_fmc) {
        this.amc_fmc = amc_fmc;
    }

    public int getBeyondWarranty() {
        return beyondWarranty;
    }

    public void setBeyondWarranty(int beyondWarranty) {
        this.beyondWarranty = beyondWarranty;
    }

    public int getCallTypeId() {
        return CallTypeId;
    }

    /**
     * The parameter name differs from the capitalised field only in case, so the plain assignment
     * writes the field. If the parameter were renamed to match the field, it would shadow the
     * field and the assignment would do nothing.
     */
    public void setCallTypeId(int callTypeId) {
        CallTypeId = callTypeId;
    }

    public int getDealerId() {
        return DealerId;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public int getGoodWill() {
        return goodWill;
    }

    public void setGoodWill(int goodWill) {
        this.goodWill = goodWill;
    }

    public int getInformation() {
        return information;
    }

    public void setInformation(int information) {
        this.information = information;
    }

    public int getMandatoryServices() {
        return mandatoryServices;
    }

    public void setMandatoryServices(int mandatoryServices) {
        this.mandatoryServices = mandatoryServices;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public int getWarranty() {
        return warranty;
    }

    public void setWarranty(int warranty) {
        this.warranty = warranty;
    }

    /**
     * These are public fields, so code outside the class can change them without going through the
     * setters.
     */
    public int warranty;
    public int paid;
    public int mandatoryServices;
    public int information;
    public int goodWill;
    public int beyondWarranty;
    public int amc_fmc;
    public int CallTypeId;
    public int DealerId ;
    public String dealerName ;
}
