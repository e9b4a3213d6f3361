/*
 * Wraps an Element2 that must also be a SelectionModeTool, since the constructor cast otherwise
 * throws ClassCastException; getModel returns that same object.
 */
package app.model;

public class ElementWrapperBase2 extends ElementAdapter implements ElementHolder
{
    protected final SelectionModeTool wrapped;

    public ElementWrapperBase2(Element2 model)
    {
        super(model);

        wrapped = (SelectionModeTool) model;
    }

    @Override
    public Element2 getModel()
    {
        return wrapped;
    }
}
