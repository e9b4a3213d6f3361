package app.model;

import java.util.Comparator;

/**
 * RDO comparator.
 */
class RdoComparator
implements Comparator
{
    /**
     * Owning component.
     */
    final Canvas owner;
    
    /**
     * Delegate comparator.
     */
    final Comparator delegate;
    
    RdoComparator(Canvas owner, Comparator delegate)
    {
        this.owner = owner;
        this.delegate = delegate;
    }
    
    /**
     * Compare two RDO objects by their presentations.
     */
    public int compareItems(PresentationItem rdo1, PresentationItem rdo2)
    {
        // Items are ordered by their presentations alone. Each presentation is passed to the
        // delegate as returned, with no null check here.
        PresentationBase p1 = rdo1.getPresentation();
        PresentationBase p2 = rdo2.getPresentation();

        return delegate.compare(p1, p2);
    }
    
    /**
     * Compare two RDO objects.
     */
    public int compare(Object object1, Object object2)
    {
        // Both arguments must be PresentationItem, or the cast throws ClassCastException.
        return compareItems((PresentationItem)object1, (PresentationItem)object2);
    }
}
