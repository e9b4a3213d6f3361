package app.model;

public class NamedElementProxy2 extends BoundsWrapper
  implements TaskAccess
{
  protected final BPTaskElement element;

  /**
   * The argument must be a BPTaskElement, or construction throws ClassCastException.
   */
  public NamedElementProxy2(DiagramElement2 paramDiagramElement2)
  {
    super(paramDiagramElement2);
    element = ((BPTaskElement)paramDiagramElement2);
  }

  @Override
  public DiagramElement2 getElement()
  {
    return element;
  }

  public void setReference(MessageFlowReference paramMessageFlowReference)
  {
    checkModifiable();
    // Null clears the reference. Any other value must be a DiagramElementWrapper whose element is
    // a BPMessageFlowElement.
    element.setReference(paramMessageFlowReference == null ? null : (BPMessageFlowElement)((DiagramElementWrapper)paramMessageFlowReference).getElement());
  }

  public MessageFlowReference getReference()
  {
    // The stored reference is wrapped again on every read.
    return (MessageFlowReference)create(element.getReference());
  }

  public void setName(String paramString)
  {
    checkModifiable();
    element.setName(paramString);
  }

  public String getName()
  {
    return element.getName();
  }
}
