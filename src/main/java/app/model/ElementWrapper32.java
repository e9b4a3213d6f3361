/*
 * Wraps a diagram element that must be a PMReceiveElement, keeping the cast reference and
 * returning it from getElement.
 */
package app.model;

public class ElementWrapper32 extends ElementWrapperBase implements MarkerBase
{
    public ElementWrapper32(DiagramElement2 element)
    {
        super(element);
        receiveElement = (PMReceiveElement)element;
    }

    @Override
    public DiagramElement2 getElement()
    {
        return receiveElement;
    }

    protected final PMReceiveElement receiveElement;
}
