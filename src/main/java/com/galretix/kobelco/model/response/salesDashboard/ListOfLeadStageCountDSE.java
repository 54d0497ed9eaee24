/*
 * Holds one NoOfLeads count per employee, dealer and lead stage, the stage kept as both text and
 * an int id. Its fields and accessors match ListOfLeadStageCount name for name, yet the two
 * classes are unrelated types, so a list of one cannot be passed where the other is expected.
 */
package com.galretix.kobelco.model.response.salesDashboard;

public class ListOfLeadStageCountDSE {

    private String CreatedBy;
    private int DealerId;
    private String DealerName;
    /**
     * EmployeeId and EmployeeName are stored independently, and nothing here keeps them matching.
     */
    private int EmployeeId;
    private String EmployeeName;
    /**
     * Defaults to 0 when never set, so an absent count is indistinguishable from a count of zero.
     */
    private int NoOfLeads;
    private String StageofLead;
    private int StageofLeadId;

    public String getCreatedBy() {
        return CreatedBy;
    }

    public int getDealerId() {
        return DealerId;
    }

    public String getDealerName() {
        return DealerName;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public int getNoOfLeads() {
        return NoOfLeads;
    }

    public String getStageofLead() {
        return StageofLead;
    }

    public int getStageofLeadId() {
        return StageofLeadId;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public void setNoOfLeads(int noOfLeads) {
        NoOfLeads = noOfLeads;
    }

    public void setStageofLead(String stageofLead) {
        StageofLead = stageofLead;
    }

    public void setStageofLeadId(int stageofLeadId) {
        StageofLeadId = stageofLeadId;
    }
}
