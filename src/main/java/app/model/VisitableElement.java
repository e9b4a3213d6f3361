package app.model;

/**
 * A node of a parsed model text. Each kind of node overrides accept, so the visitor overload of its
 * own type runs.
 */
public class VisitableElement
{
	/** The parser or owner that made this node; null when made without one. */
	protected final Object source;

	/** The node kind. */
	protected final int kind;

	public VisitableElement(int kind)
	{
		this(null, kind);
	}

	public VisitableElement(Object source, int kind)
	{
		this.source = source;
		this.kind = kind;
	}

	/**
	 * Double dispatch: the compiler picks the visitor overload for this node's static type.
	 */
	public Object accept(ModelVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
