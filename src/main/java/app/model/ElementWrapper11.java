/*
 * BusinessProcessElement2 subclass whose one constructor only passes the element type to the
 * superclass.
 */
package app.model;

public class ElementWrapper11 extends BusinessProcessElement2
{
    public ElementWrapper11(final ElementType elementType)
    {
        super(elementType);
    }
}
