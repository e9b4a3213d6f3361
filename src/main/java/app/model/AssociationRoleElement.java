package app.model;

/**
 * The association role line of a collaboration diagram.
 */
public class AssociationRoleElement extends AssociationDiagramElement {

	public AssociationRoleElement() {
		super(ModelElementTypes.associationRole);
	}
}
