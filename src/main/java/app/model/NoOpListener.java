/*
 * ChangeListener3 whose methods all do nothing: setters and add ignore their input, the boolean
 * methods return false and getComponent returns null.
 */
package app.model;

import java.awt.Component;

final class NoOpListener implements ChangeListener3
{
	public void attachTo( Component component )
	{
		;
	}

	public boolean onDetachedFrom( Object diagramElement )
	{
		return false;
	}

	public void add( ModelNode2 element )
	{
		;
	}

	public boolean contains( Object element )
	{
		return false;
	}

	public Component getComponent()
	{
		return null;
	}

	public void setComponent( Component component )
	{
		;
	}

	public boolean restoreModel( Object value )
	{
		return false;
	}

	public void saveModel( Object[] value )
	{
		;
	}
}
