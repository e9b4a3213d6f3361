package app.model;

/**
 * What the user may do with an element: by default edit, delete, rename and copy are all allowed.
 */
public class Capabilities {
	public boolean canEdit() {
		return true;
	}

	public boolean canDelete() {
		return true;
	}

	public boolean canRename() {
		return true;
	}

	public boolean canCopy() {
		return true;
	}
}
