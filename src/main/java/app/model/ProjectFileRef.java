/*
 * Holds a project file reference (path, ID and file name) for an owning ProjectContext, loadable
 * from and savable to a DataNode.
 */
package app.model;

// 프로젝트 파일 정보
class ProjectFileRef {

	final ProjectContext owner;		// 소유자
	
	String projectPath = null;
	String projectID = null;
	String fileName = null;
	
	ProjectFileRef(ProjectContext owner, DataNode node) {
		this.owner = owner;
		loadFrom(node);
	}
	
	ProjectFileRef(ProjectContext owner, String projectPath, String projectID, String fileName) {
		this.owner = owner;
		this.projectPath = projectPath;
		this.projectID = projectID;
		this.fileName = fileName;
	}

	/**
	 * Missing attributes load as the empty-string default.
	 */
	private void loadFrom(DataNode node) {
		projectPath = node.getAttribute("projectPath", "");
		projectID = node.getAttribute("projectID", "");
		fileName = node.getAttribute("fileName", "");				
	}

	/**
	 * Only projectPath and projectID are guarded against null; fileName is written in every case.
	 */
	protected void saveTo(DataNode node) {
		if(projectPath != null) node.setAttribute("projectPath", projectPath);
		if(projectID != null) node.setAttribute("projectID", projectID);
		node.setAttribute("fileName", fileName);
	}

	@Override
	public boolean equals(Object obj) {
		// Equality uses projectID and projectPath only, ignoring fileName; each field counts as
		// unequal when it is null on this object, so both must be set here to match.
		if (obj instanceof ProjectFileRef) {
			boolean a = false;
			boolean b = false;
			ProjectFileRef other = (ProjectFileRef)obj;
			if(this.projectID != null) a = this.projectID.equals(other.projectID);
			if(this.projectPath != null) b = this.projectPath.equals(other.projectPath);
			return a && b;
		} else {
			return false;
		}
	}
	
}
