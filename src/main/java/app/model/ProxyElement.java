/*
 * Wraps an ObjectNodeElement, mapping flag to its show-constraints setting and level to its
 * show-in-states value; both setters call checkModifiable first.
 */
package app.model;

public class ProxyElement extends ElementBase
  implements ObjectNodeAccess
{
  protected final ObjectNodeElement element;

  public ProxyElement(DiagramElement2 diagramElement)
  {
    super(diagramElement);
    // Any other element type fails this cast with ClassCastException.
    element = ((ObjectNodeElement)diagramElement);
  }

  @Override
  public DiagramElement2 getElement()
  {
    return element;
  }

  public void setFlag(boolean value)
  {
    checkModifiable();
    element.setShowConstraints(value);
  }

  public boolean isFlag()
  {
    return element.isShowConstraints();
  }

  public void setLevel(int value)
  {
    checkModifiable();
    element.setShowInStates(value);
  }

  public int getLevel()
  {
    return element.getShowInStates();
  }
}
