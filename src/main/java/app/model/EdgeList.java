package app.model;

import java.util.Iterator;

/**
 * Typed view of ElementList3 for EventBase edges. Every getter casts, so a node of another type in
 * the list causes a ClassCastException.
 */
public class EdgeList extends ElementList3 {

  public EdgeList() {
  }
  
  public EdgeList(ElementList3 ncl) {
    super(ncl);
  }
  
  public boolean containsEdge(EventBase edge) {
    return super.contains(edge);
  }
  
  public boolean containsEdgeAt(EventBase edge, int index) {
    return super.get(index) == edge;
  }

  public EventBase getEdge(int index) {
    return (EventBase)super.get(index);
  }
  
  public EventBase getEdgeByName(String name) {
    return (EventBase)super.getByName(name);
  }
  
  /**
   * Delegates to find, the element id lookup, a separate lookup from getByName.
   */
  public EventBase findEdgeByName(String name) {
    return (EventBase)super.find(name);
  }
  
  public int indexOfEdge(EventBase edge) {
    return super.indexOf(edge);
  }
  
  /**
   * Takes the edge and the index together and returns the superclass result.
   */
  public boolean removeEdgeAt(EventBase edge, int index) {
    return super.get(index) == edge && super.remove(edge);
  }
  
  /**
   * Copies into an EventBase array. ArrayStoreException is thrown if any node is of another type,
   * and a null from the superclass is returned as null.
   */
  public EventBase[] toEdgeArray() {
    ModelNode2[] temp = super.getElements();
    if (temp != null) {
      EventBase[] result = new EventBase[temp.length];
      System.arraycopy(temp, 0, result, 0, result.length);
      return result;
    }
    else {
      return null;
    }
  }

  public Iterator edgeIterator() {
    return super.iterator();
  }

}
