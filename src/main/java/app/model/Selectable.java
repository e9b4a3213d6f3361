/*
 * Adds a selected-state query to the element presentation properties.
 */
package app.model;

public interface Selectable extends ElementPresentationProperties
{
	public boolean isSelected();
}
