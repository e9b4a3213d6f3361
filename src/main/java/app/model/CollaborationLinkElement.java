/*
 * An association-style connector whose element type is fixed to collaboration link.
 */
package app.model;

public class CollaborationLinkElement extends AssociationDiagramElement {

	public CollaborationLinkElement() {
		super(ModelElementTypes.collaborationLink);
	}
}
