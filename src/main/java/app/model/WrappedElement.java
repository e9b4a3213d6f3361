/*
 * Wrappable work item that only passes its element type to the base constructor.
 */
package app.model;

public class WrappedElement extends AbstractWorkItem5 implements Wrappable
{
    public WrappedElement( ElementType type )
    {
        super( type );
    }
}
