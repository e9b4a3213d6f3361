/*
 * Model object carrying one integer value, whose property key is valueKey.
 */
package app.model;

public interface Decoration
	extends ModelObject
{
	public static final String valueKey = "value";
	
	public void setValue( int value );

	public int getValue();
}
