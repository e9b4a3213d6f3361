/*
 * Element filter whose accept returns true for every context, null included.
 */
package app.model;

public class AcceptAllFilter2 implements ElementFilter
{
	public boolean accept(Object context)
	{
		return true;
	}
}
