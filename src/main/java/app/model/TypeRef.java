package app.model;

/**
 * A reference to an element by its path (an id, or a diagram id and element id joined by ':').
 */
public class TypeRef {
	private final String path;

	public TypeRef(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	/**
	 * The id of the referenced element: the part after the last ':', or the whole path.
	 */
	public String getElementId() {
		return path.substring(path.lastIndexOf(':') + 1);
	}

	/**
	 * The element's own id in an address path "[project#]id1/.../idN": idN.
	 */
	public String getId() {
		return path.substring(Math.max(path.lastIndexOf('/'), path.indexOf('#')) + 1);
	}

	/**
	 * The last segment of the path: the part after the last '/', '$', ':' or '#'. A null path (a
	 * record without a name) is read as "null", as the paths joined from it hold it.
	 */
	public String getKey() {
		String path = String.valueOf(this.path);
		return path.substring(Math.max(Math.max(path.lastIndexOf('/'), path.lastIndexOf('#')),
				Math.max(path.lastIndexOf('$'), path.lastIndexOf(':'))) + 1);
	}

	/**
	 * The address within its project: the path without a linked project's "project#" prefix.
	 */
	public String getName() {
		return path.substring(path.indexOf('#') + 1);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof TypeRef && path.equals(((TypeRef) other).path);
	}

	@Override
	public int hashCode() {
		return path.hashCode();
	}

	@Override
	public String toString() {
		return path;
	}
}
