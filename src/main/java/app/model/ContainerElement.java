package app.model;

import java.util.Iterator;

/**
 * A model element that a connector end can be attached to.
 */
public interface ContainerElement extends ModelNode2 {

	/**
	 * The relationships attached to this element, or null when there are none.
	 */
	public ChildItem[] getChildItems();

	/**
	 * The scoped elements nested in this element (ScopedElement items).
	 */
	public Iterator getScopes();

	/**
	 * The connector ends attached to this element (ConnectorEnd items).
	 */
	public Iterator getConnectors();

	/**
	 * The connector ends attached to this element, or null when there are none.
	 */
	public ConnectorEnd[] getConnectorArray();
}
