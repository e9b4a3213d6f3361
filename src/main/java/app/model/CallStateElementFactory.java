/*
 * Factory hook for LinkPersistence that builds a CallStateNode shape for a data node and then runs
 * the inherited shape configuration.
 */
package app.model;

public class CallStateElementFactory extends LinkPersistence {

	@Override
	protected DiagramElement2 createShape(DataNode node) {
		return new CallStateNode();
	}

	@Override
	protected void configureShape(DataNode node, 
		DiagramElement2 presenter, DiagramOptions3 options,
		ImportContext context) {
		super.configureShape(node, presenter, options, context);
		
		CallStateNode callStateNode = (CallStateNode)presenter;

	}
}
