package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Buttons on a timing frame, one per element given, that take the element's node off the frame's
 * last lifeline (StereotypeActionListener).
 */
class InteractionPanel extends JPanel {
	final InteractionProxy interaction;

	InteractionPanel(InteractionProxy interaction, ClassifierDescriptor[] elements) {
		this.interaction = interaction;
		for (ClassifierDescriptor element : elements) {
			JButton button = new JButton(element.getDisplayName());
			button.addActionListener(new StereotypeActionListener(this, element));
			add(button);
		}
	}
}
