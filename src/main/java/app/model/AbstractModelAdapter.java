/*
 * Uses a new BMMMeansElement as the shape for each DataNode; configureShape runs the
 * LinkPersistence configuration first, then casts the presenter, which must be a BMMMeansElement.
 */
package app.model;

/**
 * Abstract model adapter that creates and initialises its presenter.
 */
public abstract class AbstractModelAdapter extends LinkPersistence
{
	@Override
	protected DiagramElement2 createShape(DataNode source)
	{
		return new BMMMeansElement();
	}

	@Override
	protected void configureShape(DataNode source, DiagramElement2 presenter, DiagramOptions3 options, ImportContext context)
	{
		super.configureShape(source, presenter, options, context);
		BMMMeansElement decorator = (BMMMeansElement) presenter;
	}
}
