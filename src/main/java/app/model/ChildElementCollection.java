/*
 * Typed view over a DataNodeProxy that exposes the children stored under ChildElement.TYPE_KEY as
 * ChildElement objects. Each method forwards to the matching generic child operation with that key
 * and casts the result, so any child stored under the key must really be a ChildElement.
 */
package app.model;

import java.util.Iterator;

class ChildElementCollection extends DataNodeProxy
  implements ItemContainer
{
  ChildElementCollection(DataNode dataNode)
  {
    super(dataNode);
  }

  public ChildElement getChildElement()
  {
    return lookupChildElement(true);
  }

  /**
   * Passes ensure through to getChild unchanged; getChildElement always calls this with true.
   */
  public ChildElement lookupChildElement(boolean ensure)
  {
    return (ChildElement)getChild(ChildElement.TYPE_KEY, ensure);
  }

  public void addChildElement(ChildElement child)
  {
    addChild((DataNodeProxy)child);
  }

  public void removeChildElement(ChildElement child)
  {
    removeChild((DataNodeProxy)child);
  }

  public int indexOfChildElement(ChildElement child)
  {
    return indexOfChild(ChildElement.TYPE_KEY, child);
  }

  public int getChildElementCount()
  {
    return getChildCount(ChildElement.TYPE_KEY);
  }

  public ChildElement getChildElementByIndex(int index)
  {
    return (ChildElement)getChildAt(ChildElement.TYPE_KEY, index);
  }

  /**
   * Linear scan in iteration order that returns the first match, or null when none matches.
   */
  public ChildElement findChildElementByName(String name)
  {
    ChildElement result = null;
    Iterator iterator = getChildElementIterator();
    while (iterator.hasNext())
    {
      ChildElement child = (ChildElement)iterator.next();
      // name must be non-null because equals is called on it; a child whose name is null simply
      // does not match.
      if (name.equals(child.getName()))
      {
        result = child;
        break;
      }
    }
    return result;
  }

  public Iterator getChildElementIterator()
  {
    return getChildren(ChildElement.TYPE_KEY).iterator();
  }
}
