package app.model;

/**
 * Base of the named entries that are shown by a display name at some depth of a tree.
 */
public abstract class NamedNodeBase {
	private final String name;
	private int depth;

	protected NamedNodeBase(String name) {
		this.name = name;
	}

	/**
	 * The name given at construction.
	 */
	public String getDefaultDisplayName() {
		return name;
	}

	public String getDisplayName() {
		return getDefaultDisplayName();
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}
}
