/*
 * Carries the same six fields as CreateLeadOffline (a long Id, four ints and a Message) in a
 * separate type, each behind a plain getter and setter.
 */
package com.galretix.kobelco.model.response.marketinformation;

public class InfoData {
    /**
     * The explicit no-argument constructor does nothing, so on a new instance Id and the ints read
     * 0 and Message reads null.
     */
    public InfoData(){

    }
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
