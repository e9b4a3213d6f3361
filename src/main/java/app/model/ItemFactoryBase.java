package app.model;

public abstract class ItemFactoryBase extends LinkPersistence {
	//
	// LinkPersistence
	//

	@Override
	protected DiagramElement2 createItem(DataNode data) {
		// Every item this factory creates is an ElementContainer2, whatever the data holds.
		return new ElementContainer2();
	}

	@Override
	protected void populateItem(DataNode data, DiagramElement2 item, DiagramOptions3 env,
								ImportContext ctx) {
		super.populateItem(data, item, env, ctx);

		LinkElement handler = (LinkElement)item;
	}
}
