package app.model;

import java.awt.Component;

/**
 * Told of the models, diagrams, shapes and components shown in a diagram view, and asked for its
 * components by name.
 */
public interface DiagramListener {

	void onModelChanged(ChangeTracker tracker, ModelNode2 model, Component component);

	void onElementAdded(DiagramElement4 element);

	void onObjectAdded(DiagramElement2 element);

	void onModelAdded(ModelNode2 model);

	void onComponentAdded(Component component);

	void onObjectRemoved(DiagramElement2 element);

	void onElementRemoved(DiagramElement4 element);

	void onSelectionChanged(String previous, String current, Component component);

	/** The component shown under the name, or null. */
	Component findComponent(String name);

	boolean isVisible(String name);

	void onClear();
}
