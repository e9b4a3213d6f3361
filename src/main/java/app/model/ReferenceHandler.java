/*
 * Receives ElementReference notifications; additions and removals also carry the affected
 * ModelNode2.
 */
package app.model;

public interface ReferenceHandler {
  public void elementAdded(ElementReference ref, ModelNode2 element);
  public void elementRemoved(ElementReference ref, ModelNode2 element);
  public void elementReset(ElementReference ref);
}
