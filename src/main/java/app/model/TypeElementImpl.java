package app.model;

/**
 * Wraps an EventElement2 node as a TypeElement.
 */
public class TypeElementImpl extends ModelElement48
    implements TypeElement {
  protected final EventElement2 node;

  /**
   * p must be an EventElement2; any other ModelNode2 makes this cast throw ClassCastException.
   */
  public TypeElementImpl(ModelNode2 p) {
    node = (EventElement2) p;
  }

  @Override
  public ModelNode2 getModel2() {
    return node;
  }
}
