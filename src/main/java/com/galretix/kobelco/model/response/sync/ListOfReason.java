/*
 * Maps a reason id to its text, both public fields with pass-through accessors.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfReason {

	public int Id;

	public String Reason;

	public int getId ()
	{
		return Id;
	}

	public void setId (int Id)
	{
		this.Id = Id;
	}

	public String getReason ()
	{
		return Reason;
	}

	public void setReason (String Reason)
	{
		this.Reason = Reason;
	}

}
