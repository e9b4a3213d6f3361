/*
 * Mouse listener that turns a left-button double click on the given button into the owner's
 * default action, but only while that button is enabled.
 */
package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

class ButtonClickListener extends MouseAdapter
{
	final SelectionTask owner;
	final JButton button;
	
	ButtonClickListener(SelectionTask owner, JButton btn)
	{
		super();
		this.owner = owner;
		this.button = btn;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void mouseClicked(MouseEvent e)
	{
		final boolean leftClick = SwingUtilities.isLeftMouseButton(e);
		// The isEnabled check keeps double clicks inert on a disabled button, as Swing already
		// does for its single clicks.
		if (leftClick && MouseUtils.isDoubleClick(e) && button.isEnabled())
		{
			owner.performDefaultAction();			
		}
	}

}
