/*
 * Comparator that sorts SortableRow objects by descending sortKey.
 */
package app.model;

import java.util.Comparator;

class DescendingOrderComparator implements Comparator
{
    final TableEditor owner;

    DescendingOrderComparator(TableEditor owner)
    {
        this.owner = owner;
    }

    /**
     * Both arguments must be SortableRow, or the cast throws ClassCastException. For keys 5 and 3,
     * compare(row5, row3) finds 3 < 5, returns -1, and puts row5 first; equal keys give 0.
     */
    public int compare(Object o1, Object o2)
    {
        if (((SortableRow) o2).sortKey > ((SortableRow) o1).sortKey)
            return 1;
        return ((SortableRow) o2).sortKey < ((SortableRow) o1).sortKey ? -1 : 0;
    }
}
