package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A project as its menus, lists and views work on it: names are looked up in the project's
 * repository, the element opened or selected last is the current one, and the menus rename and
 * delete elements. The menus ask for its navigator, editor, item actions, item manager or document
 * manager; the session is all of them. It also keeps elements under names of their own (its items)
 * and actions its menus run by name on the current element (its action handler).
 */
class ProjectSession {
	final UmlProject project;

	/** The element opened or selected last, or null. */
	ModelNode2 current;

	/** The elements kept under a name, in the order they were added. */
	final Map<String, ModelNode2> items = new LinkedHashMap<String, ModelNode2>();

	/** The session's actions, run by name on an element. */
	private final ElementActionHandler actionHandler = new ElementActionHandler();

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

	ProjectSession getItemManager() {
		return this;
	}

	ElementActionHandler getActionHandler() {
		return actionHandler;
	}

	/** Where names are looked up: the project's repository. */
	ChangeTracker getContext() {
		return project.getChangeTracker();
	}

	ChangeTracker getActiveContext() {
		return getContext();
	}

	UmlProject getProject() {
		return project;
	}

	/** The current element. */
	ModelNode2 getState() {
		return current;
	}

	/** The current element. */
	ModelNode2 getSelectedElement() {
		return current;
	}

	/** The current element. */
	ModelNode2 getSelection() {
		return current;
	}

	/** Keeps the element under the name, in place of one kept under it before. */
	void addItem(String name, ModelNode2 element) {
		items.put(name, element);
	}

	/** No longer keeps an element under the name. */
	void removeItem(String name) {
		items.remove(name);
	}

	/** Makes the context's element of the name the current one; null when it has none. */
	void open(String name, ChangeTracker context) {
		current = context.findElementByName(name);
	}

	/** Makes the element a wrapper refers to the current one. */
	void openElement(ModelObject reference) {
		current = ((ModelElement48) reference).getModel2();
	}

	/** Makes the element the current one. */
	void selectNode(ModelNode2 element) {
		current = element;
	}

	/** The same as open. */
	void selectByName(String name, ChangeTracker context) {
		open(name, context);
	}

	/** The same as selectNode. */
	void selectModel(ModelNode2 element) {
		selectNode(element);
	}

	/** Makes the project's element of the id the current one; null when it has none. */
	void selectById(String id, UmlProject project) {
		current = project.getChangeTracker().findElement(id);
	}

	void rename(String name, ModelNode2 element) {
		element.setName(name);
	}

	/** Deletes the element from its project. */
	void remove(ModelNode2 element) {
		element.deleteElement(null);
	}
}
