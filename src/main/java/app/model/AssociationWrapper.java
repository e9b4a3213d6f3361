package app.model;

/**
 * Wrapper for a single PmPhase element.
 */
public class AssociationWrapper
  extends ModelElement48
  implements Operation2, AuthorValue, Behavior2, PmPhaseValue
{
  protected final PmPhase element;

  public AssociationWrapper(ModelNode2 element_) {
    // The cast throws ClassCastException unless the node is a PmPhase.
    this.element = ((PmPhase)element_);
  }

  @Override
  public ModelNode2 getModel2() {
    return this.element;
  }
}
