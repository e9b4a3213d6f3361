/*
 * Wraps a diagram element as a DurationConstraint and forwards constraint and visibility reads and
 * writes to it; each setter calls checkModifiable before changing the element.
 */
package app.model;

public class ElementWrapper36 extends ElementWrapperBase implements DurationConstraint
{
	protected final DurationConstraintElement	delegate;
	
	public ElementWrapper36(DiagramElement2 delegate)
	{
		super(delegate);
		// Throws ClassCastException unless the element is a DurationConstraintElement.
		this.delegate = (DurationConstraintElement)delegate;
	}

   @Override
   public DiagramElement2 getElement() { return delegate; }

	public void setConstraint(String[] constraint)
	{
		checkModifiable();
		delegate.setConstraint(constraint);
	}

	public String[] getConstraint()
	{ return delegate.getConstraint(); }

	public void setIsVisible(boolean flag)
	{
		checkModifiable();
		delegate.setVisible(flag);
	}

	public boolean isVisible()
	{ return delegate.isVisible(); }

}
