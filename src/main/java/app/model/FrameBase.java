package app.model;

import java.util.Collection;

/**
 * UI model writer for frames.
 */
public abstract class FrameBase extends ShapeUiModelWriter
{
	/**
	 * Constructs a frame writer.
	 *
	 * @param elementName the root element name.
	 */
	protected FrameBase(String elementName)
	{
		super(elementName);
	}

	/**
	 * Constructs a frame writer.
	 */
	public FrameBase()
	{
		super("Frame");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected DataNode writeProperties(DataNode frameElement, DiagramElement2 element, Collection collection)
	{
		// The base properties are written first, and the gate list is appended to the node the
		// base class returns.
		DataNode node = super.writeProperties(frameElement, element, collection);
		// The element must be a FrameShape; any other type throws ClassCastException.
		FrameElement frame = (FrameElement) element;
		String[] gateShapeIds = frame.getGateShapeIds();
		// A null or empty gate array writes no GateShapeIDs child at all.
		if (gateShapeIds != null && gateShapeIds.length > 0)
		{
			DataNode gateShapeRoot = node.addChild("GateShapeIDs");
			for (int i = 0; i < gateShapeIds.length; i++)
			{
				// Writes one Item per id, in array order.
				gateShapeRoot.addChild("Item").setAttribute("id", gateShapeIds[i]);
			}
		}
		return node;
	}

}
