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
    // Same as lookupChildElement(true).
    return lookupChildElement(true);
  }

  public ChildElement lookupChildElement(boolean paramBoolean)
  {
    return (ChildElement)getChild(ChildElement.TYPE_KEY, paramBoolean);
  }

  public void addChildElement(ChildElement paramChildElement)
  {
    // The argument must be a DataNodeElement, or this throws ClassCastException.
    addChild((DataNodeProxy)paramChildElement);
  }

  public void removeChildElement(ChildElement paramChildElement)
  {
    removeChild((DataNodeProxy)paramChildElement);
  }

  public int indexOfChildElement(ChildElement paramChildElement)
  {
    return indexOfChild(ChildElement.TYPE_KEY, paramChildElement);
  }

  public int getChildElementCount()
  {
    return getChildCount(ChildElement.TYPE_KEY);
  }

  public ChildElement getChildElementByIndex(int paramInt)
  {
    return (ChildElement)getChildAt(ChildElement.TYPE_KEY, paramInt);
  }

  public ChildElement findChildElementByName(String paramString)
  {
    ChildElement localChildElement = null;
    Iterator localIterator = getChildElementIterator();
    while (localIterator.hasNext())
    {
      ChildElement localChildElement1 = (ChildElement)localIterator.next();
      // Returns the first child whose name matches, or null when none does. A null argument throws
      // NullPointerException once any child is checked.
      if (paramString.equals(localChildElement1.getName()))
      {
        localChildElement = localChildElement1;
        break;
      }
    }
    return localChildElement;
  }

  public Iterator getChildElementIterator()
  {
    return getChildren(ChildElement.TYPE_KEY).iterator();
  }
}
