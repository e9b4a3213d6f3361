/*
 * Guards and applies changes to the project's sub-level id setting. confirmSubLevelIdChange asks
 * the user only when the setting is on and is being turned off. applySubLevelIdChange does nothing
 * if the state is unchanged; it runs ConfirmAction with a progress display when turning the
 * setting off, sets the flag directly when turning it on, and then notifies the user id manager's
 * listeners.
 */
package app.model;

import java.awt.Component;

public class SubLevelIdHandler {
	
	private UmlProject project;

	public SubLevelIdHandler(UmlProject project) {
		setProject(project);
	}
	
	private void setProject(UmlProject project) {
		storeProject(project);
	}

	private void storeProject(UmlProject project) {
		this.project = project;
	}
	
	final UmlProject getProject() {
		return project;
	}

	public boolean confirmSubLevelIdChange(Component parent, boolean state) {
		if (getProject().isUserIdParentScope() && !state) {
			MessageCatalog catalog = MessageCatalog.getInstance();
			String subLevelIdMsg = 
				catalog.translate(
					"Turning off sub-level id is a time-consuming action,\n"
						+ "and will auto reset all duplicate id.\n"
						+ "Are you sure you want to continue?");
			String subLevelId = catalog.translate("Sub-Level ID");
			// Only a result of 0 lets the change go ahead.
			if (Dialogs.showConfirm(parent, subLevelIdMsg, subLevelId,
					0, javax.swing.JOptionPane.QUESTION_MESSAGE) != 0)
				return false;
		}
		return true;
	}

	public void applySubLevelIdChange(final Component parent, boolean state) {
		final UmlProject project = getProject();
		boolean originState = project.isUserIdParentScope();
		if (originState == state) {
			return;
		}
		if (originState && !state) {
			EditorBridge.runWithProgress(parent, new ConfirmAction(this));
		} else {
			project.setSubLevelId(state);
		}
		// Listeners are notified after either branch.
		project.getUserIdManager().fireListeners();
	}
}
