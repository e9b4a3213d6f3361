package app.model;

/**
 * A project as its menus, lists and views work on it: names are looked up in the project's
 * repository, the element opened or selected last is the current one, and the menus rename and
 * delete elements. The menus ask for its navigator, editor, item actions or document manager; the
 * session is all of them.
 */
class ProjectSession {
	final UmlProject project;

	/** The element opened or selected last, or null. */
	ModelNode2 current;

	ProjectSession(UmlProject project) {
		this.project = project;
	}

	ProjectSession getNavigator() {
		return this;
	}

	ProjectSession getEditor() {
		return this;
	}

	ProjectSession getItemActions() {
		return this;
	}

	ProjectSession getDocumentManager() {
		return this;
	}

	/** Where names are looked up: the project's repository. */
	ChangeTracker getContext() {
		return project.getChangeTracker();
	}

	ChangeTracker getActiveContext() {
		return getContext();
	}

	/** The current element. */
	ModelNode2 getState() {
		return current;
	}

	/** Makes the context's element of the name the current one; null when it has none. */
	void open(String name, ChangeTracker context) {
		current = context.findElementByName(name);
	}

	/** Makes the element a wrapper refers to the current one. */
	void openElement(ModelObject reference) {
		current = ((ModelElement48) reference).getModel2();
	}

	/** The same as open. */
	void selectByName(String name, ChangeTracker context) {
		open(name, context);
	}

	void rename(String name, ModelNode2 element) {
		element.setName(name);
	}

	/** Deletes the element from its project. */
	void remove(ModelNode2 element) {
		element.deleteElement(null);
	}
}
