package app.model;

public abstract class ShowOptionBase extends LinkPersistence
{
	
	@Override
	protected DiagramElement2 createElement(DataNode from)
	{
		return new ArchiMateApplicationInterfaceElement();
	}

	@Override
	protected void readProperties(DataNode from, DiagramElement2 to, DiagramOptions3 layoutOptions, ImportContext idMap)
    {
		super.readProperties(from, to, layoutOptions, idMap);
		// The cast requires the element passed in to be a ShowOptionElement.
		ShowOptionElement ele = (ShowOptionElement)to;

		// The current show option is the fallback when the node has none.
		ele.setShowOption(from.readOption("showOption",
			ele.getShowOption()));
    }
}
