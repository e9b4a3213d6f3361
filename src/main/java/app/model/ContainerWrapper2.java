/*
 * Wraps a diagram element that must be a DeepHistoryElement. The constructor casts it and fails on
 * any other type, and getElement returns the stored reference.
 */
package app.model;

public class ContainerWrapper2 extends ElementWrapperBase implements ModelElementMarkerAlt {

    protected final DeepHistoryElement element;

    public ContainerWrapper2(DiagramElement2 element) {
        super(element);
        this.element = (DeepHistoryElement)element;
    } // end constructor

    @Override
    public DiagramElement2 getElement() {
        return this.element;
    } // end getElement

} // end class ContainerWrapper2
