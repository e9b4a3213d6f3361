/*
 * Narrows ElementList3 to BrainstormNoteTagElement, with each method delegating to the base list
 * and casting what it returns.
 */
package app.model;

import java.util.Iterator;

/**
 * Typed view over ElementList3. The getters cast, so a node stored through the base class that is
 * not a BrainstormNoteTagElement throws ClassCastException.
 */
public class FeatureList extends ElementList3
{
	public FeatureList()
	{
	}

	public FeatureList( ElementList3 list )
	{
		super( list );
    }
    
	public boolean add( BrainstormNoteTagElement s )
	{
		return super.add( s );
	}

	public boolean add( BrainstormNoteTagElement s, int k )
	{
		// Like put below, this inserts at position k through the base insert.
		return super.insert( s, k );
	}

	public BrainstormNoteTagElement get( int k )
	{
		return (BrainstormNoteTagElement)super.get( k );
	}
	
	public BrainstormNoteTagElement get( String s )
	{
		return (BrainstormNoteTagElement)super.getByName( s );
	}

	public BrainstormNoteTagElement find( String s )
	{
		return (BrainstormNoteTagElement)super.find( s );
	}

	public int indexOf( BrainstormNoteTagElement s )
	{
		return super.indexOf( s );
	}

	public boolean put( BrainstormNoteTagElement s, int k )
	{
		return super.insert( s, k );
	}

	public BrainstormNoteTagElement[] toArray()
	{
		// Copies the base elements into a typed array; it returns null rather than an empty array
		// when the base has none, and arraycopy throws ArrayStoreException for an element of
		// another type.
		ModelNode2[] t = getElements();

		if ( t != null )
		{
			BrainstormNoteTagElement[] newT = new BrainstormNoteTagElement[ t.length ];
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
