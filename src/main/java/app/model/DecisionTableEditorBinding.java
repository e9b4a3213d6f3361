package app.model;

public class DecisionTableEditorBinding extends ModelElementBase
{

    public DecisionTableEditorBinding(ElementType type)
    {
        super(type);
    }

    @Override
    protected ElementPathRef createStructure()
    {
        return new DecisionTableState();
    }

    /**
     * Attaches this binding to the state first, then runs the base install.
     */
    @Override
    protected void install(ChangeListener listener)
    {
        ((DecisionTableState)getStructure()).attach(this);
        super.install(listener);
    }

    /**
     * Fetches the state before the base uninstall and detaches after it, so install's steps are
     * undone in reverse.
     */
    @Override
    protected void uninstall(ElementPathRef structure, ChangeListener listener)
    {
        DecisionTableState state = (DecisionTableState)getStructure();
        super.uninstall(structure, listener);
        state.detach(this);
    }
}
