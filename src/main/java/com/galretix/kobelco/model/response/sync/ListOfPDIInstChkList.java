/*
 * Holds one item of a PDI checklist: its own id, its name and the PDIChecklistId it sits under.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfPDIInstChkList {

	public String PDIInstChecklistName;

	public int Id;

	/**
	 * Same name and type as the id in ListOfPDI; no check ties the two together here.
	 */
	public int PDIChecklistId;

	public String getPDIInstChecklistName ()
	{
		return PDIInstChecklistName;
	}

	public void setPDIInstChecklistName (String PDIInstChecklistName)
	{
		this.PDIInstChecklistName = PDIInstChecklistName;
	}

	public int getId ()
	{
		return Id;
	}

	public void setId (int Id)
	{
		this.Id = Id;
	}

	public int getPDIChecklistId ()
	{
		return PDIChecklistId;
	}

	public void setPDIChecklistId (int PDIChecklistId)
	{
		this.PDIChecklistId = PDIChecklistId;
	}

}
