/*
 * Exposes a diagram element, cast to MindMapNodeElement, as a toggle whose active state is that
 * node's collapsed flag.
 */
package app.model;

public class BooleanPropertyWrapper extends ElementWrapperBase
    implements Toggleable
{

    public BooleanPropertyWrapper(DiagramElement2 diagramElement)
    {
        super(diagramElement);
        // The cast throws ClassCastException unless the element passed in is a MindMapNodeElement.
        element = (MindMapNodeElement)diagramElement;
    }

    @Override
    public DiagramElement2 getElement()
    {
        return element;
    }

    public void setEnabled(boolean value)
    {
        refresh();
        element.setCollapsed(value);
    }

    public boolean isActive()
    {
        return element.isCollapsed();
    }

    protected final MindMapNodeElement element;
}
