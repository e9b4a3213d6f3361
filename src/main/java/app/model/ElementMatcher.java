package app.model;

import java.awt.Component;

/**
 * Finds the elements of a project an ElementDialog lists for a target element.
 */
public interface ElementMatcher {
	ElementMatch[] findMatches(UmlProject project, NameResolver namer, ModelNode2 target, Component parent);

	/**
	 * The columns made for the target when the dialog builds its table, each a TableColumn; none
	 * unless a matcher makes some.
	 */
	default Column[] createColumns(UmlProject project, NameResolver namer, ModelNode2 target, Component parent) {
		return new Column[0];
	}
}
