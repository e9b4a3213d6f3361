/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the
 * visitor's overload for this type returns.
 */
package app.model;

/**
 * A parsed property node.
 */
public class VisitableProperty extends VisitableElement
{
	public VisitableProperty(int kind)
	{
		super(kind);
	}

	public VisitableProperty(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
