package app.model;

/**
 * The result of looking for an element's counterpart in another project: the element with the same
 * identity, and failing that one of the same type and qualified name.
 */
public class Scope {

	public ModelNode2 exactMatch;
	public ModelNode2 nameMatch;

	public Scope() {
	}
}
