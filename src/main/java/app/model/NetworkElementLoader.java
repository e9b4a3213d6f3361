package app.model;

public abstract class NetworkElementLoader extends NodeFactoryBase
{
	@Override
	protected DiagramElement2 createModel(ElementParams params)
	{
		return new ArchiMateNetworkElement();
	}

	@Override
	protected void applyModel(ElementParams params, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
	{
		super.applyModel(params, element, options, context);
		
		ShowOptionElement realElement = (ShowOptionElement)element;
		
		boolean showOption = params.getBoolean("showOption", realElement.isShowOption());
		realElement.setShowOption(showOption);
	}
}
