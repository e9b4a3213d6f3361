/*
 * Wraps a diagram element that must be an InputPinElement, keeping the cast reference and
 * returning it from getElement.
 */
package app.model;

public class SourceElementWrapper extends ElementWrapperBase implements ModelMarker
{

    public SourceElementWrapper(DiagramElement2 element)
    {
        super(element);
        inputPin = (InputPinElement)element;
    }

    @Override
    public DiagramElement2 getElement()
    {
        return inputPin;
    }

    protected final InputPinElement inputPin;
}
