/*
 * A UI writer for the metaclass "BPTextAnnotation" by default. It writes the superclass properties
 * first, then adds the element's rotation as the int "angle".
 */
package app.model;

import java.util.Collection;

public abstract class TextAnnotationBase extends ShapeUiWriterBase
{
	protected TextAnnotationBase(String metaclassId)
	{
		super(metaclassId);
	}
	
	public TextAnnotationBase()
	{
		super("BPTextAnnotation");	
	}

	@Override
	protected DataNode writeProperties(DataNode node,
		DiagramElement2 diagramElement, Collection elements)
	{
		node = super.writeProperties(node, diagramElement, elements);
		// diagramElement must be a RotatableElement, otherwise a ClassCastException is thrown.
		RotatableElement e = (RotatableElement)diagramElement;
		node.setInt("angle", e.getAngle());
		return node;
	}
}
