package app.model;

/**
 * Wrapper for a single PmDiscipline element.
 */
public class AssociationElementProxy
  extends ModelElement48
  implements AssociationElement, Association4
{
  protected final PmDiscipline element;

  public AssociationElementProxy(ModelNode2 element_) {
    // The cast throws ClassCastException unless the node is a PmDiscipline.
    this.element = ((PmDiscipline)element_);
  }

  @Override
  public ModelNode2 getModel2() {
    return this.element;
  }
}
