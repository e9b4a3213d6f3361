/*
 * Session element whose transit state is a DecisionTableState: it attaches itself to that state
 * before the base save preparation and detaches after the base restore.
 */
package app.model;

public class BoundTreeSession extends ProjectElement38
{
  public BoundTreeSession(ElementType type)
  {
    super(type);
  }

  @Override
  protected ElementPathRef createTransit()
  {
    return new DecisionTableState();
  }

  @Override
  protected void prepareSave(ChangeListener3 node)
  {
    DecisionTableState state = (DecisionTableState) getTransit();
    state.attach(this);
    super.prepareSave(node);
  }

  @Override
  protected void restoreFromTransit(ElementPathRef state, ChangeListener3 scope)
  {
    // The transit is fetched before the base restore runs, so detach acts on the object held
    // beforehand.
    DecisionTableState bookGeneralState = (DecisionTableState) getTransit();
    super.restoreFromTransit(state, scope);
    bookGeneralState.detach(this);
  }

  

  public ChangeTracker getNamespaceRef() { return getRepository(); }

  public StereotypeList stereotypeList() { return getStereotypes(); }
}
