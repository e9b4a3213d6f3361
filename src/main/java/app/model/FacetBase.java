package app.model;

/**
 * A node of an XML Schema (a facet, a sequence, a restriction and the like) kept in a data
 * node; a facet's "value" attribute holds its value. A node's qualified name is PREFIX followed
 * by its name.
 */
public abstract class FacetBase {

	public static final String PREFIX = "xs:";

	private final DataNode node;

	protected FacetBase(DataNode node) {
		this.node = node;
	}

	protected DataNode getNode() {
		return node;
	}
}
