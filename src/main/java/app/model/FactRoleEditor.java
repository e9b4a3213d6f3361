/*
 * Sets and reads the names of the two fact-type roles behind a shape. Each side uses its own
 * provider or resolver to get a role-manager id, which the parent element's model viewer looks up;
 * that manager holds the FactRole whose name is set or read. Writes run inside an undo group and
 * record edits only when the workspace has undo enabled and is not undoing.
 */
package app.model;

public class FactRoleEditor extends ModelShape {

	public void setFirstRoleName(String s) {
		applyRoleName(new FirstRoleIdProvider(this), s);
	}

	public void setSecondRoleName(String s) {
		applyRoleName(new SecondRoleIdProvider(this), s);
	}

	private void applyRoleName(RoleIdProvider role, String s) {
		UndoGroup undogroup = new UndoGroup();
		undogroup.begin(0);
		boolean flag = false;
		Workspace workspace = Workspace.getInstance();
		if (workspace != null && workspace.isUndoEnabled() && !workspace.isUndoing())
			flag = true;
		boolean undoRecordingEnabled = flag;

		String roleManagerId = role.getRoleId(this);
		ModelViewer viewer = getParentElement().getElementModel().getViewer();
		ProjectElement32 roleManager = (ProjectElement32) viewer.findById(roleManagerId);

		FactRole factRole = roleManager.getRole();
		// A missing role is created only for a non-empty name, so clearing the name of an unset
		// role creates nothing.
		if (factRole == null && (s != null && s.length() > 0)) {
			factRole = (FactRole) viewer.createElement("FactTypeRole", true);
			if (undoRecordingEnabled) {
				workspace.recordEdit(new ElementCreationEdit(factRole, true));
				workspace.recordEdit(roleManager.describeProperty("role"));
			}
			roleManager.setRole(factRole);
		}

		if (factRole != null) {
			if (undoRecordingEnabled)
				workspace.recordEdit(new RoleNameEdit(factRole));
			factRole.setRoleName(s);
		}

		undogroup.end();
	}

	public String getFirstRoleName() {
		return readRoleName(new FirstRoleIdResolver(this));
	}

	public String getSecondRoleName() {
		return readRoleName(new SecondRoleIdResolver(this));
	}

	private String readRoleName(RoleIdResolver role) {
		String working = role.getRoleId(this);
		String result = null;
		ProjectElement32 roleManager = (ProjectElement32) getParentElement().getElementModel().getViewer()
				.findById(working);
		FactRole factRole = roleManager.getRole();

		// Null when the manager holds no role.
		if (factRole != null)
			result = factRole.getRoleName();
		return result;
	}
}
