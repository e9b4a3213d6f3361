/*
 * Wrapper that exposes a diagram element through AnalysisReference, holding it as an
 * AnalysisReferenceElement.
 */
package app.model;

public class ModelElementWrapper29
        extends ElementWrapperBase
        implements AnalysisReference {

    /**
     * The referenced element.
     */
    protected final AnalysisReferenceElement element;

    public ModelElementWrapper29(
            DiagramElement2 element) {
        super(element);

        // Throws ClassCastException unless the element is an AnalysisReferenceElement.
        this.element = (AnalysisReferenceElement) element;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }
}
