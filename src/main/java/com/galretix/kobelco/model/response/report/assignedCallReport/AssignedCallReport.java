/*
 * Holds a report result as three values, an AssignedCallReportData payload, a message text and a
 * message code, each reachable through a public field or its matching getter and setter.
 */
package com.galretix.kobelco.model.response.report.assignedCallReport;

public class AssignedCallReport {

    public AssignedCallReportData Data;
    public String Message;
    /**
     * Boxed Integer, so it stays null until set, and unboxing it into an int then throws
     * NullPointerException.
     */
    public Integer MessageCode;

    public AssignedCallReportData getData() {
        return Data;
    }

    public void setData(AssignedCallReportData data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Integer getMessageCode() {
        return MessageCode;
    }

    public void setMessageCode(Integer messageCode) {
        MessageCode = messageCode;
    }

}
