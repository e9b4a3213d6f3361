/*
 * A WorkItem8 whose child count reads as zero while DuplicateIdResolver reports that it is
 * resolving.
 */
package app.model;

public class GuardedCountNode extends WorkItem8 {
    public GuardedCountNode(final ElementType elementType) {
        super(elementType);
    }
    
    @Override
    public int getChildCount() {
        if (DuplicateIdResolver.isResolving()) {
            return 0;
        }
        return super.getChildCount();
    }
}
