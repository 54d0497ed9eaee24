/*
 * Pairs a maintenance checklist id with a control type id, both plain ints that read 0 until set.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfIntervalChecklistControl {

	/**
	 * Shares its name and type with the field in ListOfCheckListInterval; no link is enforced
	 * here.
	 */
	public int MaintainanceChecklistId;

	public int ControlTypeId;

	public int getMaintainanceChecklistId ()
	{
		return MaintainanceChecklistId;
	}

	public void setMaintainanceChecklistId (int MaintainanceChecklistId)
	{
		this.MaintainanceChecklistId = MaintainanceChecklistId;
	}

	public int getControlTypeId ()
	{
		return ControlTypeId;
	}

	public void setControlTypeId (int ControlTypeId)
	{
		this.ControlTypeId = ControlTypeId;
	}


}
