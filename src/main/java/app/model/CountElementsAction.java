package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JTextArea;

/**
 * Menu action of the Model Validator that lists the number of saved elements of each type of
 * the open project in a tab.
 */
class CountElementsAction implements ActionListener {
	final ModelValidator owner;

	CountElementsAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		File file = this.owner.projectManager.getCurrentFile();
		if( file == null ) {
			return;
		}
		StringBuffer text = new StringBuffer(file.getPath()).append("\n\n");
		try {
			ProjectElements project = new ProjectElements(file);
			for( Iterator it = project.countByType().entrySet().iterator(); it.hasNext(); ) {
				Map.Entry entry = (Map.Entry) it.next();
				text.append(entry.getKey()).append('\t').append(entry.getValue()).append('\n');
			}
			text.append("\nTotal\t").append(project.elements.size()).append('\n');
		}
		catch (Exception ex) {
			Logger.error(ex);
			text.append(ex);
		}
		JTextArea area = this.owner.showTab("Number of elements");
		area.setText(text.toString());
	}
}
