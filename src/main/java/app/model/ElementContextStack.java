package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The element contexts registered on a project, innermost last; each register pushes one and each
 * unregister pops one.
 */
public class ElementContextStack {
	private final List<ElementContext2> contexts = new ArrayList<ElementContext2>();

	public void push(ElementContext2 context) {
		contexts.add(context);
	}

	/**
	 * Removes and returns the innermost context; null when none is registered.
	 */
	public ElementContext2 pop() {
		return contexts.isEmpty() ? null : contexts.remove(contexts.size() - 1);
	}

	/**
	 * Pops every context, innermost first.
	 */
	public void flush() {
		while (pop() != null) {
		}
	}

	/**
	 * Drops every context at once.
	 */
	public void reset() {
		contexts.clear();
	}
}
