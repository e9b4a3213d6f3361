package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Passes the property changes of a model element on to the diagram element that shows it.
 */
public class ShapePropertyListener implements PropertyChangeListener {

	private final DiagramElement2 shape;

	public ShapePropertyListener(DiagramElement2 shape) {
		this.shape = shape;
	}

	public void propertyChange(PropertyChangeEvent event) {
		shape.refresh();
		shape.firePropertyChanged(event.getPropertyName(), event.getOldValue());
	}
}
