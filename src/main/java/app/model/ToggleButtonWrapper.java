/*
 * Wraps a diagram element that must be a UIToggleButtonElement, otherwise the constructor's cast
 * throws. getElement returns the cast reference.
 */
package app.model;

public class ToggleButtonWrapper extends app.model.ElementWrapperBase implements app.model.BPELOperationMarker {
    
    protected final UIToggleButtonElement toggleButton;
    
    public ToggleButtonWrapper(app.model.DiagramElement2 element) {
        super(element);
        toggleButton = (UIToggleButtonElement)element;
    }
    
    @Override
    public app.model.DiagramElement2 getElement() {
        return toggleButton;
    }
}
