package app.model;

/**
 * Wrapper for a single TaggedValueList element.
 */
public class OwnerWrapper
  extends ModelElement48
  implements Namespace2
{
  protected final TaggedValueList element;

  public OwnerWrapper(ModelNode2 element_) {
    // The cast throws ClassCastException unless the node is a TaggedValueList.
    this.element = ((TaggedValueList)element_);
  }

  @Override
  public ModelNode2 getModel2() {
    return this.element;
  }
}
