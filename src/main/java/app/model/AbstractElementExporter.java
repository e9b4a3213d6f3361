/*
 * Subclasses LinkPersistence and overrides configureShape so that each call runs the inherited
 * shape setup for the element with the given options and import context.
 */
package app.model;

public abstract class AbstractElementExporter extends LinkPersistence
{
	@Override
	protected void configureShape(DataNode root, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
	{
		super.configureShape(root, element, options, context);
		DiagramElement2 viewElement = element;
	}
}
