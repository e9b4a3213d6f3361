package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Element whose path state is a DecisionTableState.
 */
public class ElementFigure extends AbstractPmElement
{
    public ElementFigure(final ElementType elementType) {
        super(elementType);
    }
    
    @Override
    protected ElementPathRef createTransit() {
        // The getTransit() casts below depend on this type.
        return new DecisionTableState();
    }
    
    @Override
    protected void prepareSave(final ChangeListener3 changeListener3) {
        ((DecisionTableState)this.getTransit()).attach(this);
        // The state is attached before the superclass handles the attach.
        super.prepareSave(changeListener3);
    }
    
    @Override
    protected void restoreFromTransit(final ElementPathRef elementPathRef, final ChangeListener3 changeListener3) {
        // The state is read before super.restoreFromTransit and detached after it, the reverse of the
        // attach order.
        final DecisionTableState decisionTableState = (DecisionTableState)this.getTransit();
        super.restoreFromTransit(elementPathRef, changeListener3);
        decisionTableState.detach(this);
    }

    public FigureEditor getEditor() {
        return new FigureEditor(this);
    }

    /** The figure's children that a selected shape shows, in child order. */
    public List<ModelNode2> getSelection() {
        List<ModelNode2> selection = new ArrayList<ModelNode2>();
        ModelNode2[] children = getChildArray();
        for (int i = 0; children != null && i < children.length; i++) {
            Subscription[] views = ((ModelElement35) children[i]).getModelViewArray();
            for (int j = 0; views != null && j < views.length; j++)
                if (views[j].getView() != null && views[j].getView().isSelected()) {
                    selection.add(children[i]);
                    break;
                }
        }
        return selection;
    }

    public ChangeTracker getProject() { return getRepository(); }
}
