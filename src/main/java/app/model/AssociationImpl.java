package app.model;

/**
 * Wrapper for a single PmPriority element.
 */
public class AssociationImpl
  extends ModelElement48
  implements ModelElementHolder, ClassifierReference, Classifier3
{
  protected final PmPriority element;

  public AssociationImpl(ModelNode2 element_) {
    // The cast throws ClassCastException unless the node is a PmPriority.
    this.element = ((PmPriority)element_);
  }

  @Override
  public ModelNode2 getModel2() {
    return this.element;
  }

  @Override
  public ModelNode2 getModel() {
    return this.element;
  }
}
