package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Buttons on a tabbed project: per stereotype given one that applies it to the elements selected
 * in the tab (ModelActionListener4).
 */
class ModelExplorer extends JPanel {
	final TabbedProject project;

	ModelExplorer(TabbedProject project, Stereotype[] stereotypes) {
		this.project = project;
		for (Stereotype stereotype : stereotypes) {
			JButton button = new JButton(((ModelElement48) stereotype).getName2());
			button.addActionListener(new ModelActionListener4(this, stereotype));
			add(button);
		}
	}
}
