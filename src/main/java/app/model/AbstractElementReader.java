/*
 * Reader base that creates a ColorDefaultsStyle for each node and otherwise leaves configuration
 * to the inherited configureShape.
 */
package app.model;

public abstract class AbstractElementReader extends LinkPersistence {
	
	@Override
	protected DiagramElement2 createShape(DataNode node)
	{
		return new ColorDefaultsStyle();
	}
	 
	@Override
	protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context) {
        
		super.configureShape(node, element, options, context);
		ColorDefaultsStyle style = (ColorDefaultsStyle) element;
	}
}
