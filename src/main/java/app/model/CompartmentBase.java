package app.model;

/**
 * A presenter of one group of display options for the selected elements: it stays active while
 * the elements shown to it (registerTypes) support it, and populate adds its undoable changes.
 */
public abstract class CompartmentBase {

	private final Element2 element;
	private boolean active = true;

	public CompartmentBase(Element2 element) {
		this.element = element;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public abstract void registerTypes(Element2 element, TypeRegistry registry);

	protected abstract void populate(Element2 element, UndoRecorder changes, UserSession session);
}
