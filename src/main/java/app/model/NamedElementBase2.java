/*
 * Named base class whose protected constructor passes the name up and sets the depth to 0.
 */
package app.model;

public class NamedElementBase2 extends NamedBase
{
	protected NamedElementBase2(String name)
	{
		super(name);
		setDepth(0);
	}
}
