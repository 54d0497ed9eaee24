/*
 * Holds one service job: the call, its type and sub-type as both ids and labels, machine and
 * customer details, dates and a status. Each public field has a getter and setter that read or
 * write it directly, so any value, including null, is stored as given. No field is derived from
 * another, so the id and label pairs can disagree unless the code that fills them keeps them in
 * step.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfJob {

	/**
	 * Every date in this class is a String with no parsing or format check, so ordering or
	 * comparing dates needs a parse first.
	 */
	public String CallCreateDate;

	public String DeliveryDate;

	public String DealerReportNo;

	/**
	 * CallSubTypeId and CallTypeId sit beside the CallSubType and CallType labels; updating one of
	 * a pair leaves the other unchanged.
	 */
	public int CallSubTypeId;

	public String CallType;

	public String Model;

	/**
	 * An int, so an unset job reports 0.
	 */
	public int HMR;

	public int ServiceCallId;

	public String MachineSerialNo;

	public String EngineNo;

	/**
	 * PrimaryNumber and ContactNo are Strings, which keeps leading zeros and symbols that an int
	 * would drop.
	 */
	public String PrimaryNumber;

	public String ContactNo;

	public String FailureDate;

	/**
	 * An int status code with no range check; an unset job reads 0 and cannot be told apart from
	 * one sent with status 0.
	 */
	public int CallStatusOnMobile;

	public String CallSubType;

	public int CallTypeId;

	public String ContactPerson;

	/**
	 * Despite the Is prefix this is a String, so it can be null or any text rather than true or
	 * false.
	 */
	public String IsAcceptReject;

	public String CustomerName;

	public String Subject;

	public int JobDetailId;

	public String getCallCreateDate ()
	{
		return CallCreateDate;
	}

	public void setCallCreateDate (String CallCreateDate)
	{
		this.CallCreateDate = CallCreateDate;
	}

	public String getDeliveryDate ()
	{
		return DeliveryDate;
	}

	public void setDeliveryDate (String DeliveryDate)
	{
		this.DeliveryDate = DeliveryDate;
	}

	public String getDealerReportNo ()
	{
		return DealerReportNo;
	}

	public void setDealerReportNo (String DealerReportNo)
	{
		this.DealerReportNo = DealerReportNo;
	}

	public int getCallSubTypeId ()
	{
		return CallSubTypeId;
	}

	public void setCallSubTypeId (int CallSubTypeId)
	{
		this.CallSubTypeId = CallSubTypeId;
	}

	public String getCallType ()
	{
		return CallType;
	}

	public void setCallType (String CallType)
	{
		this.CallType = CallType;
	}

	public String getModel ()
	{
		return Model;
	}

	public void setModel (String Model)
	{
		this.Model = Model;
	}

	public int getHMR ()
	{
		return HMR;
	}

	public void setHMR (int HMR)
	{
		this.HMR = HMR;
	}

	public int getServiceCallId ()
	{
		return ServiceCallId;
	}

	public void setServiceCallId (int ServiceCallId)
	{
		this.ServiceCallId = ServiceCallId;
	}

	public String getMachineSerialNo ()
	{
		return MachineSerialNo;
	}

	public void setMachineSerialNo (String MachineSerialNo)
	{
		this.MachineSerialNo = MachineSerialNo;
	}

	public String getEngineNo ()
	{
		return EngineNo;
	}

	public void setEngineNo (String EngineNo)
	{
		this.EngineNo = EngineNo;
	}

	public String getPrimaryNumber ()
	{
		return PrimaryNumber;
	}

	public void setPrimaryNumber (String PrimaryNumber)
	{
		this.PrimaryNumber = PrimaryNumber;
	}

	public String getContactNo ()
	{
		return ContactNo;
	}

	public void setContactNo (String ContactNo)
	{
		this.ContactNo = ContactNo;
	}

	public String getFailureDate ()
	{
		return FailureDate;
	}

	public void setFailureDate (String FailureDate)
	{
		this.FailureDate = FailureDate;
	}

	public int getCallStatusOnMobile ()
	{
		return CallStatusOnMobile;
	}

	public void setCallStatusOnMobile (int CallStatusOnMobile)
	{
		this.CallStatusOnMobile = CallStatusOnMobile;
	}

	public String getCallSubType ()
	{
		return CallSubType;
	}

	public void setCallSubType (String CallSubType)
	{
		this.CallSubType = CallSubType;
	}

	public int getCallTypeId ()
	{
		return CallTypeId;
	}

	public void setCallTypeId (int CallTypeId)
	{
		this.CallTypeId = CallTypeId;
	}

	public String getContactPerson ()
	{
		return ContactPerson;
	}

	public void setContactPerson (String ContactPerson)
	{
		this.ContactPerson = ContactPerson;
	}

	public String getIsAcceptReject ()
	{
		return IsAcceptReject;
	}

	public void setIsAcceptReject (String IsAcceptReject)
	{
		this.IsAcceptReject = IsAcceptReject;
	}

	public String getCustomerName ()
	{
		return CustomerName;
	}

	public void setCustomerName (String CustomerName)
	{
		this.CustomerName = CustomerName;
	}

	public String getSubject ()
	{
		return Subject;
	}

	public void setSubject (String Subject)
	{
		this.Subject = Subject;
	}

	public int getJobDetailId ()
	{
		return JobDetailId;
	}

	public void setJobDetailId (int JobDetailId)
	{
		this.JobDetailId = JobDetailId;
	}

}
