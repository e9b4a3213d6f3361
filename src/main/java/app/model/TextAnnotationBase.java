package app.model;

import java.util.Collection;

public abstract class TextAnnotationBase extends ConversationBase
{
	protected TextAnnotationBase(String metaclassId)
	{
		super(metaclassId);
	}
	
	/**
	 * Without an explicit id, the metaclass id is BPTextAnnotation.
	 */
	public TextAnnotationBase()
	{
		super("BPTextAnnotation");	
	}

	/**
	 * Stores the element's angle after the inherited properties; the cast requires an
	 * AngledElement.
	 */
	@Override
	protected DataNode addAngleProperty(DataNode node,
		DiagramElement2 diagramElement, Collection elements)
	{
		node = super.addAngleProperty(node, diagramElement, elements);
		AngledElement e = (AngledElement)diagramElement;
		node.setAttribute("angle", e.getAngle());
		return node;
	}
}
