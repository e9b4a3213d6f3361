/*
 * Concrete BaseModelElement whose only constructor passes its element type to the base class.
 */
package app.model;

public class DefaultModelElement2 extends BaseModelElement
{
    public DefaultModelElement2(ElementType type)
    {
        super(type);
    }
}
