/*
 * Sorts elements by their depth in a caller-supplied parent map, shallowest first. Elements at the
 * same depth are ordered by the sort key of their user ID. Depths are computed once per key and
 * memoized in this comparator.
 */
package app.model;

import java.util.Hashtable;

class ClassDepthComparator extends BaseComparator
{
	final UserIdManager manager;
	final ElementContext2 context;
	final Hashtable parents;
	final Hashtable depths;

	/**
	 * v maps an element key to its parent's key; a key missing from it counts as a root.
	 */
	ClassDepthComparator( UserIdManager m, ElementContext2 x, Hashtable v )
	{
		depths = new Hashtable();
		manager = m;
		context = x;
		parents = v;
	}

	public int compare( Object o1, Object o2 )
	{
		IdentifiedElement classifier1 = ( IdentifiedElement )o1;
		IdentifiedElement classifier2 = ( IdentifiedElement )o2; 

		int depth1 = depth( ElementIdManager.getInstance().getElementKey( classifier1 ) );
		int depth2 = depth( ElementIdManager.getInstance().getElementKey( classifier2 ) );

		if ( depth1 == depth2 )
		{
			return super.compareKeys
				( 
					UserIdManager.sortKey( ElementIdManager.getInstance().getUserIdFor( classifier1, context ) ),
					UserIdManager.sortKey( ElementIdManager.getInstance().getUserIdFor( classifier2, context ) )
				);
		}
		else
		{		
			// Ascending depth, so a root (0) sorts before its child (1).
			return depth1 - depth2;
		}
	}		

	// Depth in the parent chain, cached per key.
	private int depth( Object key )
	{
		// Example: A has no parent, B's parent is A and C's parent is B, giving depths 0, 1 and 2;
		// once a key has a depth, later edits to the parent map are not seen.
		Integer depth = ( Integer )depths.get( key );

		if ( depth == null )
		{
			Object parentElement = parents.get( key );
			
			if ( parentElement != null )
			{
				depth = new Integer( depth( parentElement ) + 1 );
			}
			else
			{
				depth = new Integer( 0 );
			}

			depths.put( key, depth );
		}

		return depth;
	}
}
