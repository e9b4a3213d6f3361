package app.model;

/**
 * Reads the name of a named element along with its other data.
 */
public abstract class NamedLinkPersistence extends LinkPersistence
{

	/** Reads the element's properties; the name keeps its current value
	 *  when the node does not supply one.
	 */
	@Override
	protected void readData(
		DataNode node,
		DiagramElement el,
		DiagramReadOptions readOptions,
		ImportContext copyContext)
	{
		super.readData(node, el, readOptions, copyContext);

		// The element must be a NamedElement, or this cast throws ClassCastException.
		NamedElement named = (NamedElement) el;

		// The name is read after the base data, with the current name as the fallback.
		named.setName(node.getString("name", named.getName()));
	}

}
