/*
 * Wraps a diagram element: it passes the element to the base class and keeps it typed as
 * ActivityObjectElement, which getElement returns.
 */
package app.model;

public class ElementWrapper43 extends ElementWrapperBase implements ProfileExtensionPoint {

    protected final ActivityObjectElement element;

    public ElementWrapper43(DiagramElement2 element){
        super(element);
        this.element = (ActivityObjectElement)element;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }

}
