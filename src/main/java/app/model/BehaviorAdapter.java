package app.model;

/**
 * Wrapper for a single PmVersion element.
 */
public class BehaviorAdapter
  extends ModelElement48
  implements Behavior2, Classifier, Classifier2, PmVersionValue
{
  protected final PmVersion element;

  public BehaviorAdapter(ModelNode2 element_) {
    // The cast throws ClassCastException unless the node is a PmVersion.
    this.element = ((PmVersion)element_);
  }

  @Override
  public ModelNode2 getModel2() {
    return this.element;
  }
}
