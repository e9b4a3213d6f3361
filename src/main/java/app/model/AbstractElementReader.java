package app.model;

public abstract class AbstractElementReader extends LinkPersistence {
	
	@Override
	protected DiagramElement2 createElement(DataNode node)
	{
		// Every node yields a new ColorDefaultsStyle, whatever the node contains.
		return new ColorDefaultsStyle();
	}
	 
	@Override
	protected void readProperties(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context) {
        
		super.readProperties(node, element, options, context);
		ColorDefaultsModel style = (ColorDefaultsModel) element;
	}
}
