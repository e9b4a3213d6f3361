package app.model;

import java.util.Date;

/**
 * The teamwork check-in a project was last saved with: who checked it in, when, and under which
 * server project, version and id.
 */
public class TeamworkInfo {
	private String checkinUserName;
	private Date dateTime;
	private String projectName;
	private int version;
	private String projectId;
	private String description;

	public void setCheckinUserName(String checkinUserName) {
		this.checkinUserName = checkinUserName;
	}

	public void setDateTime(Date dateTime) {
		this.dateTime = dateTime;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
