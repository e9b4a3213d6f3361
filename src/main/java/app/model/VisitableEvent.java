/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the
 * visitor's overload for this type returns.
 */
package app.model;

/**
 * A parsed event node.
 */
public class VisitableEvent extends VisitableElement
{
	public VisitableEvent(int kind)
	{
		super(kind);
	}

	public VisitableEvent(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
