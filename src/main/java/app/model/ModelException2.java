/*
 * A checked exception that carries only a message.
 */
package app.model;

public class ModelException2 extends Exception
{
	private static final long serialVersionUID = 4721513606846982325L;

	public ModelException2(String msg)
    {
        super(msg);
    }
}
