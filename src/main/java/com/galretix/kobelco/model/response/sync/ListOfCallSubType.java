/*
 * Holds one call sub-type with its parent call type id and an HMR figure, as public fields with
 * unchecked accessors.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfCallSubType {

	/**
	 * Same name and int type as the id in ListOfCallType, but nothing here checks that a matching
	 * call type exists.
	 */
	public int CallTypeId;

	/**
	 * Int flag that reads 0 until set.
	 */
	public int IsActive;

	public String CallSubType;

	public int CallSubTypeId;

	public int HMR;

	public int getCallTypeId ()
	{
		return CallTypeId;
	}

	public void setCallTypeId (int CallTypeId)
	{
		this.CallTypeId = CallTypeId;
	}

	public int getIsActive ()
	{
		return IsActive;
	}

	public void setIsActive (int IsActive)
	{
		this.IsActive = IsActive;
	}

	public String getCallSubType ()
	{
		return CallSubType;
	}

	public void setCallSubType (String CallSubType)
	{
		this.CallSubType = CallSubType;
	}

	public int getCallSubTypeId ()
	{
		return CallSubTypeId;
	}

	public void setCallSubTypeId (int CallSubTypeId)
	{
		this.CallSubTypeId = CallSubTypeId;
	}

	public int getHMR ()
	{
		return HMR;
	}

	public void setHMR (int HMR)
	{
		this.HMR = HMR;
	}

}
