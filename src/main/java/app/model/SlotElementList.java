/*
 * Typed view of ElementList3 for SlotElement items: every method delegates to the base list, and
 * lookups cast what they find back to SlotElement.
 */
package app.model;

import java.util.Iterator;

public class SlotElementList extends ElementList3
{
  public SlotElementList()
  {
    super();
  }

  public SlotElementList(ElementList3 eList)
  {
    super(eList);
  }

  public boolean add(SlotElement element)
  {
    return super.add(element);
  }

  /**
   * Same effect as insert below, since both call the base insert.
   */
  public boolean add(SlotElement element, int position)
  {
    return super.insert(element, position);
  }

  public SlotElement get(int position)
  {
    return (SlotElement)super.get(position);
  }

  public SlotElement getByName(String name)
  {
    return (SlotElement)super.getByName(name);
  }

  public SlotElement getByAlias(String name)
  {
    return (SlotElement)super.find(name);
  }

  public int indexOf(SlotElement element)
  {
    return super.indexOf(element);
  }

  public boolean insert(SlotElement element, int position)
  {
    return super.insert(element, position);
  }

  /**
   * Copies the elements into a new SlotElement array that is separate from the list; returns null,
   * not an empty array, when the base list has no element array.
   */
  public SlotElement[] toArray()
  {
    ModelNode2[] elements = getElements();
    if (elements != null)
    {
      SlotElement[] slotElements = new SlotElement[elements.length];
      System.arraycopy(elements, 0, slotElements, 0, elements.length);
      return slotElements;
    }
    return null;
  }

  public Iterator iterator()
  {
    return super.iterator();
  }
}
