/*
 * Holds one job start or end record: employee, service call, job detail, status, reason and
 * remarks, with the start and end times kept as unparsed text.
 */
package com.galretix.kobelco.model.request.startEndJob;

public class StartEndJobMainModel {

    /**
     * Every int id reads 0 until it is set and every String reads null, so nothing here tells an
     * unset id from a real 0.
     */
    public int Id;
    public int EmployeeId;
    public int ServiceCallId;
    public String StartJob;
    public String EndJob;
    public int JobDetailId;
    public int JobStatusId;
    public String Remarks;
    public int ReasonId;

    public int getEmployeeId() {
        return EmployeeId;
    }

    public String getEndJob() {
        return EndJob;
    }

    public int getId() {
        return Id;
    }

    public int getJobDetailId() {
        return JobDetailId;
    }

    public int getJobStatusId() {
        return JobStatusId;
    }

    public int getReasonId() {
        return ReasonId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public int getServiceCallId() {
        return ServiceCallId;
    }

    public String getStartJob() {
        return StartJob;
    }

    /**
     * The parameter differs from the field only in letter case, and Java names are case-sensitive,
     * so this assigns the field without needing this.
     */
    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public void setEndJob(String endJob) {
        EndJob = endJob;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setJobDetailId(int jobDetailId) {
        JobDetailId = jobDetailId;
    }

    public void setJobStatusId(int jobStatusId) {
        JobStatusId = jobStatusId;
    }

    public void setReasonId(int reasonId) {
        ReasonId = reasonId;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setServiceCallId(int serviceCallId) {
        ServiceCallId = serviceCallId;
    }

    public void setStartJob(String startJob) {
        StartJob = startJob;
    }
}
