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

	/** The problem panel registered under the name, or null. */
	Component getPanel(String name);

	/** Registers a problem panel under the name, shown under the display name. */
	void putPanel(String name, String displayName, Component panel);

	/** Shows the panel (brings its tab to the front). */
	void addPanel(Component panel);

	/** Repaints what the listener shows after panels were added. */
	void refresh();

	/** Whether a specification can be opened for elements of the meta type. */
	boolean supports(String metaType);

	/** Whether the project is one the listener shows. */
	boolean hasProject(UmlProject project);

	/** Opens the diagram. */
	void openDiagram(DiagramElement4 diagram);

	/** Opens the specification of the element over the invoking component. */
	void openSpecification(ModelNode2 element, Component invoker, ChangeTracker tracker);
}
