/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the most
 * specific visitor overload for constraints returns.
 */
package app.model;

/**
 * A parsed constraint node.
 */
public class VisitableConstraint extends VisitableElement
{
	public VisitableConstraint(int kind)
	{
		super(kind);
	}

	public VisitableConstraint(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
