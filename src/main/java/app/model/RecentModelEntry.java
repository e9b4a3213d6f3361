package app.model;

/**
 * A model reversed from a running instance, kept in the recent list of RecentHistoryStore: its
 * id, its path and the paths left out of the reverse.
 */
public class RecentModelEntry {
	private String id;
	private String path;
	private String[] excludePaths;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String[] getExcludePaths() {
		return excludePaths;
	}

	public void setExcludePaths(String[] excludePaths) {
		this.excludePaths = excludePaths;
	}
}
