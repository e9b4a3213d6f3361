package app.model;

/**
 * The qualifier of an association end (model type "Qualifier"), held as the end's "qualifier"
 * child. Its own properties are not known from its callers; it keeps the generic ones.
 */
public class Qualifier extends ModelElement implements v.IQualifier
{
	public Qualifier(ElementType type)
	{
		super(type);
	}
}
