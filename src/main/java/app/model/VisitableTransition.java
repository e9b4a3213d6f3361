/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the most
 * specific visitor overload for transitions returns.
 */
package app.model;

/**
 * A parsed transition node.
 */
public class VisitableTransition extends VisitableElement
{
	public VisitableTransition(int kind)
	{
		super(kind);
	}

	public VisitableTransition(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
