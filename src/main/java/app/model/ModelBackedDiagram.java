/*
 * Diagram node that requires its element to be an SEDiamondElement, casting once in the
 * constructor and returning that typed reference from getElement.
 */
package app.model;

public class ModelBackedDiagram extends DiagramNodeBase implements ProfileMarker
{
    protected final SEDiamondElement diamondElement;

    public ModelBackedDiagram(DiagramElement2 diagramElement)
    {
        super(diagramElement);
        // Any other element type throws ClassCastException here.
        diamondElement = (SEDiamondElement) diagramElement;
    }

    @Override
    public DiagramElement2 getElement()
    {
        return diamondElement;
    }
}
