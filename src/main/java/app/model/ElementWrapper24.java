/*
 * Wraps a diagram element that must be a ChoiceElement, otherwise the constructor's cast throws
 * ClassCastException. It exposes the element's connection point type: it reads it through
 * elementCount and writes it through setElementFlag, after the inherited checkModifiable call.
 */
package app.model;

public class ElementWrapper24 extends app.model.ElementWrapperBase implements app.model.MarkerBase {
    
    protected final ChoiceElement element;
    
    public ElementWrapper24(app.model.DiagramElement2 element) {
        super(element);
        this.element = (ChoiceElement)element;
    }
    
    @Override
    public app.model.DiagramElement2 getElement() {
        return element;
    }

    public void setElementFlag(int flag) {
        checkModifiable();
        element.setConnectionPointType(flag);
    }

    public int elementCount() {
        return element.getConnectionPointType();
    }
}
