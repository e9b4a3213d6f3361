/*
 * A ForeignKey-typed view of ElementList3. Each method delegates to the superclass and adds only a
 * cast or an identity check.
 */
package app.model;

import java.util.Iterator;

public class ConnectorList2 extends ElementList3 {

  public ConnectorList2() {
  }
  
  public ConnectorList2(ElementList3 ncl) {
    super(ncl);
  }
  
  public boolean containsItem(ForeignKey node) {
    return super.contains(node);
  }
  
  public boolean containsItemAt(ForeignKey node, int index) {
    // Compares by reference (==), not with equals.
    return super.get(index) == node;
  }

  public ForeignKey getItem(int index) {
    return (ForeignKey)super.get(index);
  }
  
  public ForeignKey getItemByName(String name) {
    return (ForeignKey)super.getByName(name);
  }
  
  /**
   * Delegates to find, the element id lookup, a separate lookup from getByName.
   */
  public ForeignKey findItemByName(String alias) {
    return (ForeignKey)super.find(alias);
  }
  
  public int indexOfItem(ForeignKey node) {
    return super.indexOf(node);
  }
  
  public boolean removeItemAt(ForeignKey node, int index) {
    // Removes only if the element at index is this exact object. The && short-circuits, so remove
    // runs only after the check passes, and it removes by element, not by index.
    return super.get(index) == node && super.remove(node);
  }
  
  public ForeignKey[] toArray() {
    ModelNode2[] temp = super.getElements();
    if (temp != null) {
      ForeignKey[] result = new ForeignKey[temp.length];
      // arraycopy checks each element's type at run time, so a stored element that is not a
      // ForeignKey throws ArrayStoreException.
      System.arraycopy(temp, 0, result, 0, result.length);
      return result;
    }
    else {
      // Passes null through when the superclass has no element array.
      return null;
    }
  }

  public Iterator iterator() {
    return super.iterator();
  }

}
