package app.model;

/**
 * An element that carries an initial integer value.
 */
public class ZeroedElement
{
	private int initialValue;

	public void setInitialValue(int initialValue)
	{
		this.initialValue = initialValue;
	}
}
