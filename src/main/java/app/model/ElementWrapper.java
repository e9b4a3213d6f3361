/*
 * Wraps one model node as a PmIteration and hands it back from getModel2.
 */
package app.model;

/**
 * Wrapper for a single element.
 */
public class ElementWrapper
  extends ModelElement48
  implements Association4, DisciplineValue, ModelElementHolder, PmIterationValue
{
  protected final PmIteration element;

  public ElementWrapper(ModelNode2 element_) {
    // Throws ClassCastException if the node is not a PmIteration.
    this.element = ((PmIteration)element_);
  }

  @Override
  public ModelNode2 getModel2() {
    return this.element;
  }
}
