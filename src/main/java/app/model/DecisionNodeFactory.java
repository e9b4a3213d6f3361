/*
 * Shape factory for link persistence. createShape returns a new DefaultStyleDiagram for each node,
 * and configureShape runs the inherited configuration, then expects the element to be a
 * DefaultStyleDiagram.
 */
package app.model;

public abstract class DecisionNodeFactory extends LinkPersistence
{
	@Override
	protected DiagramElement2 createShape(DataNode node)
	{
		return new DefaultStyleDiagram();
	}
	
	@Override
	protected void configureShape(DataNode node, DiagramElement2 modelElement, DiagramOptions3 options, ImportContext modelImporter)
	{
		super.configureShape(node, modelElement, options, modelImporter);
		DefaultStyleDiagram decision = (DefaultStyleDiagram)modelElement;
	}
}
