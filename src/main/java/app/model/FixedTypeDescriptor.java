/*
 * A Record subtype built with two fixed constructor arguments and no other behavior.
 */
package app.model;

public class FixedTypeDescriptor extends Record
{
	public FixedTypeDescriptor()
	{
		super(83, 5);
	}

}
