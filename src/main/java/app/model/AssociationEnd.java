package app.model;

/**
 * The association end element, created for the model type "AssociationEnd"; its association is
 * the relationship it is an end of.
 */
public class AssociationEnd extends AssociationEndBase {
	public AssociationEnd(ElementType elementType) {
		super(elementType);
	}

	/** The association this end belongs to (its parent), or null. */
	public Association getAssociation() {
		return getParent() instanceof Association ? (Association) getParent() : null;
	}
}
