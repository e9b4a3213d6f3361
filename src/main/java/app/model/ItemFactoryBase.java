/*
 * Supplies LinkPersistence with shapes: createShape returns a new DFExternalEntityElement for any
 * data, and configureShape first runs the inherited configuration.
 */
package app.model;

public abstract class ItemFactoryBase extends LinkPersistence {
	//
	// LinkPersistence
	//

	@Override
	protected DiagramElement2 createShape(DataNode data) {
		return new DFExternalEntityElement();
	}

	@Override
	protected void configureShape(DataNode data, DiagramElement2 item, DiagramOptions3 env,
								ImportContext ctx) {
		super.configureShape(data, item, env, ctx);

		DiagramElement3 handler = (DiagramElement3)item;
	}
}
