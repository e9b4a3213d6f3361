/*
 * Wraps a node cast to PmStatus and returns that node from getModel2; a node of another type fails
 * the cast with ClassCastException.
 */
package app.model;

public class ModelElementWrapper6 extends ModelElement48
    implements Classifier3, Comment2, Operation2, PmStatusValue, TypeElement {
  protected final PmStatus element;

  public ModelElementWrapper6(ModelNode2 p) {
    element = (PmStatus) p;
  }

  @Override
  public ModelNode2 getModel2() {
    return element;
  }
}
