/*
 * A mutable holder for a model node, its child node array, a list of diagram elements and an
 * owning container. Plain setters fill each field, and no method checks for null.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

public class ElementContainer5 {

  private ModelNode2 model;
  public ModelNode2 getModel() {
    return model;
  }
  public void setModel(ModelNode2 model) {
    this.model = model;
  }
  private ModelNode2[] children;
  public void setChildren(ModelNode2[] children) {
    this.children = children;
  }
  public ModelNode2[] getChildren() {
    return children;
  }
  /**
   * The field is public and final, so callers can change the list directly as well as through
   * addElement. Capacity 20 only sizes the first backing array, and the list grows past it.
   */
  public final ArrayList elements = new ArrayList(20);

  private DiagramContainer owner;
  public void addElement(DiagramElement2 e) {
    this.elements.add(e);
  }
  public Iterator elementIterator() {
    return this.elements.iterator();
  }
  public DiagramContainer getOwner() {
    return owner;
  }
  public void setOwner(DiagramContainer owner) {
    this.owner = owner;
  }

}
