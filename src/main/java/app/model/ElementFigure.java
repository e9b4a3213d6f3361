package app.model;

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
}
