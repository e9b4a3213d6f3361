package app.model;

/**
 * The elements ViewBuilder gathered for a view, with the spec it was built for and the problems
 * reported on the way.
 */
public class ViewResult {

	private final DiagramElement2[] elements;
	private final ViewSpec spec;
	private final ValidationReporter reporter;

	public ViewResult(DiagramElement2[] elements, ViewSpec spec, ValidationReporter reporter) {
		this.elements = elements;
		this.spec = spec;
		this.reporter = reporter;
	}
}
