package app.model;

public abstract class ModuleElementFactory extends NodeFactoryBase
{
    @Override
    protected void fillModelInfo(DataNode modelNode,
                                 DiagramElement2 elem,
                                 DiagramOptions3 options,
                                 ImportContext importationContext)
    {
        // The parent fills the info first. The cast then requires elem to be a ModuleElement.
        super.fillModelInfo(modelNode,elem,options,importationContext);
        ModuleElement diagramElem = (ModuleElement)elem;
    }
}
