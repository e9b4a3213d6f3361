package app.model;

/**
 * Base of an element type that describes its elements to the user interface.
 */
public abstract class ElementTypeBase {

	/** A new descriptor of this type's elements. */
	public abstract ElementDescriptor createDescriptor();
}
