package app.model;

public abstract class AbstractShapeLoader
extends LinkPersistence
{

    /**
     * Every node yields a new ShapeElement; the node's content is not read here.
     */
    @Override
    protected DiagramElement2 createShape(DataNode elNode)
    {
        return new ShapeElement();
    }
    
    /**
     * @param      elNode           data node corresponding to the element.
     * @param      element          the newly created element.
     * @param      options          options passed on to the base class.
     * @param      xrefs            context passed on to the base class.
     */
    @Override
    protected void configureShape(DataNode elNode, 
                                      DiagramElement2 element, 
                                      DiagramOptions3 options,
                                      ImportContext xrefs)
    {
        // The base class loads the shared details first, before any subclass-specific reading.
        super.configureShape(elNode, 
                                 element, 
                                 options,
                                 xrefs);
        AbstractUserInterfaceEditor shape = (AbstractUserInterfaceEditor)element;
    }
}
