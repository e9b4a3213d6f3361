package app.model;

/**
 * A resource file an element or diagram depends on: its kind (0 = a file of the project archive)
 * and its path in the archive.
 */
public class ResourceRef {
	private final int kind;
	private final String path;

	public ResourceRef(int kind, String path) {
		this.kind = kind;
		this.path = path;
	}

	public int getKind() {
		return kind;
	}

	public String getPath() {
		return path;
	}
}
