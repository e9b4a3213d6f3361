package app.model;

public class BoundTreeSession extends ProjectElement38
{
  public BoundTreeSession(ElementType type)
  {
    super(type);
  }

  @Override
  protected ElementPathRef createNode()
  {
    return new DecisionTableState();
  }

  @Override
  protected void bindNode(ChangeListener3 node)
  {
    // The session is attached to the current state before the superclass binding runs.
    DecisionTableState state = (DecisionTableState) currentState();
    state.bindSession(this);
    super.bindNode(node);
  }

  @Override
  protected void unbindNode(ElementPathRef state, ChangeListener3 scope)
  {
    // The state is fetched before the superclass unbind, so the same state is detached afterwards.
    DecisionTableState bookGeneralState = (DecisionTableState) currentState();
    super.unbindNode(state, scope);
    bookGeneralState.unbindSession(this);
  }

  }
