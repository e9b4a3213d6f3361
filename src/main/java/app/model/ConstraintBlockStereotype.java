/*
 * Shape writer registered under the name SysMLConstraintBlock. It writes the base shape properties
 * and adds none of its own, and its protected constructor lets subclasses supply a different name.
 */
package app.model;

import java.util.Collection;

public class ConstraintBlockStereotype extends ShapeUiWriterBase
{
	protected ConstraintBlockStereotype(String name)
	{
		super(name);
	}
	
	public ConstraintBlockStereotype()
	{
		super("SysMLConstraintBlock");
	}
	
	@Override
	protected DataNode writeProperties(DataNode node, DiagramElement2 shape, Collection saveEvent)
	{
		node = super.writeProperties(node,shape,saveEvent);
		SysMLConstraintBlockElement element = (SysMLConstraintBlockElement)shape;
		return node;
	}
}
