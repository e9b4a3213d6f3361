/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the most
 * specific visitor overload for stereotypes returns.
 */
package app.model;

/**
 * A parsed stereotype node.
 */
public class VisitableStereotype extends VisitableElement
{
	public VisitableStereotype(int kind)
	{
		super(kind);
	}

	public VisitableStereotype(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
