package app.model;

/**
 * One usage record of the change log that UsageResolver rewrites: its kind ('a' for an element),
 * its action ('A' added, 'U' updated, 'M' moved within itself, 'D' deleted), the node or pair of
 * nodes it was recorded for, and, once resolved, the qualified name of the node it names.
 */
public class UsageItem {
	private char kind;
	private char action;
	private final ModelNode2 firstNode;
	private final ModelNode2 secondNode;
	private String qualifiedName;
	private boolean resolved;
	private boolean dirty;
	private boolean ignored;

	public UsageItem(char kind, char action, ModelNode2 firstNode, ModelNode2 secondNode) {
		this.kind = kind;
		this.action = action;
		this.firstNode = firstNode;
		this.secondNode = secondNode;
	}

	public char getKind() {
		return kind;
	}

	public void setKind(char kind) {
		this.kind = kind;
	}

	public char getAction() {
		return action;
	}

	public void setAction(char action) {
		this.action = action;
	}

	public ModelNode2 getFirstNode() {
		return firstNode;
	}

	public ModelNode2 getSecondNode() {
		return secondNode;
	}

	public void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	public void setResolved(boolean resolved) {
		this.resolved = resolved;
	}

	/** Marks the item changed by resolving, so it is written again. */
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean isIgnored() {
		return ignored;
	}

	/** An ignored item is left out of the resolved list. */
	public void setIgnored(boolean ignored) {
		this.ignored = ignored;
	}

	/**
	 * Clears what resolving sets (kind, action, qualified name and the resolved and dirty flags),
	 * keeping the nodes.
	 */
	public void reset() {
		kind = 0;
		action = 0;
		qualifiedName = null;
		resolved = false;
		dirty = false;
	}

	/**
	 * The item as a log line, "kind action name": the qualified name once resolved, else the
	 * first node's id; items with the same key record the same change.
	 */
	public String getKey() {
		String name = qualifiedName != null ? qualifiedName : firstNode == null ? null : firstNode.getElementId();
		return kind + " " + action + " " + name;
	}
}
