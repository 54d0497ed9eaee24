/*
 * Holds one result record: a long Id, int job detail, sales lead and service call ids, an int
 * status and a message string. Each field is read and written only through its plain getter and
 * setter, with no checks or derived values.
 */
package com.galretix.kobelco.model.response.createlead;

public class CreateLeadOffline {
    /**
     * Id is the only long field; the other ids are int and top out at 2147483647.
     */
    private long Id;

    private int JobDetailId;

    private String Message;

    private int SalesLeadId;

    private int ServiceCallId;

    private int Status;

    public long getId() {
        return Id;
    }

    public int getJobDetailId() {
        return JobDetailId;
    }

    public String getMessage() {
        return Message;
    }

    public int getSalesLeadId() {
        return SalesLeadId;
    }

    public int getServiceCallId() {
        return ServiceCallId;
    }

    public int getStatus() {
        return Status;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setJobDetailId(int jobDetailId) {
        JobDetailId = jobDetailId;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSalesLeadId(int salesLeadId) {
        SalesLeadId = salesLeadId;
    }

    public void setServiceCallId(int serviceCallId) {
        ServiceCallId = serviceCallId;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
