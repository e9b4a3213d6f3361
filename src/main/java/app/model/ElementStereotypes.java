package app.model;

/**
 * The stereotypes of one element as an editor changes them. It is its own action handler: it
 * applies a stereotype given by name, found in a repository, and removes one; the repository is
 * the element's own.
 */
class ElementStereotypes {
	final ModelElementBase element;

	ElementStereotypes(ModelElementBase element) {
		this.element = element;
	}

	ElementStereotypes getActionHandler() {
		return this;
	}

	ChangeTracker getDirectRepository() {
		return element.getDirectRepository();
	}

	/** Gives the element the repository's stereotype of the name; a name it lacks adds nothing. */
	void apply(String name, ChangeTracker repository) {
		element.getStereotypes().addName(name, repository);
	}

	/** Takes the stereotype off the element. */
	void remove(ModelNode2 stereotype) {
		element.getStereotypes().remove(stereotype);
	}
}
