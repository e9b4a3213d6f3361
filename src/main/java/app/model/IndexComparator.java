package app.model;

import java.util.Comparator;

/**
 * Orders items by their position in a given array of diagram elements
 */
class IndexComparator
  implements Comparator
{

  final ElementIndex owner;
  private DiagramElement3[] items;

  IndexComparator (ElementIndex owner, DiagramElement3[] items)
  {
    this.owner = owner;
    this.items = items;
  }

  /**
   * Returns an integer indicating the relative order of the specified
   * objects.
   */
  public int compare (Object lhs, Object rhs)
  {
    // Items are found by reference. An item not in the array gets -1 and sorts before all found
    // items. The subtraction cannot overflow, since both indices lie between -1 and the array
    // length.
    int diff = 0;
    int lhsIndex = indexOf(lhs);
    int rhsIndex = indexOf(rhs);
    diff = lhsIndex - rhsIndex;
    return diff;
  }

  private int indexOf (Object element)
  {
    int index = -1;
    int count = this.items.length;
    for ( int i = 0; index == -1 && i < count; i ++ )
    {
      // Identity comparison; the first match wins.
      if ( element == this.items[i] )
        index = i;
    } // for
    return index;
  } // indexOf

} // IndexComparator
