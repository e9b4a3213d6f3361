/*
 * Converter that always builds a new EntryPointElement as its shape. When configuring the shape it
 * first applies the LinkPersistence configuration and then requires the shape to be a
 * GenericElement, since that cast throws ClassCastException otherwise.
 */
package app.model;

public abstract class AbstractElementConverter extends LinkPersistence {

    @Override
    protected DiagramElement2 createShape(DataNode params) {
        return new EntryPointElement();
    }

    @Override
    protected void configureShape(DataNode params, DiagramElement2 diagramElement, DiagramOptions3 options, ImportContext context) {
        super.configureShape(params, diagramElement, options, context);
        GenericElement element = (GenericElement) diagramElement;
    }

}
