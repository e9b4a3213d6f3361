/*
 * Wraps a DiagramElement2 that must be a BPDataAssociationElement. The constructor casts it, so
 * any other element throws ClassCastException at construction.
 */
package app.model;

public class TypedPartWrapper extends ElementWrapperBase implements TypedPartProperties {

    protected final BPDataAssociationElement delegate;

    public TypedPartWrapper(DiagramElement2 delegate) {
        super(delegate);
        this.delegate = (BPDataAssociationElement) delegate;
    }

    @Override
    public DiagramElement2 getElement() {
        return this.delegate;
    }
}
