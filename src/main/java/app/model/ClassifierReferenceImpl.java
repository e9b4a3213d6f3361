package app.model;

/**
 * Wrapper for a single PmPriority element, under the name the priority setters cast to. It is an
 * AssociationImpl, so a cast to either name reaches the same node, which each field below holds.
 */
public class ClassifierReferenceImpl
  extends AssociationImpl
{
  protected final PmPriority model;
  protected final PmPriority wrapped;
  protected final PmPriority delegate;

  public ClassifierReferenceImpl(ModelNode2 element_) {
    super(element_);
    this.model = this.element;
    this.wrapped = this.element;
    this.delegate = this.element;
  }
}
