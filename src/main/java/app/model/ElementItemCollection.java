package app.model;

import java.util.Iterator;

/**
 * An ordered collection of element items.
 */
interface ElementItemCollection
{
	void add( ElementItem item );

	ElementItem get( int i );

	boolean remove( ElementItem item );

	int size();

	Iterator iterator();

	ElementItem[] toArray();
}
