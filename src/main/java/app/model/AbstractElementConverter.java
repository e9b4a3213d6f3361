package app.model;

public abstract class AbstractElementConverter extends ElementConverter {

    @Override
    protected DiagramElement2 createElement(DataNode params) {
        // Always an EntryPointElement, whatever params holds.
        return new EntryPointElement();
    }

    @Override
    protected void initElement(DataNode params, DiagramElement2 diagramElement, DiagramOptions options, ImportContext context) {
        super.initElement(params, diagramElement, options, context);
        GenericElement element = (GenericElement) diagramElement;
    }

}
