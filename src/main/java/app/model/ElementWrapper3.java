package app.model;

public class ElementWrapper3 extends ElementWrapperBase implements ElementAccess {

    protected final FactTypeDiagramFactory element;

    public ElementWrapper3(DiagramElement2 element) {
        super(element);
        // Throws ClassCastException unless the element is a FactTypeDiagramFactory.
        this.element = (FactTypeDiagramFactory) element;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }
}
