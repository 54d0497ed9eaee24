/*
 * Carries one entry of the AcceptRejectMainModel list: two integer ids, a message and an integer
 * status, each reachable as a public field or through its getter and setter.
 */
package com.galretix.kobelco.model.response.AcceptRejectJob;

public class AcceptRejectModel {


    public int Id;
    public int JobDetailId;
    public String Message;
    public int Status;


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getJobDetailId() {
        return JobDetailId;
    }

    public void setJobDetailId(int jobDetailId) {
        JobDetailId = jobDetailId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
