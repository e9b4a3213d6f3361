/*
 * A connector whose only setup is passing the business process data association type to Connector.
 */
package app.model;

public class BPDataAssociationElement extends Connector {

	public BPDataAssociationElement() {
		super(ModelElementTypes.bpDataAssociation);
	}
}
