/*
 * Orders NamedItem objects by name, ignoring case; a pair where either side is not a NamedItem
 * compares as equal (0).
 */
package app.model;

import java.util.Comparator;

public class NameComparator
    implements Comparator
{

    public NameComparator()
    {
    }

    public int compare(Object first, Object second)
    {
        if((first instanceof NamedItem) && (second instanceof NamedItem))
        {
            NamedItem firstItem = (NamedItem)first;
            NamedItem secondItem = (NamedItem)second;
            // A null name on either item throws NullPointerException.
            return firstItem.getName().compareToIgnoreCase(secondItem.getName());
        } else
        {
            return 0;
        }
    }
}
