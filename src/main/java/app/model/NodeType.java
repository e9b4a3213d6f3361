package app.model;

/**
 * What a node of a check result stands for: the address of the element the check flagged
 * ("id1/.../idN", see AddressUtil), whether it is a model element, and the side of a compared
 * pair it was found on.
 */
public class NodeType
{
	public final String id;
	/** Found on the first side of a pair (the other side otherwise). */
	public boolean left;
	/** The node stands for a classifier (a model element of its own), not an element inside one. */
	public boolean classifierNode;
	/** The kind (type name) of the flagged element, when known. */
	public String kind;

	public NodeType(String id)
	{
		this.id = id;
	}
}
