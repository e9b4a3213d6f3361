/*
 * Plain mutable holder of an element target, a label and a description. Each setter stores its
 * argument as given and each getter returns it unchanged, with no validation.
 */
package app.model;

public class ElementInfo4 implements ElementInfoSource
{

    public ElementTarget getTarget()
    {
        return target;
    }

    public void setTarget(ElementTarget target)
    {
        this.target = target;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }

    private ElementTarget target;
    private String label;
    private String description;
}
