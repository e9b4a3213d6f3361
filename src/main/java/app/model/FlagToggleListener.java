/*
 * Each action toggles the bits in mask within the editor's flags.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FlagToggleListener implements ActionListener {
	private int mask;
	private Editor target;

	public FlagToggleListener(int mask, Editor target) {
		this.mask = mask;
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		int state = target.getFlags();
		int newState;

		// Bits are cleared only when all of them are set: state 6 with mask 2 gives 4, while state
		// 4 with mask 6 gives 6.
		if ((state & mask) == mask) {
			newState = state - mask;
		} else {
			newState = state | mask;
		}
		target.setFlags(newState);
	}
}
