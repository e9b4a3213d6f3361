package app.model;

/**
 * The "Concurrent" model element: a concurrent with its multiplicity, base classifier and activations, from ModelElementBase3, as described by ConcurrentStereotypeDefinition.
 */
public class ConcurrentStereotypeElement extends ModelElementBase3 implements v.IConcurrent {

	public ConcurrentStereotypeElement(ElementType elementType) {
		super(elementType);
	}
}
