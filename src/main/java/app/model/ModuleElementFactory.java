/*
 * Extends the shape configuration of LinkPersistence: the base step runs first, then the element
 * is cast to ModuleElement.
 */
package app.model;

public abstract class ModuleElementFactory extends LinkPersistence
{
    @Override
    protected void configureShape(DataNode modelNode,
                                 DiagramElement2 elem,
                                 DiagramOptions3 options,
                                 ImportContext importationContext)
    {
        super.configureShape(modelNode,elem,options,importationContext);
        // If elem is not a ModuleElement, this cast throws ClassCastException after the base
        // configuration has already been applied.
        ModuleElement diagramElem = (ModuleElement)elem;
    }
}
