/*
 * An AssociationDiagramElement built with the association type key from ModelElementTypes.
 */
package app.model;

public class Association5 extends AssociationDiagramElement {

	public Association5() {
		super(ModelElementTypes.association);
	}
}
