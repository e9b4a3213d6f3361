/*
 * Bounds wrapper whose constructor requires a BPCallActivityElement, other elements failing the
 * cast, and hands it back through getElement.
 */
package app.model;

public class CallActivityBoundsWrapper extends BoundsWrapper implements DiagramElementHolder {

    protected final BPCallActivityElement element;

    public CallActivityBoundsWrapper(DiagramElement2 de) {
        super(de);
        this.element = (BPCallActivityElement) de;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }
}
