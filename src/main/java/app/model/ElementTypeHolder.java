package app.model;

/**
 * The element type of an element that an ElementLocator found in its project.
 */
public class ElementTypeHolder {
	private final ElementType type;

	public ElementTypeHolder(ElementType type) {
		this.type = type;
	}

	public ElementType getType() {
		return type;
	}
}
