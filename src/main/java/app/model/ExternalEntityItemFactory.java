package app.model;

/**
 * A factory capable of creating DFExternalEntityElement elements.
 */
public class ExternalEntityItemFactory extends ItemFactoryBase {

	/**
	 * Returns a new DFExternalEntityElement.
	 * 
	 * @param view
	 *            The data node describing this item.
	 * @return
	 *            A new DFExternalEntityElement.
	 */
	@Override
	protected DiagramElement2 createShape(DataNode view) {
		// Returns a fresh element on every call. The data node is not consulted here.
		return new DFExternalEntityElement();
	}

	/**
	 * Populates the created item.
	 * 
	 * @param view
	 *            The data node describing this item.
	 * @param item
	 *            The element to be populated.
	 * @param config
	 *            Options of the item.
	 * @param context
	 *            Current import context.
	 */
	@Override
	protected void configureShape(DataNode view, DiagramElement2 item, DiagramOptions3 config, ImportContext context) {
		super.configureShape(view, item, config, context);

		// The cast requires the item to be a DFExternalEntityElement, which is what createItem
		// produces. Any other type throws ClassCastException.
		DFExternalEntityElement entity = (DFExternalEntityElement) item;
	}
}
