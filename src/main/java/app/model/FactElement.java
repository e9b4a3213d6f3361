package app.model;

/**
 * The "Fact" model element: a fact with its position, length, roles and type, from FactModel, as
 * described by FactDefinition.
 */
public class FactElement extends FactModel implements v.IFact {

	public FactElement(ElementType elementType) {
		super(elementType);
	}
}
