/*
 * Presents a DiagramElementAdapter's children of type "Lock" as a list of ListedElement objects.
 * Reads wrap child nodes through create, while mutators call checkModifiable first and hand the
 * adapter model nodes unwrapped from their ListedElement arguments.
 */
package app.model;

import java.util.Iterator;

public class LockListWrapper extends ModelElement48
  implements ElementList12
{
  protected final DiagramElementAdapter element;

  public LockListWrapper(ModelNode2 node)
  {
    // The cast means a node that is not a DiagramElementAdapter fails with ClassCastException.
    element = ((DiagramElementAdapter)node);
  }

  @Override
  public ModelNode2 getModel2()
  {
    return element;
  }

  public void addElement(ListedElement lock)
  {
    checkModifiable();
    element.addChild(((ModelElement48)lock).getModel2());
  }

  public void removeElement(ListedElement lock)
  {
    checkModifiable();
    element.removeChild(((ModelElement48)lock).getModel2());
  }

  public ListedElement getElement(int index)
  {
    return (ListedElement)create(element.getChild("Lock", index));
  }

  public void removeElementAt(int index)
  {
    checkModifiable();
    removeElement(getElement(index));
  }

  public void addElements(ListedElement[] locks)
  {
    checkModifiable();
    ElementList3 nodes = new ElementList3();
    // A null array adds nothing; nodes are gathered first so the adapter receives them in one
    // addChildren call.
    int i = locks == null ? 0 : locks.length;
    for (int j = 0; j < i; j++)
      nodes.add(((ModelElement48)locks[j]).getModel2());
    element.addChildren(nodes);
  }

  public int countElements()
  {
    return element.countChildren("Lock");
  }

  public Iterator iterateElements()
  {
    return new ElementIterator(element.childIteratorOfType("Lock"));
  }

  public ListedElement[] getElements()
  {
    ModelNode2[] nodes = element.getChildArrayOfType("Lock");
    // A null from the adapter is returned as null, not as an empty array.
    if (nodes == null)
      return null;
    int i = nodes.length;
    ListedElement[] locks = new ListedElement[i];
    for (int j = 0; j < i; j++)
      locks[j] = ((ListedElement)create(nodes[j]));
    return locks;
  }

  public ListedElement getFirstElement()
  {
    checkModifiable();
    // Creates a new "Lock" child on the adapter and returns it wrapped, which is why modifiability
    // is checked.
    return (ListedElement)create(element.createChild("Lock"));
  }

  public ListedElement getElementByName(String name)
  {
    return (ListedElement)create(element.findChild("Lock", name));
  }
}
