package app.model;

/**
 * A project's diagram as a tab of the application shows it. The tab is its own application: a
 * stereotype applied through it is given to the models of the diagram's selected elements.
 */
class TabbedProject {
	private final DiagramBase2 diagram;

	TabbedProject(DiagramBase2 diagram) {
		this.diagram = diagram;
	}

	TabbedProject getApplication() {
		return this;
	}

	/** Gives the models of the diagram's selected elements the stereotype. */
	void applyStereotype(ModelNode2 stereotype) {
		diagram.applyShape(stereotype);
	}
}
