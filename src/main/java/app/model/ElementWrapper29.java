/*
 * Wraps a diagram element as an ActivityFinalNodeElement and answers selection queries from it.
 */
package app.model;

public class ElementWrapper29 extends ElementWrapperBase implements ModelElementFilter
{
    protected final ActivityFinalNodeElement element;

    public ElementWrapper29( DiagramElement2 element)
    {
        super(element);
        // The cast throws ClassCastException for any other element type, so a wrong type fails at
        // construction rather than later.
        this.element = (ActivityFinalNodeElement)element;
    }

    @Override
    public DiagramElement2 getElement()
    {
    	return element;
    }

    @Override
    public boolean isSelected()
    {
        return element.isSelected();
    }
}
