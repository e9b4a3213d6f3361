/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the
 * visitor's overload for this type returns.
 */
package app.model;

/**
 * A parsed type node.
 */
public class VisitableType extends VisitableElement
{
	public VisitableType(int kind)
	{
		super(kind);
	}

	public VisitableType(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
