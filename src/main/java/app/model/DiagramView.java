package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps the diagram readers of one DiagramLoader load leave for the end of the load. A view
 * shown in a diagram editor (frame) puts per element an item in the editor's popup menu that
 * selects the element's shapes (DiagramActionListener).
 */
public class DiagramView {
	private final List<QueuedBehavior> pending = new ArrayList<QueuedBehavior>();

	/** The editor the view is shown in; null for a loader's. */
	final DiagramEditor frame;

	public DiagramView() {
		frame = null;
	}

	DiagramView(DiagramEditor frame, ClassifierDescriptor[] models) {
		this.frame = frame;
		for (ClassifierDescriptor model : models)
			frame.menu.add(model.getDisplayName()).addActionListener(new DiagramActionListener(this, model));
	}

	public void addPending(QueuedBehavior behavior) {
		pending.add(behavior);
	}

	public boolean isEmpty() {
		return pending.isEmpty();
	}

	public List<QueuedBehavior> items() {
		return pending;
	}
}
