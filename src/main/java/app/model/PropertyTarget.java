package app.model;

/**
 * An element of a project as the property menus and panels show it. It is its own controller:
 * showing a property opens the element's property dialog, for the project that is its context, at
 * the page the property name titles.
 */
class PropertyTarget {
	final ModelNode2 element;

	final UmlProject project;

	PropertyTarget(ModelNode2 element, UmlProject project) {
		this.element = element;
		this.project = project;
	}

	PropertyTarget getController() {
		return this;
	}

	UmlProject getContext() {
		return project;
	}

	/** Opens the element's property dialog at the page of the name (its first page when none has it). */
	void showProperty(String name, UmlProject project) {
		PropertyDialog dialog = new PropertyDialog(null, project, element);
		int page = dialog.tabs.indexOfTab(MessageCatalog.getInstance().getString(name));
		if (page >= 0)
			dialog.tabs.setSelectedIndex(page);
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
	}
}
