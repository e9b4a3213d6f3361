package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.AbstractButton;

/**
 * The "Don't show again" box of the long unique check confirmation: a ticked box turns the
 * confirmation off.
 */
class DontShowAgainListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
		boolean dontShow = ((AbstractButton) e.getSource()).isSelected();
		AppSettings.getInstance().getUserIdSettings().setConfirmLongCheck(!dontShow);
	}
}
