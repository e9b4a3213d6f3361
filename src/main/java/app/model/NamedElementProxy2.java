/*
 * Wraps a BPTaskElement behind TaskAccess, forwarding name and message-flow reference to it; both
 * setters call checkModifiable before changing anything.
 */
package app.model;

public class NamedElementProxy2 extends BoundsWrapper
  implements TaskAccess
{
  protected final BPTaskElement element;

  public NamedElementProxy2(DiagramElement2 diagramElement)
  {
    super(diagramElement);
    element = ((BPTaskElement)diagramElement);
  }

  @Override
  public DiagramElement2 getElement()
  {
    return element;
  }

  public void setReference(MessageFlowReference reference)
  {
    checkModifiable();
    // A null reference clears the link; otherwise the wrapper is unwrapped to its
    // BPMessageFlowElement, and any other element type throws ClassCastException.
    element.setReference(reference == null ? null : (BPMessageFlowElement)((DiagramElementWrapper)reference).getElement());
  }

  public MessageFlowReference getReference()
  {
    return (MessageFlowReference)create(element.getReference());
  }

  public void setName(String name)
  {
    checkModifiable();
    element.setName(name);
  }

  public String getName()
  {
    return element.getName();
  }
}
