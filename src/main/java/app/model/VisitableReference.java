/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the most
 * specific visitor overload for references returns.
 */
package app.model;

/**
 * A parsed reference node.
 */
public class VisitableReference extends VisitableElement
{
	public VisitableReference(int kind)
	{
		super(kind);
	}

	public VisitableReference(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
