/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the
 * visitor's overload for this type returns.
 */
package app.model;

/**
 * A parsed tag node.
 */
public class VisitableTag extends VisitableElement
{
	public VisitableTag(int kind)
	{
		super(kind);
	}

	public VisitableTag(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
