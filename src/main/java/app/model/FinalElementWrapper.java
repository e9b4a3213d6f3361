/*
 * Wrapper that casts its diagram element to FinalizableElement at construction, returns it from
 * getElement and forwards isFinal to it.
 */
package app.model;

public class FinalElementWrapper extends ElementWrapperBase implements FinalElement {
    protected final FinalizableElement finalizableElement;

    public FinalElementWrapper(DiagramElement2 diagramElement) {
        super(diagramElement);
        this.finalizableElement = (FinalizableElement) diagramElement;

    }

    @Override
    public DiagramElement2 getElement() {
        return finalizableElement;
    }

    @Override
    public boolean isFinal() {
        return finalizableElement.isFinal();
    }
}
