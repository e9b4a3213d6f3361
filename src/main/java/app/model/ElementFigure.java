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
    protected ElementPathRef createPathRef() {
        // The getState() casts below depend on this type.
        return new DecisionTableState();
    }
    
    @Override
    protected void onAttachedTo(final ChangeListener3 changeListener3) {
        ((DecisionTableState)this.getState()).attach(this);
        // The state is attached before the superclass handles the attach.
        super.onAttachedTo(changeListener3);
    }
    
    @Override
    protected void detachFrom(final ElementPathRef elementPathRef, final ChangeListener3 changeListener3) {
        // The state is read before super.detachFrom and detached after it, the reverse of the
        // attach order.
        final DecisionTableState decisionTableState = (DecisionTableState)this.getState();
        super.detachFrom(elementPathRef, changeListener3);
        decisionTableState.detach(this);
    }
}
