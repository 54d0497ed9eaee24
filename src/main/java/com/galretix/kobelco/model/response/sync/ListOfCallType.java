/*
 * Holds one call type: id, label and an int active flag, each readable and writable directly or
 * through its pass-through getter and setter.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfCallType {

	public int IsActive;

	public int CallTypeId;

	public String CallType;

	public int getIsActive ()
	{
		return IsActive;
	}

	public void setIsActive (int IsActive)
	{
		this.IsActive = IsActive;
	}

	public int getCallTypeId ()
	{
		return CallTypeId;
	}

	public void setCallTypeId (int CallTypeId)
	{
		this.CallTypeId = CallTypeId;
	}

	public String getCallType ()
	{
		return CallType;
	}

	public void setCallType (String CallType)
	{
		this.CallType = CallType;
	}
}
