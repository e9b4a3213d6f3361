package app.model;

import java.beans.PropertyChangeListener;

/**
 * A diagram shown in a view: the view is marked dirty when a child of an observed element is added,
 * removed or changed (DiagramListener2, which also observes the parents children join) or when the
 * logical view element's name changes (LogicalNameListener).
 */
public class DiagramViewHost {

	final DirtyView diagramView;
	final ChildChangeListener nodeListener = new DiagramListener2(this);
	final PropertyChangeListener propertyListener = new LogicalNameListener(this);

	public DiagramViewHost(DirtyView diagramView) {
		this.diagramView = diagramView;
	}

	/** Starts watching the element's children and properties. */
	public void observe(ObservableElement element) {
		element.addListener(nodeListener);
		element.addListener(propertyListener);
	}
}
