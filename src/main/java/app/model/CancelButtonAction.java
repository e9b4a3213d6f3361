/*
 * Escape-key action for a BaseDialog: clicks the dialog's cancel button when it has one, then
 * tells its panel that escape was pressed.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CancelButtonAction extends AbstractAction
{
	final BaseDialog owner;
	CancelButtonAction(BaseDialog owner)
	{
		super();
		this.owner=owner;
	}
	public void actionPerformed(ActionEvent e)
	{
		if(owner.cancelButton!=null)
			owner.cancelButton.doClick(0);
		if(owner.panel!=null)
			owner.panel.escapePressed();
	}
}
