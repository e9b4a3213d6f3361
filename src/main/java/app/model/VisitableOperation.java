/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the most
 * specific visitor overload for operations returns.
 */
package app.model;

/**
 * A parsed operation node.
 */
public class VisitableOperation extends VisitableElement
{
	public VisitableOperation(int kind)
	{
		super(kind);
	}

	public VisitableOperation(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
