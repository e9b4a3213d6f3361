package app.model;

import java.util.ArrayList;

/**
 * The load problems recorded by the current thread, oldest first; the last one is the problem
 * being reported now.
 */
public class ProblemStack {
	private static final ThreadLocal stacks = new ThreadLocal() {
		protected Object initialValue() {
			return new ProblemStack();
		}
	};

	private final ArrayList problems = new ArrayList();

	/** The stack of the calling thread. */
	public static ProblemStack current() {
		return (ProblemStack) stacks.get();
	}

	public int size() {
		return problems.size();
	}

	public Problem get(int index) {
		return (Problem) problems.get(index);
	}
}
