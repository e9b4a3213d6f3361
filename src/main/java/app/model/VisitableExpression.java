/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the most
 * specific visitor overload for expressions returns.
 */
package app.model;

/**
 * A parsed expression node.
 */
public class VisitableExpression extends VisitableElement
{
	public VisitableExpression(int kind)
	{
		super(kind);
	}

	public VisitableExpression(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
