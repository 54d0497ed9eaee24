/*
 * Pairs a PDI checklist item id with a control type id; both are ints that read 0 until set and
 * are stored without checks.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfCheckListControlPDI {

	public int PDIInstChecklistId;

	public int ControlTypeId;


	public int getPDIInstChecklistId ()
	{
		return PDIInstChecklistId;
	}

	public void setPDIInstChecklistId (int PDIInstChecklistId)
	{
		this.PDIInstChecklistId = PDIInstChecklistId;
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
