/*
 * Adds a label to an EmptyDiagramElement. When updated from a business-process end event whose
 * model is an Escalation, the label becomes that escalation's code.
 */
package app.model;

public class NamedDiagramElement extends EmptyDiagramElement
{

    public NamedDiagramElement()
    {
    }

    public void setLabel(String value)
    {
        label = value;
    }

    public String getLabel()
    {
        return label;
    }

    @Override
    public void updateFromPresentation(Canvas canvas, DiagramElement2 element)
    {
        // The superclass update runs first. For other elements or model types, the label keeps its
        // previous value.
        super.updateFromPresentation(canvas, element);
        if(element instanceof BusinessProcessEndEvent)
        {
            ModelNode2 model = ((BusinessProcessEndEvent)element).getElementModel();
            if(model instanceof Escalation)
                setLabel(((Escalation)model).getEscalationCode());
        }
    }

    private String label;
}
