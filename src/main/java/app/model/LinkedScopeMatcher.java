package app.model;

/**
 * Matches every scope other than the project's own, that is, elements of linked projects.
 */
public class LinkedScopeMatcher implements ScopeMatcher {

	public LinkedScopeMatcher(ReferenceResolver resolver) {
	}

	public boolean matches(ChangeTracker refScope, ChangeTracker otherScope) {
		return otherScope != refScope;
	}
}
