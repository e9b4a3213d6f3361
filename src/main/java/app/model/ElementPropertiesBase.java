package app.model;

/**
 * Base of the element properties kept in a node of their container: a subclass finds that node, or makes it.
 */
public abstract class ElementPropertiesBase {

	/** The properties node of the container, made when there is none. */
	protected abstract DataNode getOrCreateProperties(DataNode container);

	/** The properties node of the container, or null. */
	protected abstract DataNode getProperties(DataNode container);
}
