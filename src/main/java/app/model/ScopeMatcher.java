package app.model;

/**
 * Decides whether an element living in otherScope counts as coming from elsewhere, as seen from
 * the project of refScope.
 */
public interface ScopeMatcher {

	boolean matches(ChangeTracker refScope, ChangeTracker otherScope);
}
