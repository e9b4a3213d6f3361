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

    /**
     * After the base update, an end event whose model is an escalation puts its escalation code in
     * the label. Otherwise the label stays as it was.
     */
    @Override
    public void updateFromElement(Canvas canvas, DiagramElement2 element)
    {
        super.updateFromElement(canvas, element);
        if(element instanceof BPEndEventElement)
        {
            ModelNode model = ((ModelHolder)((BPEndEventElement)element).getElementModel()).getModelElement();
            if(model instanceof EscalationType)
                setLabel(((Escalation)model).getEscalationCode());
        }
    }

    private String label;
}
