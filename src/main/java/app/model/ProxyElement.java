package app.model;

public class ProxyElement extends ElementBase
  implements ObjectNodeAccess
{
  protected final ObjectNodeElement element;

  /**
   * The argument must be an ObjectNodeElement, or construction throws ClassCastException.
   */
  public ProxyElement(DiagramElement2 paramDiagramElement2)
  {
    super(paramDiagramElement2);
    element = ((ObjectNodeElement)paramDiagramElement2);
  }

  @Override
  public DiagramElement2 getElement()
  {
    return element;
  }

  public void setFlag(boolean paramBoolean)
  {
    // Each setter calls checkWritable before changing the element.
    checkModifiable();
    element.setShowConstraints(paramBoolean);
  }

  public boolean isFlag()
  {
    return element.isShowConstraints();
  }

  public void setLevel(int paramInt)
  {
    checkModifiable();
    element.setShowInStates(paramInt);
  }

  public int getLevel()
  {
    return element.getShowInStates();
  }
}
