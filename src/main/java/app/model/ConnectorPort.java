package app.model;

/**
 * An element linked by a list property, with the diagram element it is linked through; either
 * may be null.
 */
public class ConnectorPort
{
	private final ModelObject element;

	private final DiagramElementWrapper view;

	public ConnectorPort(ModelObject element, DiagramElementWrapper view)
	{
		this.element = element;
		this.view = view;
	}

	public ModelObject getElement()
	{
		return element;
	}

	public DiagramElementWrapper getView()
	{
		return view;
	}
}
