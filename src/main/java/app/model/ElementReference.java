package app.model;

import java.util.Iterator;

/**
 * A list of model nodes that an element holds under one property name. The element reads it
 * through getCollectionProperty and hands a new one to setCollectionProperty.
 */
public interface ElementReference {

	public boolean add(ModelNode2 node);

	public boolean remove(ModelNode2 node);

	public boolean contains(ModelNode2 node);

	public int size();

	public boolean isEmpty();

	public Iterator iterator();

	/**
	 * Null, not an empty array, when the list holds nothing.
	 */
	public ModelNode2[] getElements();

	/**
	 * From now on each add and remove is recorded and fired on owner under propertyName. The flag
	 * tells whether the owner contains the nodes (comments, voices, references) or only refers to
	 * them (stereotypes); the owner's save uses the same flag.
	 */
	public void attach(ModelElement35 owner, String propertyName, boolean owned);

	/**
	 * Drops the owner; later changes are no longer reported.
	 */
	public void release();
}
