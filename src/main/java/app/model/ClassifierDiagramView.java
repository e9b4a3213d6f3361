/*
 * Importable element that uses a DecisionTableState as its transit object, attaching itself to
 * that state before the inherited save and detaching after the inherited restore.
 */
package app.model;

public class ClassifierDiagramView extends ImportableElement {

    public ClassifierDiagramView(ElementType imageViewNode) {
        super(imageViewNode);
    }

    @Override
    protected ElementPathRef createTransit() {
        return new DecisionTableState();
    }

    @Override
    protected void prepareSave(ChangeListener3 changeListener) {
        ((DecisionTableState) getTransit()).attach(this);
        super.prepareSave(changeListener);
    }

    @Override
    protected void restoreFromTransit(ElementPathRef delegate,
                      ChangeListener3 changInfoListener) {
        // Fetched before the inherited restore runs, so detach acts on the transit that was
        // current when the call began.
        final DecisionTableState ds = (DecisionTableState) getTransit();
        super.restoreFromTransit(delegate, changInfoListener);
        ds.detach(this);
    }

    public ChangeTracker getProfile() { return getRepository(); }
}
