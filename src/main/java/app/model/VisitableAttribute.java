/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the most
 * specific visitor overload for attributes returns.
 */
package app.model;

/**
 * A parsed attribute node.
 */
public class VisitableAttribute extends VisitableElement
{
	public VisitableAttribute(int kind)
	{
		super(kind);
	}

	public VisitableAttribute(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
