/*
 * Wraps a diagram element that must be a CommunicationReverseMessageElement; the constructor's
 * cast throws ClassCastException otherwise.
 */
package app.model;

public class ElementWrapper9 extends ElementWrapperBase implements WrappedElementProvider
{
    protected final CommunicationReverseMessageElement element;

    public ElementWrapper9( DiagramElement2 element )
    {
        super( element );
        this.element = (CommunicationReverseMessageElement)element;
    }

    @Override
    public DiagramElement2 getElement()
    {
        return element;
    }
}
