/*
 * A model element whose transit object is a DecisionTableState. The state is attached to this
 * element around saving and detached again after restoring from the transit.
 */
package app.model;

public class DecisionTableEditorBinding extends ModelElementBase
{

    public DecisionTableEditorBinding(ElementType type)
    {
        super(type);
    }

    @Override
    protected ElementPathRef createTransit()
    {
        return new DecisionTableState();
    }

    /**
     * Attaches the state before the superclass save runs, so the state is linked to this element
     * during saving.
     */
    @Override
    protected void prepareSave(ChangeListener3 listener)
    {
        ((DecisionTableState)getTransit()).attach(this);
        super.prepareSave(listener);
    }

    @Override
    protected void restoreFromTransit(ElementPathRef structure, ChangeListener3 listener)
    {
        // The state is fetched before super.restoreFromTransit runs, so detach acts on the object
        // that was in place at that moment.
        DecisionTableState state = (DecisionTableState)getTransit();
        super.restoreFromTransit(structure, listener);
        state.detach(this);
    }
}
