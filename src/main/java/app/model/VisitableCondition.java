/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the most
 * specific visitor overload for conditions returns.
 */
package app.model;

/**
 * A parsed condition node.
 */
public class VisitableCondition extends VisitableElement
{
	public VisitableCondition(int kind)
	{
		super(kind);
	}

	public VisitableCondition(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
