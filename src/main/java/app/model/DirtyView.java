package app.model;

import java.awt.Component;

/**
 * The view of a diagram host: marking it dirty repaints its component.
 */
public class DirtyView {

	private final Component component;
	private boolean dirty;

	public DirtyView(Component component) {
		this.component = component;
	}

	public void markDirty() {
		dirty = true;
		if (component != null)
			component.repaint();
	}

	public boolean isDirty() {
		return dirty;
	}
}
