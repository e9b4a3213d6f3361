package app.model;

/**
 * Proxy for an item node (a child of role "item") of an ElementListProxy.
 */
class ItemProxy extends DataNodeProxy {

	static final String ROLE = "item";

	ItemProxy(DataNode model) {
		super(model);
	}
}
