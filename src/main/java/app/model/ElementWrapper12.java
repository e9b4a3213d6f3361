/*
 * Wraps a diagram element that must be a CollaborationLinkElement. The constructor passes it to
 * ElementWrapperBase and keeps a cast reference, which getElement returns.
 */
package app.model;

public class ElementWrapper12 extends ElementWrapperBase implements ElementContract {
    protected final CollaborationLinkElement element;
    
    public ElementWrapper12(DiagramElement2 element) {
        super(element);
        this.element = (CollaborationLinkElement)element;
    } // end constructor
    
    @Override
    public DiagramElement2 getElement() {
        return this.element;
    } // end getElement
    
} // end class ElementWrapper12
