/*
 * Writes a pool element's settings into a data node, as extra attributes added after the base
 * writer has stored its own. The no-argument constructor fixes the style name given to the base
 * class, and subclasses can pass another through the protected constructor.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractPoolProperties
extends ShapeUiWriterBase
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
    
    
    @Override
    protected DataNode writeProperties(DataNode elNode, 
                                      DiagramElement2 element,
                                      Collection xrefs)
    {
        // The base writer runs first, and the node it returns is the one that gets the pool
        // attributes below.
        DataNode node = super.writeProperties(elNode, 
                                             element, 
                                             xrefs);
        // Throws ClassCastException for any element that is not a BPPoolElement.
        BPPoolElement pool = (BPPoolElement)element;
        
        node.setInt("orientation", 
                      pool.getOrientation());
        
        node.setBoolean("autoStretch", 
                      pool.isAutoStretch());
        
        node.setBoolean("validatePoolForImport", 
                     pool.isValidateOnImport());
        
        node.setInt("internal", 
                     pool.getMode());
        
        node.setAttribute("simulacianModelAddress",
                     pool.getSimulationModelAddress());
        
        return node;
    }
}
