/*
 * Enter-key action for a BaseDialog. A focused JButton is clicked itself. Otherwise the dialog's
 * OK button is clicked and its panel told that Enter was pressed, unless the focused component
 * carries the IGNORE_ENTER_KEY client property.
 */
package app.model;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JComponent;

class DefaultButtonAction extends AbstractAction
{
	final BaseDialog owner;
	DefaultButtonAction(BaseDialog owner)
	{
		super();
		this.owner=owner;
	}
	public void actionPerformed(ActionEvent e)
	{
		Component c=FocusManager.getCurrentManager().getFocusOwner();
		if(c instanceof JButton)
			((JButton)c).doClick();
		else
		{
			boolean	doIt=true;
			if(c instanceof JComponent)
			{
				Object ignoreEnter=((JComponent)c).getClientProperty(app.model.BaseDialog.IGNORE_ENTER_KEY);
				// Only a value equal to Boolean.TRUE blocks the default action; a missing or other
				// value lets it run.
				if(ignoreEnter!=null && Boolean.TRUE.equals(ignoreEnter))
					doIt=false;
			}
			if(doIt)
			{
				if(owner.okButton!=null)
					owner.okButton.doClick(0);
				if(owner.panel!=null)
					owner.panel.enterPressed();
			}
		}
	}
}
