/*
 * A Connector built with the archiMateAssociation type key from ModelElementTypes.
 */
package app.model;

public class ArchiMateAssociationElement extends Connector {

	public ArchiMateAssociationElement() {
		super(ModelElementTypes.archiMateAssociation);
	}
}
