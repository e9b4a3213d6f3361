/*
 * Wraps a diagram element, keeps it typed as NonEditableElement2 and returns it from getElement.
 */
package app.model;

public class ModelNodeWrapper extends ElementWrapper37 implements DiagramElementProvider
{

    protected final NonEditableElement2 modelElement;

    public ModelNodeWrapper(DiagramElement2 elem)
    {
        super(elem);
        // The element must be a NonEditableElement2. If not, this cast throws only after the
        // superclass constructor has already run.
        modelElement = (NonEditableElement2)elem;
    }

    @Override
    public DiagramElement2 getElement()
    {
        return modelElement;
    }
}
