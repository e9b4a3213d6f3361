package app.model;

/**
 * Matches the scopes of the given projects: a scope other than the project's own whose project is
 * one of them or has the project id of one of them (the same linked project opened again).
 */
public class IdentityMatcher implements ScopeMatcher {

	private final UmlProject[] projects;

	public IdentityMatcher(ReferenceResolver resolver, UmlProject[] projects) {
		this.projects = projects;
	}

	public boolean matches(ChangeTracker refScope, ChangeTracker otherScope) {
		if (projects == null || otherScope == refScope) {
			return false;
		}
		UmlProject other = otherScope.getProject();
		if (other == null) {
			return false;
		}
		for (int i = 0; i < projects.length; i++) {
			if (projects[i] == other || projects[i].getProjectId().equals(other.getProjectId())) {
				return true;
			}
		}
		return false;
	}
}
