package app.model;

/**
 * A user data entry of a project: the path of its file and its id.
 */
public class UserData {
	private String path;
	private String id;

	public void setPath(String path) {
		this.path = path;
	}

	public void setId(String id) {
		this.id = id;
	}
}
