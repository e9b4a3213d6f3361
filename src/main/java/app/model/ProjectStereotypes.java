package app.model;

/**
 * The stereotypes of a project, the Stereotype elements of its models. Adding one makes a new
 * stereotype of the name in the model given.
 */
class ProjectStereotypes {
	private final UmlProject project;

	ProjectStereotypes(UmlProject project) {
		this.project = project;
	}

	/** Makes a stereotype of the name, for any base type, in the model. */
	void add(String name, ChangeTracker model) {
		StereotypeListImpl.createItem(model, null, name);
	}

	/** Puts the stereotype, with its children, in the project's model. */
	void add(ModelNode2 stereotype) {
		project.getChangeTracker().adopt(stereotype);
	}
}
