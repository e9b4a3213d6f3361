package app.model;

/**
 * Registered on a wrapped diagram element while its wrapper has listeners. A change of the
 * element's model reaches them as onElementReplaced; the shape events carry no model node, so
 * they are not passed on.
 */
class ListenerAdapter implements ShapeListener
{
	private final DiagramElementWrapper owner;

	ListenerAdapter(DiagramElementWrapper owner)
	{
		this.owner = owner;
	}

	public void topShapeAdded(DiagramElement2 element, Connector shape)
	{
	}

	public void topShapeRemoved(DiagramElement2 element, Connector shape)
	{
	}

	public void bottomShapeAdded(DiagramElement2 element, Connector shape)
	{
	}

	public void bottomShapeRemoved(DiagramElement2 element, Connector shape)
	{
	}

	public void childAdded(DiagramElement2 element, DiagramElement3 child)
	{
	}

	public void childRemoved(DiagramElement2 element, DiagramElement3 child)
	{
	}

	public void shapeRemoved(DiagramElement2 element)
	{
	}

	public void shapeAttached(DiagramElement2 element, AttachContext context)
	{
	}

	public void shapeDetached(DiagramElement2 element, AttachContext context)
	{
	}

	public void shapeDisposed(DiagramElement2 element)
	{
	}

	public void handleEvent(DiagramEvent event)
	{
	}

	public void styleChanged(DiagramElement2 element, String code)
	{
	}

	public void propertyChanged(DiagramElement2 element, String code, Object oldValue)
	{
	}

	public void modelChanged(ModelNode2 oldModel, ModelNode2 newModel)
	{
		ChangeListener2[] listeners = owner.getListeners();
		for (int i = 0; listeners != null && i < listeners.length; i++)
			listeners[i].onElementReplaced(oldModel, newModel);
	}
}
