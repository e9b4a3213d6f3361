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
	protected void configureShape(
		DataNode node,
		DiagramElement2 el,
		DiagramOptions3 readOptions,
		ImportContext copyContext)
	{
		super.configureShape(node, el, readOptions, copyContext);

		// The element must be a NamedElement, or this cast throws ClassCastException.
		NamedElement named = (NamedElement) el;

		// The name is read after the base data, with the current name as the fallback.
		named.setName(node.getAttribute("name", named.getName()));
	}

}
