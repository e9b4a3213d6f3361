package app.model;

import java.util.Iterator;

/**
 * Typed view over ElementList3. The getters cast, so a node stored through the base class that is
 * not a FeatureItem throws ClassCastException.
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
    
	public boolean add( FeatureItem s )
	{
		return super.addNode( s );
	}

	public boolean add( FeatureItem s, int k )
	{
		return super.addNode( s, k );
	}

	public FeatureItem get( int k )
	{
		return (FeatureItem)super.getNode( k );
	}
	
	public FeatureItem get( String s )
	{
		return (FeatureItem)super.getNodeByName( s );
	}

	public FeatureItem find( String s )
	{
		return (FeatureItem)super.findNode( s );
	}

	public int indexOf( FeatureItem s )
	{
		return super.indexOfNode( s );
	}

	public boolean put( FeatureItem s, int k )
	{
		return super.putNode( s, k );
	}

	/**
	 * Returns null, not an empty array, when there are no nodes. Otherwise it returns a new array.
	 */
	public FeatureItem[] toArray()
	{
		ModelNode2[] t = getNodes();

		if ( t != null )
		{
			FeatureItem[] newT = new FeatureItem[ t.length ];
			System.arraycopy( t, 0, newT, 0, t.length );
			return newT;
		}

		return null;
	}

	public Iterator iterator()
	{
		return nodeIterator();
	}
}
