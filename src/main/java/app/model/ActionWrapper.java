/*
 * Wrapper that casts its diagram element to AnalysisCompositionElement at construction and returns
 * that reference from getElement.
 */
package app.model;

public class ActionWrapper extends ElementWrapperBase implements ActionHolder {
    protected final AnalysisCompositionElement action;

    public ActionWrapper(DiagramElement2 diagramElement) {
        super(diagramElement);
        this.action = (AnalysisCompositionElement) diagramElement;
    }

    @Override
    public DiagramElement2 getElement() {
        return action;
    }
}
