package app.model;

/**
 * An entry that its owner keeps while it reads data nodes.
 */
abstract class NodeEntryBase
{
	private final NodeEntryOwner owner;

	NodeEntryBase(NodeEntryOwner owner) {
		this.owner = owner;
	}

	NodeEntryOwner getOwner() {
		return owner;
	}
}
