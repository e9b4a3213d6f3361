/*
 * Supplies a new UIProgressBarElement as the shape for any data node; configureShape runs the
 * inherited configuration first, then casts the element to ProgressBarModel.
 */
package app.model;

/**
 * Diagram presentation factory base class.
 */
public abstract class AbstractDiagramPresenter2 extends LinkPersistence {
    @Override
    protected DiagramElement2 createShape(DataNode data) {
        return new UIProgressBarElement();
    }
    @Override
    protected void configureShape(
        DataNode data, DiagramElement2 element, DiagramOptions3 diagOptions, ImportContext context)
    {
	super.configureShape( data, element, diagOptions, context);
	ProgressBarModel diagram = ( ProgressBarModel) element;

    }
}
