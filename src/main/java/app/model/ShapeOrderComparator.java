/*
 * Orders diagram objects by a sequence number read from SequencedShape or SequencedElement. Any
 * other object sorts as sequence 0.
 */
package app.model;

import java.util.Comparator;

class ShapeOrderComparator
    implements Comparator
{
    final ShapeOwner owner;

    ShapeOrderComparator( ShapeOwner o)
    {
        owner = o;
    }

    public int compare( Object o1, Object o2)
    {
        // This gives ascending order. For example, sequences 3 and 5 give -2, so the object with
        // sequence 3 sorts first.
        return sortKey( o1) - sortKey( o2);
    }

    private int sortKey( Object d)
    {
        int n = 0;
        if( d instanceof SequencedShape)
            n = ((SequencedShape)d).getSequence();
        else if( d instanceof SequencedElement)
            n = ((SequencedElement)d).getSequence();
        return n;
    }

}
