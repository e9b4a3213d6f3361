package app.model;

import java.awt.Component;

/**
 * Shows the problems a check or a load reported, together, in one message box.
 */
public class IssueDialog {

	private IssueDialog() {
	}

	/**
	 * Lists the messages of the reporter's problems, oldest first, under the translated title over
	 * parent (null for none); with no problems nothing is shown. The projects are the active one
	 * and the one the problems were found in; key names the kind of report.
	 */
	public static void show(Component parent, ValidationReporter reporter, UmlProject activeProject, UmlProject project, String key, String title) {
		Problem[] problems = reporter.getElements();
		if (problems.length == 0)
			return;
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < problems.length; i++)
			text.append(problems[i].getMessage()).append('\n');
		Dialogs.showMessage(parent, text.toString(), MessageCatalog.getInstance().getString(title), 2);
	}
}
