/*
 * Constructors pass source and kind straight to VisitableElement; accept returns whatever the most
 * specific visitor overload for parameters returns.
 */
package app.model;

/**
 * A parsed parameter node.
 */
public class VisitableParameter extends VisitableElement
{
	public VisitableParameter(int kind)
	{
		super(kind);
	}

	public VisitableParameter(Object source, int kind)
	{
		super(source, kind);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
