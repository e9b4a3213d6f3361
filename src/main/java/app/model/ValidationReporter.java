package app.model;

import java.util.ArrayList;

/**
 * Collects the problems a check or a load finds, in the order reported, to show them together.
 */
public class ValidationReporter {
	private final ArrayList problems = new ArrayList();

	public void report(Problem problem) {
		problems.add(problem);
	}

	/** The problems reported so far, oldest first. */
	public Problem[] getElements() {
		return (Problem[]) problems.toArray(new Problem[problems.size()]);
	}
}
