package app.model;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Buttons on a project's file: per action name one that runs the action of that name on the
 * project's file (ProjectActionListener2).
 */
class ProjectOwner extends JPanel {
	final ProjectDocument project;

	ProjectOwner(ProjectDocument project, String[] actions) {
		this.project = project;
		for (String action : actions) {
			JButton button = new JButton(action);
			button.addActionListener(new ProjectActionListener2(this, action));
			add(button);
		}
	}
}
