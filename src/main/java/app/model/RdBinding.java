/*
 * Model element whose path reference is a DecisionTableState. Before saving, it attaches itself to
 * that transit parent and then runs the superclass save. When restored from transit, it runs the
 * superclass restore first and then detaches. getListenerRef returns the repository as its change
 * tracker.
 */
package app.model;

public class RdBinding extends ModelElement30 implements v.IXSDFractionDigits
{
  public RdBinding(ElementType type)
  {
    super(type);
  }

  protected ElementPathRef createPathRef()
  {
    return new DecisionTableState();
  }

  protected void prepareSave(ChangeListener3 listener)
  {
    DecisionTableState parent = (DecisionTableState)getTransit();
    parent.attach(this);
    super.prepareSave(listener);
  }

  protected void restoreFromTransit(ElementPathRef oldParent, ChangeListener3 listener)
  {
    DecisionTableState parent = (DecisionTableState)getTransit();
    super.restoreFromTransit(oldParent, listener);
    parent.detach(this);
  }

  public ChangeTracker getListenerRef() { return getRepository(); }
}
