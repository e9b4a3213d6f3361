/*
 * A connector whose only setup is passing the business process association type to Connector.
 */
package app.model;

public class BPAssociationElement extends Connector {

	public BPAssociationElement() {
		super(ModelElementTypes.bpAssociation);
	}
}
