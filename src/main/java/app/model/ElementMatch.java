package app.model;

/**
 * One element an ElementMatcher found: the element with the two texts its row in an ElementDialog
 * shows (the primary one in the table, the secondary one as the row's tooltip).
 */
public class ElementMatch {
	private final ModelNode2 element;
	private final String primary;
	private final String secondary;

	public ElementMatch(ModelNode2 element, String primary, String secondary) {
		this.element = element;
		this.primary = primary;
		this.secondary = secondary;
	}

	public ModelNode2 getElement() {
		return element;
	}

	public String getPrimary() {
		return primary;
	}

	public String getSecondary() {
		return secondary;
	}
}
