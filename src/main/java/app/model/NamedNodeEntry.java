/*
 * Package-private entry binding a name, a SwimlaneElement source and a DataNode to an owner; the
 * values are set at construction and are only read afterward.
 */
package app.model;

class NamedNodeEntry extends NodeEntryBase
{

	NamedNodeEntry(NodeEntryOwner owner, String name, SwimlaneElement source, DataNode node) {
		super(owner);
		this.name = name;
		this.source = source;
		this.node = node;
	}

    DataNode getNode() {
		return node;
	}

    SwimlaneElement getSource() {
		return source;
	}

	String getName() {
		return name;
	}

	private DataNode node;

	private SwimlaneElement source;

	private String name;
}
