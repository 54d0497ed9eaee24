/*
 * Holds one FPC code entry, laid out like ListOfCDCode: boolean active flag, Object employee id,
 * code, description and int id, all with direct accessors.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfFPCCode {

	public boolean IsActive;

	/**
	 * Object-typed, so it can hold any value or null and must be type-checked before use as a
	 * number.
	 */
	public Object LoginEmployeeId;

	public String FPCCode;

	public String Description;

	public int FPCCodeId;

	public boolean isActive ()
	{
		return IsActive;
	}

	public void setActive (boolean IsActive)
	{
		this.IsActive = IsActive;
	}

	public Object getLoginEmployeeId ()
	{
		return LoginEmployeeId;
	}

	public void setLoginEmployeeId (Object LoginEmployeeId)
	{
		this.LoginEmployeeId = LoginEmployeeId;
	}

	public String getFPCCode ()
	{
		return FPCCode;
	}

	public void setFPCCode (String FPCCode)
	{
		this.FPCCode = FPCCode;
	}

	public String getDescription ()
	{
		return Description;
	}

	public void setDescription (String Description)
	{
		this.Description = Description;
	}

	public int getFPCCodeId ()
	{
		return FPCCodeId;
	}

	public void setFPCCodeId (int FPCCodeId)
	{
		this.FPCCodeId = FPCCodeId;
	}

}
