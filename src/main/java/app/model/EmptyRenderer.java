/*
 * Concrete subclass of its base node class that adds no fields or behaviour of its own.
 */
package app.model;

public class EmptyRenderer extends AbstractArchiMateNode
{

    public EmptyRenderer()
    {
    }
}
