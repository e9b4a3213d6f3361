package app.model;

/**
 * Wrapper for duration constraint connectors.
 */
public class ElementWrapper44 extends ElementWrapper37 implements MarkerBase
{   
    protected final InteractionDiagramDurationConstraintConnectorElement element9;
        
    /**
     * @param elem the diagram element to wrap
     */
    public ElementWrapper44(DiagramElement2 elem)
    {
    	super(elem);
        // super receives elem before this cast. An element that is not a duration constraint
        // connector throws ClassCastException.
        element9 = (InteractionDiagramDurationConstraintConnectorElement)elem;
    }
    
    /**
     * Gets the referenced diagram element 
     * 
     * @return the diagram element
     */
    @Override
    public DiagramElement2 getElement()
    {
        return element9;
    }
}
