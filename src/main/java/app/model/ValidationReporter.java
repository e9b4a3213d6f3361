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

	/** The problem's message; all of it when full, else its first line. */
	public static String format(Problem problem, boolean full) {
		String message = problem.getMessage() == null ? "" : problem.getMessage();
		int end = message.indexOf('\n');
		return full || end < 0 ? message : message.substring(0, end);
	}
}
