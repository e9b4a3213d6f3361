/*
 * Keeps a freehand element both in the base wrapper and in a typed final field, and returns that
 * field as the diagram element source.
 */
package app.model;

/**
 * Wraps a freehand diagram element.
 */
public class FreehandElementWrapper extends ElementWrapperBase implements DiagramElementSource
{
    protected final FreehandElement element;


    public FreehandElementWrapper(DiagramElement2 de)
    {
        super(de);
        element = (FreehandElement)de;
    }

    @Override
    public DiagramElement2 getElement()
    {
        return element;
    }

} /* End of FreehandElementWrapper */
