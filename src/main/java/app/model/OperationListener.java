/*
 * A callback with one method that receives each OperationEvent delivered to it.
 */
package app.model;

interface OperationListener
{
	public abstract void onOperation( OperationEvent operationevent );
}
