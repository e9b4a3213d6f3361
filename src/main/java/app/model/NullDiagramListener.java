/*
 * Listener that does nothing: each event method has an empty body, and each query returns null or
 * false. Through it, no component or panel is ever found, no name is ever visible, and no meta
 * type or project is ever supported.
 */
package app.model;

import java.awt.Component;

final class NullDiagramListener
	implements DiagramListener
{
	public void onModelChanged(ChangeTracker tracker, ModelNode2 model, Component component)
	{
	}

	public void onElementAdded(DiagramElement4 element)
	{
	}

	public void onObjectAdded(DiagramElement2 element)
	{
	}

	public void onModelAdded(ModelNode2 model)
	{
	}

	public void onComponentAdded(Component component)
	{
	}

	public void onObjectRemoved(DiagramElement2 element)
	{
	}

	public void onElementRemoved(DiagramElement4 element)
	{
	}

	public void onSelectionChanged(String previous, String current, Component component)
	{
	}

	/**
	 * No component or panel is ever found, so callers always receive null.
	 */
	public Component findComponent(String name)
	{
		return null;
	}

	public boolean isVisible(String name)
	{
		return false;
	}

	public void onClear()
	{
	}

	public Component getPanel(String name)
	{
		return null;
	}

	public void putPanel(String name, String displayName, Component panel)
	{
	}

	public void addPanel(Component panel)
	{
	}

	public void refresh()
	{
	}

	/**
	 * Every support and project check answers false.
	 */
	public boolean supports(String metaType)
	{
		return false;
	}

	public boolean hasProject(UmlProject project)
	{
		return false;
	}

	public void openDiagram(DiagramElement4 diagram)
	{
	}

	public void openSpecification(ModelNode2 element, Component invoker, ChangeTracker tracker)
	{
	}
}
