package app.model;

/**
 * The model manager of a partner link role (RoleElement3): selects elements by name and removes
 * the role's children.
 */
public class RoleModelManager {
	private final ModelNode2 role;

	public RoleModelManager(ModelNode2 role) {
		this.role = role;
	}

	/** Selects the shapes that show the scope's element of the name; a name none has selects nothing. */
	public void select(String name, ChangeTracker scope) {
		ModelNode2 element = scope.findElementByName(name);
		Subscription[] views = element == null ? null : ((ModelElement35) element).getModelViewArray();
		for (int i = 0; views != null && i < views.length; i++)
			if (views[i].getView() != null)
				views[i].getView().setSelected(true);
	}

	/** Takes the node out of the role's children. */
	public void remove(ModelNode2 node) {
		role.removeChild(node);
	}
}
