/*
 * Holds one row of per-stage lead counts for a dealer and DSE, identified by DEALERID, DEALERNAME,
 * DSEID and DSENAME. Each stage, from LEADCOLD, LEADWARM and LEADHOT through OPEN, QUOTATION,
 * PROFORMAINVOICE, ORDERWITHMM, FINANCIERDO and INVOICE to WON, LOST and CLOSED, appears as a
 * count field paired with an ID field. Only private fields and matching getters and setters exist,
 * with no totals or checks, so any sum across stages is computed by callers.
 */
package com.galretix.kobelco.model.response.salesDashboard;

public class StageCountData {

    /**
     * Each stage has two ints, the bare name and the name plus ID, as with WON and WONID; adding a
     * stage needs both fields and all four accessors to keep the pattern.
     */
    private int CLOSED;
    private int CLOSEDID;
    /**
     * The tab characters before the semicolons on several declarations are ordinary whitespace and
     * have no effect on the field.
     */
    private int DEALERID	;
    /**
     * DEALERNAME and DSENAME are the only strings; every other field is an int.
     */
    private String DEALERNAME;
    private int DSEID	;
    private String DSENAME	;
    /**
     * Every int here defaults to 0 when never set, so a stage with no value reads as a count of 0,
     * the same as a real zero.
     */
    private int FINANCIERDO;
    private int FINANCIERDOID;
    private int INVOICE;
    private int INVOICEID	;
    private int LEADCOLD;
    private int LEADCOLDID	;
    private int LEADHOT;
    private int LEADHOTID	;
    private int LEADWARM	;
    private int LEADWARMID;
    private int LOST	;
    private int LOSTID;
    private int OPEN;
    private int OPENID	;
    /**
     * ORDERWITHMM is kept as named and follows the same count-and-ID pairing as the other stages.
     */
    private int ORDERWITHMM	;
    private int ORDERWITHMMID	;
    private int PROFORMAINVOICE	;
    private int PROFORMAINVOICEID	;
    private int QUOTATION	;
    private int QUOTATIONID	;
    private int WON	;
    private int WONID	;

    /**
     * Getters return the stored primitive directly, so callers get a copy of the value and cannot
     * change the field through it.
     */
    public int getCLOSED() {
        return CLOSED;
    }

    public int getCLOSEDID() {
        return CLOSEDID;
    }

    public int getDEALERID() {
        return DEALERID;
    }

    public String getDEALERNAME() {
        return DEALERNAME;
    }

    public int getDSEID() {
        return DSEID;
    }

    public String getDSENAME() {
        return DSENAME;
    }

    public int getFINANCIERDO() {
        return FINANCIERDO;
    }

    public int getFINANCIERDOID() {
        return FINANCIERDOID;
    }

    public int getINVOICE() {
        return INVOICE;
    }

    public int getINVOICEID() {
        return INVOICEID;
    }

    public int getLEADCOLD() {
        return LEADCOLD;
    }

    public int getLEADCOLDID() {
        return LEADCOLDID;
    }

    public int getLEADHOT() {
        return LEADHOT;
    }

    public int getLEADHOTID() {
        return LEADHOTID;
    }

    public int getLEADWARM() {
        return LEADWARM;
    }

    public int getLEADWARMID() {
        return LEADWARMID;
    }

    public int getLOST() {
        return LOST;
    }

    public int getLOSTID() {
        return LOSTID;
    }

    public int getOPEN() {
        return OPEN;
    }

    public int getOPENID() {
        return OPENID;
    }

    public int getORDERWITHMM() {
        return ORDERWITHMM;
    }

    public int getORDERWITHMMID() {
        return ORDERWITHMMID;
    }

    public int getPROFORMAINVOICE() {
        return PROFORMAINVOICE;
    }

    public int getPROFORMAINVOICEID() {
        return PROFORMAINVOICEID;
    }

    public int getQUOTATION() {
        return QUOTATION;
    }

    public int getQUOTATIONID() {
        return QUOTATIONID;
    }

    public int getWON() {
        return WON;
    }

    public int getWONID() {
        return WONID;
    }

    /**
     * Every setter names its parameter exactly like the field, so this. is required; dropping it
     * would assign the parameter to itself and leave the field at its old value.
     */
    public void setCLOSED(int CLOSED) {
        this.CLOSED = CLOSED;
    }

    public void setCLOSEDID(int CLOSEDID) {
        this.CLOSEDID = CLOSEDID;
    }

    public void setDEALERID(int DEALERID) {
        this.DEALERID = DEALERID;
    }

    /**
     * No check on null or blank names; the stored reference is whatever was passed.
     */
    public void setDEALERNAME(String DEALERNAME) {
        this.DEALERNAME = DEALERNAME;
    }

    public void setDSEID(int DSEID) {
        this.DSEID = DSEID;
    }

    public void setDSENAME(String DSENAME) {
        this.DSENAME = DSENAME;
    }

    public void setFINANCIERDO(int FINANCIERDO) {
        this.FINANCIERDO = FINANCIERDO;
    }

    public void setFINANCIERDOID(int FINANCIERDOID) {
        this.FINANCIERDOID = FINANCIERDOID;
    }

    public void setINVOICE(int INVOICE) {
        this.INVOICE = INVOICE;
    }

    public void setINVOICEID(int INVOICEID) {
        this.INVOICEID = INVOICEID;
    }

    public void setLEADCOLD(int LEADCOLD) {
        this.LEADCOLD = LEADCOLD;
    }

    public void setLEADCOLDID(int LEADCOLDID) {
        this.LEADCOLDID = LEADCOLDID;
    }

    public void setLEADHOT(int LEADHOT) {
        this.LEADHOT = LEADHOT;
    }

    public void setLEADHOTID(int LEADHOTID) {
        this.LEADHOTID = LEADHOTID;
    }

    public void setLEADWARM(int LEADWARM) {
        this.LEADWARM = LEADWARM;
    }

    public void setLEADWARMID(int LEADWARMID) {
        this.LEADWARMID = LEADWARMID;
    }

    public void setLOST(int LOST) {
        this.LOST = LOST;
    }

    public void setLOSTID(int LOSTID) {
        this.LOSTID = LOSTID;
    }

    public void setOPEN(int OPEN) {
        this.OPEN = OPEN;
    }

    public void setOPENID(int OPENID) {
        this.OPENID = OPENID;
    }

    public void setORDERWITHMM(int ORDERWITHMM) {
        this.ORDERWITHMM = ORDERWITHMM;
    }

    public void setORDERWITHMMID(int ORDERWITHMMID) {
        this.ORDERWITHMMID = ORDERWITHMMID;
    }

    public void setPROFORMAINVOICE(int PROFORMAINVOICE) {
        this.PROFORMAINVOICE = PROFORMAINVOICE;
    }

    public void setPROFORMAINVOICEID(int PROFORMAINVOICEID) {
        this.PROFORMAINVOICEID = PROFORMAINVOICEID;
    }

    public void setQUOTATION(int QUOTATION) {
        this.QUOTATION = QUOTATION;
    }

    public void setQUOTATIONID(int QUOTATIONID) {
        this.QUOTATIONID = QUOTATIONID;
    }

    public void setWON(int WON) {
        this.WON = WON;
    }

    public void setWONID(int WONID) {
        this.WONID = WONID;
    }
}
