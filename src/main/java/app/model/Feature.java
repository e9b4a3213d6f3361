package app.model;

/**
 * A visitable feature element.
 */
public class Feature extends VisitableElement
{
	/**
	 * Constructs a feature.
	 *
	 * @param comparable the value passed to the base element.
	 */
	public Feature(int comparable)
	{
		super(comparable);
	}

	/**
	 * Constructs a feature.
	 *
	 * @param container  the container of this feature.
	 * @param comparable the value passed to the base element.
	 */
	public Feature(Object container, int comparable)
	{
		super(container, comparable);
	}

	/**
	 * Accepts the specified visitor, dispatching to the appropriate visit
	 * method.
	 *
	 * @param v the visitor to accept.
	 * @param o any data to pass to the visitor.
	 * @return the result of the visit.
	 */
	@Override
	public Object accept(ModelVisitor v, Object o)
	{
		// Overload resolution uses the static type Feature, so the visitor's Feature overload is
		// called. A subclass that does not override accept also lands there.
		return v.visit(this, o);
	}
}
