/*
 * Wraps a DiagramElement2 that must be an ArchiMateUsedByElement, passing it to the superclass and
 * returning it from getElement.
 */
package app.model;

/**
 * Wraps <code>ArchiMateUsedByElement</code> objects.
 */
public class ProjectElementWrapper2 extends ElementWrapper37 implements DiagramElementProvider
{
    protected final ArchiMateUsedByElement model;

    /**
     * Creates a new element wrapper instance.
     */
    public ProjectElementWrapper2(DiagramElement2 elem)
    {
        super(elem);
        // Any other element type makes this cast throw ClassCastException.
        this.model = (ArchiMateUsedByElement) elem;
    }

    @Override
    public DiagramElement2 getElement()
    {
        return model;
    }
}
