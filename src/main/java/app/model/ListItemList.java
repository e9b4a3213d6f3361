/*
 * Typed ListItem view over ElementList3; each getter casts the base result, so a non-ListItem
 * stored through the base class throws ClassCastException.
 */
package app.model;

import java.util.Iterator;

public class ListItemList extends ElementList3
{
	public ListItemList()
	{
	}

	public ListItemList( ElementList3 list )
	{
		super(list);
	}

	public boolean add( ListItem s )
	{
		return super.add( s );
	}

	public boolean add( ListItem s, int k )
	{
		return super.insert( s, k );
	}

	public ListItem get( int k )
	{
		return (ListItem)super.get( k );
	}
	
	public ListItem get( String s )
	{
		return (ListItem)super.getByName( s );
	}

	public ListItem find( String s )
	{
		return (ListItem)super.find( s );
	}

	public int indexOf( ListItem s )
	{
		return super.indexOf( s );
	}

	public boolean put( ListItem s, int k )
	{
		// Unlike add with an index, which inserts, put goes through the base moveTo.
		return super.moveTo( s, k );
	}

	public ListItem[] toArray()
	{
		// Returns null, not an empty array, when the base has no elements array.
		ModelNode2[] t = getElements();

		if ( t != null )
		{
			ListItem[] newT = new ListItem[ t.length ];
			System.arraycopy( t, 0, newT, 0, t.length );
			return newT;
		}

		return null;
	}

	public Iterator iterator()
	{
		return super.iterator();
	}
}
