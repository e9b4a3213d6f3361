package app.model;

import java.util.Iterator;

public class LockListWrapper extends ModelElement48
  implements ElementList12
{
  protected final DiagramElementAdapter element;

  public LockListWrapper(ModelNode2 paramModelNode2)
  {
    element = ((DiagramElementAdapter)paramModelNode2);
  }

  @Override
  public ModelNode2 getModel2()
  {
    return element;
  }

  public void addElement(ListedElement paramLockItem)
  {
    checkModifiable();
    // Items must be ModelElement48 instances, because their model node is what gets attached.
    element.addChild(((ModelElement48)paramLockItem).getModel2());
  }

  public void removeElement(ListedElement paramLockItem)
  {
    checkModifiable();
    element.removeChild(((ModelElement48)paramLockItem).getModel2());
  }

  public ListedElement getElement(int paramInt)
  {
    // All accessors use the "Lock" child key.
    return (ListedElement)create(element.getChild("Lock", paramInt));
  }

  public void removeElementAt(int paramInt)
  {
    checkModifiable();
    // Looks up the item by index, then removes it by object.
    removeElement(getElement(paramInt));
  }

  public void addElements(ListedElement[] paramArrayOfLockItem)
  {
    checkModifiable();
    ElementList3 localElementList3 = new ElementList3();
    // A null array counts as empty, so setChildNodes gets an empty list.
    int i = paramArrayOfLockItem == null ? 0 : paramArrayOfLockItem.length;
    for (int j = 0; j < i; j++)
      localElementList3.add(((ModelElement48)paramArrayOfLockItem[j]).getModel2());
    element.addChildren(localElementList3);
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
    ModelNode2[] arrayOfModelNode2 = element.getChildArrayOfType("Lock");
    // Null from the model is passed back as null, not as an empty array.
    if (arrayOfModelNode2 == null)
      return null;
    int i = arrayOfModelNode2.length;
    ListedElement[] arrayOfLockItem = new ListedElement[i];
    for (int j = 0; j < i; j++)
      arrayOfLockItem[j] = ((ListedElement)create(arrayOfModelNode2[j]));
    return arrayOfLockItem;
  }

  public ListedElement getFirstElement()
  {
    // Creates a new "Lock" child node rather than reading one, which is why the modifiable check
    // is needed.
    checkModifiable();
    return (ListedElement)create(element.createChild("Lock"));
  }

  public ListedElement getElementByName(String paramString)
  {
    return (ListedElement)create(element.findChild("Lock", paramString));
  }
}
