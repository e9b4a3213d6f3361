package app.model;

import java.util.Collection;

public abstract class AbstractPoolProperties
extends ConversationBase
{
    /**
     * @param      style            name passed on to the base class.
     */
    protected AbstractPoolProperties(String style)
    {
        super(style);
    }
    
    /**
     * Creates an instance for pool elements.
     */
    public AbstractPoolProperties()
    {
        this("BPPool");
    }
    
    
    /**
     * Writes the base properties first and then adds pool fields to the node the base returned.
     */
    @Override
    protected DataNode saveProperties(DataNode elNode, 
                                      DiagramElement2 element,
                                      Collection xrefs)
    {
        DataNode node = super.saveProperties(elNode, 
                                             element, 
                                             xrefs);
        // The element must be a PoolElement, or this cast throws ClassCastException.
        PoolElement pool = (PoolElement)element;
        
        // Orientation and autoStretch are written as properties and the other three as attributes.
        // A loader must read each back the same way.
        node.setProperty("orientation", 
                      pool.getOrientation());
        
        node.setProperty("autoStretch", 
                      pool.getAutoStretch());
        
        node.setAttribute("validatePoolForImport", 
                     pool.getValidatePoolForImport());
        
        node.setAttribute("internal", 
                     pool.getInternal());
        
        node.setAttribute("simulacianModelAddress",
                     pool.getSimulacianModelAddress());
        
        return node;
    }
}
