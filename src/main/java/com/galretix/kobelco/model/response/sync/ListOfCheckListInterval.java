/*
 * Holds one maintenance interval row: its own id, the checklist ids it belongs to, the interval
 * and the work to perform as text, and an HMR value.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfCheckListInterval {

	public int Id;

	public int MaintainanceChecklistId;

	public int SystemChecklistId;

	/**
	 * Interval is kept as text, so any arithmetic on it needs a parse by the caller, unlike HMR
	 * below, which is stored as an int.
	 */
	public String Interval;

	public String MaintainanceToPerform;

	public int HMR;

	public int getId ()
	{
		return Id;
	}

	public void setId (int Id)
	{
		this.Id = Id;
	}

	public int getMaintainanceChecklistId ()
	{
		return MaintainanceChecklistId;
	}

	public void setMaintainanceChecklistId (int MaintainanceChecklistId)
	{
		this.MaintainanceChecklistId = MaintainanceChecklistId;
	}

	public int getSystemChecklistId ()
	{
		return SystemChecklistId;
	}

	public void setSystemChecklistId (int SystemChecklistId)
	{
		this.SystemChecklistId = SystemChecklistId;
	}

	public String getInterval ()
	{
		return Interval;
	}

	public void setInterval (String Interval)
	{
		this.Interval = Interval;
	}

	public String getMaintainanceToPerform ()
	{
		return MaintainanceToPerform;
	}

	public void setMaintainanceToPerform (String MaintainanceToPerform)
	{
		this.MaintainanceToPerform = MaintainanceToPerform;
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
