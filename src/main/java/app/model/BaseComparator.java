package app.model;

import java.util.Comparator;

/**
 * Base of the element comparators: compareKeys orders two sort keys, a null key first.
 */
abstract class BaseComparator implements Comparator
{
	protected int compareKeys( Comparable key1, Comparable key2 )
	{
		if ( key1 == null || key2 == null )
		{
			return key1 == null ? ( key2 == null ? 0 : -1 ) : 1;
		}
		return key1.compareTo( key2 );
	}
}
