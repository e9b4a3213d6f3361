package app.model;

/**
 * The kind is set once, at construction.
 */
public class DefaultDiagramElement extends KindedElementBase
{
    /**
     * Creates a new instance.
     */
    public DefaultDiagramElement()
    {
    	// Every instance starts with kind 0.
    	setKind(0);
    }
}
