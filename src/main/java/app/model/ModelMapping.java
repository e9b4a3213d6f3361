package app.model;

/**
 * A reference into a linked project, split from "linkId#path": the link id of the project and the
 * path of the element in it.
 */
public class ModelMapping {

	private final String projectName;
	private final String address;

	public ModelMapping(String projectName, String address) {
		this.projectName = projectName;
		this.address = address;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getAddress() {
		return address;
	}
}
