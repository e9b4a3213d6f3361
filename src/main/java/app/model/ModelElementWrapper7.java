/*
 * ModelElementWrapper subclass whose one constructor only passes the given kind to the superclass.
 */
package app.model;

public class ModelElementWrapper7 extends ModelElementWrapper
{
	public ModelElementWrapper7(final DiagramElement2 theKind)
	{
		super(theKind);
	}
}
