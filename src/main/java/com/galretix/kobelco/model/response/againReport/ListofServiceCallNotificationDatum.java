/*
 * Describes one service call notification entry and lets Android pass it between components as a
 * Parcel. writeToParcel flattens the twelve fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two sequences must stay
 * aligned. The remaining methods only read or assign single fields.
 */
package com.galretix.kobelco.model.response.againReport;

import android.os.Parcel;
import android.os.Parcelable;

public class ListofServiceCallNotificationDatum implements Parcelable {
    private int DealerId;
    private String DealerName;
    private int ServiceCallId;
    private String ServiceCallStatus;
    private int Aging;
    private String MachineNo;
    private String CustomerName;
    private String CallType;
    private String CallSubType;
    private String Subject;
    /**
     * A String, written and read with writeString and readString; changing it to an int means
     * changing both parcel methods as well.
     */
    private String HMR;
    private String ASMRemarks;

    /**
     * The only declared constructor, so Java adds no no-argument one and instances here come from
     * a Parcel. Each read takes the next value in sequence, so it must follow writeToParcel
     * exactly; adding, dropping or swapping a line on one side only shifts every later field onto
     * the wrong value.
     */
    public ListofServiceCallNotificationDatum(Parcel in) {

        DealerId = in.readInt();
        DealerName = in.readString();
        ServiceCallId = in.readInt();
        ServiceCallStatus = in.readString();
        Aging = in.readInt();
        MachineNo = in.readString();
        CustomerName = in.readString();
        CallType = in.readString();
        CallSubType = in.readString();
        Subject = in.readString();
        HMR = in.readString();
        ASMRemarks = in.readString();

    }

    /**
     * Android uses this static field to rebuild instances when unparcelling; createFromParcel
     * delegates to the Parcel constructor and newArray sizes arrays of this type.
     */
    public static final Parcelable.Creator<ListofServiceCallNotificationDatum> CREATOR = new Parcelable.Creator<ListofServiceCallNotificationDatum>() {

        @Override
        public ListofServiceCallNotificationDatum createFromParcel(Parcel in) {
            return new ListofServiceCallNotificationDatum(in);
        }

        @Override
        public ListofServiceCallNotificationDatum[] newArray(int size) {
            return new ListofServiceCallNotificationDatum[size];
        }
    };

    public int getDealerId() {
        return DealerId;
    }

    public void setDealerId(int dealerId) {
        this.DealerId = dealerId;
    }

    public String getDealerName() {
        return DealerName;
    }

    public void setDealerName(String dealerName) {
        this.DealerName = dealerName;
    }

    public int getServiceCallId() {
        return ServiceCallId;
    }

    public void setServiceCallId(int serviceCallId) {
        this.ServiceCallId = serviceCallId;
    }

    public String getServiceCallStatus() {
        return ServiceCallStatus;
    }

    public void setServiceCallStatus(String serviceCallStatus) {
        this.ServiceCallStatus = serviceCallStatus;
    }

    public int getAging() {
        return Aging;
    }

    public void setAging(int aging) {
        this.Aging = aging;
    }

    public String getMachineNo() {
        return MachineNo;
    }

    public void setMachineNo(String machineNo) {
        this.MachineNo = machineNo;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        this.CustomerName = customerName;
    }

    public String getCallType() {
        return CallType;
    }

    public void setCallType(String callType) {
        this.CallType = callType;
    }

    public String getCallSubType() {
        return CallSubType;
    }

    public void setCallSubType(String CallSubType) {
        this.CallSubType = CallSubType;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String Subject) {
        this.Subject = Subject;
    }

    public String getHMR() {
        return HMR;
    }

    public void setHMR(String HMR) {
        this.HMR = HMR;
    }

    public String getASMRemarks() {
        return ASMRemarks;
    }

    public void setASMRemarks(String aSMRemarks) {
        this.ASMRemarks = aSMRemarks;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(DealerId);
        dest.writeString(DealerName);
        dest.writeInt(ServiceCallId);
        dest.writeString(ServiceCallStatus);
        dest.writeInt(Aging);
        dest.writeString(MachineNo);
        dest.writeString(CustomerName);
        dest.writeString(CallType);
        dest.writeString(CallSubType);
        dest.writeString(Subject);
        dest.writeString(HMR);
        dest.writeString(ASMRemarks);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
