/*
 * Mutable pair of source and target diagram elements; both start null and are set independently
 * through the setters.
 */
package app.model;

public class EndpointPair
{
    private DiagramElement2 source;
    private DiagramElement2 target;

    public DiagramElement2 getSource()
    {
        return source;
    }

    public void setSource(DiagramElement2 source)
    {
        this.source = source;
    }

    public DiagramElement2 getTarget()
    {
        return target;
    }

    public void setTarget(DiagramElement2 target)
    {
        this.target = target;
    }

}
