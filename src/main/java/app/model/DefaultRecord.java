/*
 * A record whose two constructor values are always fixed to 38 and 4.
 */
package app.model;

public class DefaultRecord extends Record
{
	public DefaultRecord()
	{
		super(38, 4);
	}
}
