package app.model;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.SwingUtilities;

/**
 * Watches the size of the component a view is shown in: on a resize the view's layout is redone
 * once, on the event thread, and the watch ends.
 */
class ResizeWatcher extends ComponentAdapter {

	final LayoutView view;
	final Component component;

	ResizeWatcher(LayoutView view, Component component) {
		this.view = view;
		this.component = component;
		view.resizeListener = this;
		component.addComponentListener(this);
	}

	@Override
	public void componentResized(ComponentEvent e) {
		SwingUtilities.invokeLater(new DiagramCleanupTask(this));
	}
}
