/*
 * Holds one attachment-type row as public fields with pass-through accessors; nothing is
 * validated.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfAttType {

	public int Id;

	public String AttType;

	/**
	 * An int, not a boolean, so any integer is accepted; an unset instance reads 0.
	 */
	public int IsParent;

	public int getId ()
	{
		return Id;
	}

	public void setId (int Id)
	{
		this.Id = Id;
	}


	public String getAttType ()
	{
		return AttType;
	}

	public void setAttType (String AttType)
	{
		this.AttType = AttType;
	}

	public int getIsParent ()
	{
		return IsParent;
	}

	public void setIsParent (int IsParent)
	{
		this.IsParent = IsParent;
	}
}
