/*
 * Holds the sales dashboard result, a SalesDashboardData payload with a message text and a message
 * code.
 */
package com.galretix.kobelco.model.response.salesDashboard;

public class SalesDashboardMain {

    private SalesDashboardData Data;
    private String Message;
    /**
     * A primitive int here, unlike the Integer in AssignedCallReport, so an unset code reads as 0
     * rather than null.
     */
    private int MessageCode;

    public SalesDashboardData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getMessageCode() {
        return MessageCode;
    }

    public void setData(SalesDashboardData data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMessageCode(int messageCode) {
        MessageCode = messageCode;
    }
}
