/*
 * Holds one CD code entry with its id, description, active flag and employee id, each exposed as a
 * public field and through plain accessors.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfCDCode {

	public String CDCode;

	/**
	 * Typed Object, so it takes any value or null; readers must check the type before casting it.
	 */
	public Object LoginEmployeeId;

	public int CDCodeId;

	public boolean IsActive;

	public String Description;

	public String getCDCode ()
	{
		return CDCode;
	}

	public void setCDCode (String CDCode)
	{
		this.CDCode = CDCode;
	}

	public Object getLoginEmployeeId ()
	{
		return LoginEmployeeId;
	}

	public void setLoginEmployeeId (Object LoginEmployeeId)
	{
		this.LoginEmployeeId = LoginEmployeeId;
	}

	public int getCDCodeId ()
	{
		return CDCodeId;
	}

	public void setCDCodeId (int CDCodeId)
	{
		this.CDCodeId = CDCodeId;
	}

	public boolean isActive ()
	{
		return IsActive;
	}

	public void setActive (boolean IsActive)
	{
		this.IsActive = IsActive;
	}

	public String getDescription ()
	{
		return Description;
	}

	public void setDescription (String Description)
	{
		this.Description = Description;
	}

}
