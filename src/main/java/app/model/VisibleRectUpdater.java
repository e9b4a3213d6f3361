/*
 * Recomputes the panel's visible rectangle in place, sizes the child to it, and hides the child
 * when width or height is not positive.
 */
package app.model;

class VisibleRectUpdater implements Runnable
{
	final ResizablePanel owner;

	VisibleRectUpdater(ResizablePanel panel)
	{
		this.owner = panel;
	}

	public void run()
	{
		this.owner.computeVisibleRect(this.owner.visibleRect);
		this.owner.child.setBounds(this.owner.visibleRect);
		this.owner.child.setVisible((this.owner.visibleRect.width > 0) && (this.owner.visibleRect.height > 0));
	}
}
