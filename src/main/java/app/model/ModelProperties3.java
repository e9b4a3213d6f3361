/*
 * Holds a plain mutable set of project item details: name, version, phase, creation date,
 * priority, author, owner and status. Each field has one getter and one setter, and nothing is
 * validated.
 */
package app.model;

public class ModelProperties3
{
	private String name;
	private String version;
	private String phase;
	private String createdDate;
	/**
	 * Priority is the only numeric field and defaults to 0. The String fields stay null until they
	 * are set.
	 */
	private int priority;
	private String author;
	private String owner;
	private String status;

	public String getName() 
	{
		return name;
	}
	public void setName(String name) 
	{
		this.name = name;
	}
	public int getPriority() 
	{
		return priority;
	}
	public void setPriority(int priority) 
	{
		this.priority = priority;
	}
	public String getAuthor() 
	{
		return author;
	}
	public void setAuthor(String author) 
	{
		this.author = author;
	}
	public String getOwner() 
	{
		return owner;
	}
	public void setOwner(String owner) 
	{
		this.owner = owner;
	}
	public String getStatus() 
	{
		return status;
	}
	public void setStatus(String status) 
	{
		this.status = status;
	}
	public String getPhase() 
	{
		return phase;
	}
	public void setPhase(String phase) 
	{
		this.phase = phase;
	}
	public String getVersion() 
	{
		return version;
	}
	public void setVersion(String version) 
	{
		this.version = version;
	}
	public String getCreatedDate() 
	{
		return createdDate;
	}
	/**
	 * The creation date is stored as free text, and no format is checked.
	 */
	public void setCreatedDate(String createdDate)
	{
		this.createdDate = createdDate;
	}
}
