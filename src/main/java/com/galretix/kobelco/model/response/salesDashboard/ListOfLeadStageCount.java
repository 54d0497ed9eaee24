/*
 * Holds one NoOfLeads count for a given employee, dealer and lead stage, with the stage kept as
 * both a name and an int id. It has the same fields as ListOfLeadStageCountDSE but no shared type,
 * so code handling both must treat them separately.
 */
package com.galretix.kobelco.model.response.salesDashboard;

public class ListOfLeadStageCount {

    private String CreatedBy;
    private int DealerId;
    private String DealerName;
    private int EmployeeId;
    private String EmployeeName;
    /**
     * An int, so it defaults to 0 when never set and a missing count reads as zero.
     */
    private int NoOfLeads;
    /**
     * Spelled StageofLead with a lowercase of, so its accessors are getStageofLead and
     * setStageofLead, not the StageOfLead form used in ListLeadStageCountDetail.
     */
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
