package app.model;

/**
 * The association end element, created for the model type "AssociationEnd"; its association is
 * the relationship it is an end of.
 */
public class AssociationEnd extends AssociationEndBase {
	public AssociationEnd(ElementType elementType) {
		super(elementType);
	}
}
