package app.model;

/**
 * Abstract pass-through that only forwards the name to NamedItem.
 */
public abstract class AbstractNamedItem
    extends NamedItem
{
	/**
	 * @param name the name passed to the base class.
	 */
	protected AbstractNamedItem(String name)
	{
		super(name);
	}
}
