/*
 * Supplies AnalysisParentChildElement as the shape created for each data node and configures it
 * only through the superclass step.
 */
package app.model;

public class ModelMapper extends AbstractElementBase 
{
	public ModelMapper()
	{
	}

	@Override
	protected DiagramElement2 createShape( DataNode node )
	{
		// Each call creates a new instance, and the node argument is not consulted.
		return new AnalysisParentChildElement();
	}

	@Override
	protected void configureShape( DataNode node, DiagramElement2 e,
		DiagramOptions3 diagramopt, ImportContext context )
	{
		super.configureShape( node, e, diagramopt, context );
		AnalysisParentChildElement child = (AnalysisParentChildElement)e;
	}

}
