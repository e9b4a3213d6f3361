package app.model;

public abstract class AbstractHeadedLinkLoader
extends LinkPersistence
{
    /**
     * Creates the link element to be loaded.
     *
     * @param elementNode    node associated with element to be loaded.
     */
    @Override
    protected DiagramElement2 createShape(DataNode elementNode)
    {
        // Every node yields a new MindConnectorElement; the node's content is not read here.
        return new MindConnectorElement();
    }
    
    /**
     * Reads the head names of the link, keeping the current ones as defaults.
     *
     * @param elementNode           node associated with element to be loaded.
     * @param element               element created by loader.
     * @param options               options passed on to the base class.
     * @param xrefs                 context passed on to the base class.
     */
    @Override
    protected void configureShape(DataNode elementNode,
                                   DiagramElement2 element,
                                   DiagramOptions3 options,
                                   ImportContext xrefs)
    {
        // The base class loads the link first, so head names here are read from its result.
        super.configureShape(elementNode, 
                              element,
                              options,
                              xrefs);
        // The element must implement HeadedLink, or this cast throws ClassCastException.
        HeadedLink link = 
            (HeadedLink)element;
        
        // A missing attribute keeps the element's current head name as the default instead of
        // clearing it.
        link.setFromHeadName(
            elementNode.getAttribute("fromHeadName", 
                                         link.getFromHeadName()));

        link.setToHeadName(
            elementNode.getAttribute("toHeadName", 
                                         link.getToHeadName()));
    }

}
