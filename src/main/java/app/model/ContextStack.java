package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The references left while a diagram is read, in the order they were pushed, for their readers to resolve.
 */
public class ContextStack {

	private final List<PendingReference> references = new ArrayList<PendingReference>();

	public void push(PendingReference reference) {
		references.add(reference);
	}
}
