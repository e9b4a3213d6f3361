package app.model;

/**
 * Adds only the isSelected query to ElementPresentationProperties.
 */
public interface ModelElementFilter extends ElementPresentationProperties
{
	/**
	 * Returns true if this diagram element is selected.
	 */
	public boolean isSelected();
}
