package app.model;

import java.awt.Component;

/**
 * Finds the elements of a project an ElementDialog lists for a target element.
 */
public interface ElementMatcher {
	ElementMatch[] findMatches(UmlProject project, NameResolver namer, ModelNode2 target, Component parent);
}
