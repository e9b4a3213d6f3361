/*
 * Wraps a DiagramElement4 as an ItemWrapper, and getDelegate hands back that same instance typed
 * as DiagramElement4.
 */
package app.model;

public class DiagramWrapper extends ItemWrapper {
    protected final DiagramElement4 diagram;

    public DiagramWrapper(DiagramElement4 diagram) {
        super();

        // Every call forwards to this diagram.
        this.diagram = diagram;
    }

    @Override
    public DiagramElement4 getDelegate() {
        return this.diagram;
    }
}
