/*
 * Element item collection backed by a Vector, so each single call is synchronized.
 */
package app.model;

import java.util.Iterator;
import java.util.Vector;

class ElementVector2 implements ElementItemCollection
{
	private Vector items;

	public ElementVector2()
	{
		items = new Vector();
	}

	public void add( ElementItem item )
	{
		items.add( item );
	}
	
	public ElementItem get( int i )
	{
		return (ElementItem)items.get( i );
	}
	
	public boolean remove( ElementItem item )
	{
		// Removes the first item equal to the argument and reports whether one was found.
		return items.remove( item );
	}
	
	public int size()
	{
		return items.size();
	}
	
	public Iterator iterator()
	{
		return items.iterator();
	}
	
	public ElementItem[] toArray()
	{
		// Returns a new typed array sized to the current count.
		return (ElementItem[])items.toArray( new ElementItem[ size() ] );
	}
}
