package com.galretix.kobelco.model.request.startendfinaloffline;

/**
 * The four stored parts of a call's FSR / WPOR report.
 */
public class FsrWpor {
    private int ServiceCallId;
    private String F1;
    private String F2;
    private String F3;
    private String F4;

    public int getServiceCallId() {
        return ServiceCallId;
    }

    public String getF1() {
        return F1;
    }

    public String getF2() {
        return F2;
    }

    public String getF3() {
        return F3;
    }

    public String getF4() {
        return F4;
    }

    public void setServiceCallId(int serviceCallId) {
        ServiceCallId = serviceCallId;
    }

    public void setF1(String f1) {
        F1 = f1;
    }

    public void setF2(String f2) {
        F2 = f2;
    }

    public void setF3(String f3) {
        F3 = f3;
    }

    public void setF4(String f4) {
        F4 = f4;
    }
}
