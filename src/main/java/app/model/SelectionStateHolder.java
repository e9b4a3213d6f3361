/*
 * Adds an active flag to the selection state. After the base update, it copies that flag and a
 * transition flag from intermediate event models.
 */
package app.model;

public class SelectionStateHolder extends AbstractSelectionState
{
    private boolean active;

    public void setActive(boolean active)
    {
        this.active = active;
    }

    @Override
    public boolean isActive()
    {
        return active;
    }

    @Override
    public void updateFromPresentation(Canvas canvas, DiagramElement2 diagramElement)
    {
        super.updateFromPresentation(canvas, diagramElement);
        if (diagramElement instanceof BPIntermediateEventElement) {
            BPIntermediateEventElement intermediateEventElement = (BPIntermediateEventElement)diagramElement;
            // Throws ClassCastException if the element model is not an ElementWrapper11.
            ElementWrapper11 elementWrapper = (ElementWrapper11)intermediateEventElement.getElementModel();
            ModelNode2 element = elementWrapper;
            if (element instanceof IntermediateEventModel) {
                IntermediateEventModel eventModel = (IntermediateEventModel)element;
                setActive(eventModel.isActive());
                // Event kind 1 gives true and any other kind gives false. Elements of other shapes
                // leave both flags as they were.
                setTransitionEnabled(1 == eventModel.getEventKind());
            }
        }
    }
}
