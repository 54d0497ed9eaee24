/*
 * Plain holder for one industry record: four public fields, each with a getter and setter that
 * read or write it without checks or conversion.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfApplication {

	public int IndustryId;

	public int LoginEmployeeId;

	/**
	 * Boolean here, so an unset instance reads false; its accessors are named isActive and
	 * setActive rather than after the field.
	 */
	public boolean IsActive;

	public String Industry;

	public String getIndustry ()
	{
		return Industry;
	}

	public void setIndustry (String Industry)
	{
		this.Industry = Industry;
	}

	public int getIndustryId ()
	{
		return IndustryId;
	}

	public void setIndustryId (int IndustryId)
	{
		this.IndustryId = IndustryId;
	}

	public int getLoginEmployeeId ()
	{
		return LoginEmployeeId;
	}

	public void setLoginEmployeeId (int LoginEmployeeId)
	{
		this.LoginEmployeeId = LoginEmployeeId;
	}

	public boolean isActive ()
	{
		return IsActive;
	}

	public void setActive (boolean IsActive)
	{
		this.IsActive = IsActive;
	}

}
