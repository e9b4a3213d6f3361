package app.model;

/**
 * Where a ModelEditor works: the repository whose elements it finds by name, the element selected
 * there, and the service that writes to the element edited. It is the editor's navigator and
 * selection manager, and the navigation handler of a ProjectTreeMenu on the editor.
 */
class EditorContext {
	final ChangeTracker repository;

	private final ImportService service;

	private ModelNode2 selection;

	EditorContext(ChangeTracker repository, ImportService service) {
		this.repository = repository;
		this.service = service;
	}

	ImportService getService() {
		return service;
	}

	ModelNode2 getSelection() {
		return selection;
	}

	EditorContext getNavigationHandler() {
		return this;
	}

	/** Selects the repository's element of the id; none when it has none. */
	void select(String id) {
		selection = repository.findElement(id);
	}

	void selectNode(ModelNode2 node) {
		selection = node;
	}

	/** Selects the element of the name in the context's repository; none when it has none. */
	void selectByName(String name, EditorContext context) {
		selection = context.repository.findElementByName(name);
	}

	/** Goes from the element to its child of the name, which becomes the selection. */
	void open(String name, ModelNode2 from) {
		selection = from.getChildByName(name);
	}
}
