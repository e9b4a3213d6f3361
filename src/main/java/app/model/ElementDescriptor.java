package app.model;

import javax.swing.Icon;

/**
 * Describes a kind of element to the user interface; a subclass gives its icon.
 */
public class ElementDescriptor {

	/**
	 * The icon shown for the element; none unless a subclass gives one.
	 */
	public Icon getIcon() {
		return null;
	}
}
