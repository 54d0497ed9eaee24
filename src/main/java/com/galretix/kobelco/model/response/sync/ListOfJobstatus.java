/*
 * Maps a job status id to its label; both fields are public and set without checks.
 */
package com.galretix.kobelco.model.response.sync;

public class ListOfJobstatus
{
	public String JobStatus ;

	public int Id ;

	public String getJobStatus ()
	{
		return JobStatus ;
	}

	public void setJobStatus (String JobStatus )
	{
		this.JobStatus = JobStatus ;
	}

	public int getId ()
	{
		return Id ;
	}

	public void setId (int Id )
	{
		this.Id = Id ;
	}

}
