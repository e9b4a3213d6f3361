/*
 * Holds a diagram element cast to BlackColoredNode and hands it back from getElement; any other
 * element type fails the constructor's cast.
 */
package app.model;

public class ColoredNodeWrapper extends ElementWrapperBase
    implements DiagramElementHolder
{

    public ColoredNodeWrapper(DiagramElement2 element)
    {
        super(element);
        node = (BlackColoredNode)element;
    }

    @Override
    public DiagramElement2 getElement()
    {
        return node;
    }

    protected final BlackColoredNode node;
}
