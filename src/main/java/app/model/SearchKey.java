package app.model;

import java.util.Arrays;

/**
 * What an element is looked up by in a project's search: its name parts within that project. Two
 * keys are equal when both name the same parts in the same project; the empty key has neither.
 */
public class SearchKey {
	private final String[] nameParts;
	private final UmlProject project;

	public SearchKey() {
		this(new String[0], null);
	}

	public SearchKey(String[] nameParts, UmlProject project) {
		this.nameParts = nameParts;
		this.project = project;
	}

	public boolean equals(Object other) {
		return other instanceof SearchKey && project == ((SearchKey) other).project
				&& Arrays.equals(nameParts, ((SearchKey) other).nameParts);
	}

	public int hashCode() {
		return Arrays.hashCode(nameParts);
	}
}
