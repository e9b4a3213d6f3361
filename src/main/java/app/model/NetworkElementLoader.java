/*
 * Loads a network element shape as an ArchiMateNetworkElement. After the inherited configuration,
 * it sets the element's show option from the showOption parameter, passing the element's current
 * option as the default for getInt.
 */
package app.model;

public abstract class NetworkElementLoader extends LinkPersistence
{
	@Override
	protected DiagramElement2 createShape(DataNode params)
	{
		return new ArchiMateNetworkElement();
	}

	@Override
	protected void configureShape(DataNode params, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
	{
		super.configureShape(params, element, options, context);
		
		ShowOptionDiagram realElement = (ShowOptionDiagram)element;
		
		int showOption = params.getInt("showOption", realElement.getShowOption());
		realElement.setShowOption(showOption);
	}
}
