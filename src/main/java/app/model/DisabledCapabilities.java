/*
 * Answers false to each of the edit, delete, rename and copy checks, overriding whatever
 * Capabilities returns.
 */
package app.model;

public class DisabledCapabilities extends Capabilities {
	@Override
	public boolean canEdit() {
		return false;
	}

	@Override
	public boolean canDelete() {
		return false;
	}

	@Override
	public boolean canRename() {
		return false;
	}

	@Override
	public boolean canCopy() {
		return false;
	}
}
