/*
 * Holds one PDI checklist as an int id and a name, with plain accessors; an unset id reads 0.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfPDI {

	public int PDIChecklistId;

	public String PDIChecklistName;

	public int getPDIChecklistId ()
	{
		return PDIChecklistId;
	}

	public void setPDIChecklistId (int PDIChecklistId)
	{
		this.PDIChecklistId = PDIChecklistId;
	}

	public String getPDIChecklistName ()
	{
		return PDIChecklistName;
	}

	public void setPDIChecklistName (String PDIChecklistName)
	{
		this.PDIChecklistName = PDIChecklistName;
	}

}
