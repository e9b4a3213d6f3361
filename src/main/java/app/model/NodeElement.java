/*
 * Holds, for a node shape, which attribute and operation ids are hidden and an integer display
 * mode for each list; every setter stores its value and then calls refresh.
 */
package app.model;

/**
 * A node shape that lists attributes and operations: the ids it hides and how each list is shown.
 */
public abstract class NodeElement extends DiagramElement3 {

	/**
	 * Null and 0 until set; the setters keep the caller's array itself, so later edits to it show
	 * through the getters without a refresh.
	 */
	private String[] hiddenAttributeIds;
	private int showAttributesMode;
	private String[] hiddenOperationIds;
	private int showOperationsMode;

	public NodeElement(String key) {
		super(key);
	}

	public void setHiddenAttributeIds(String[] ids) {
		hiddenAttributeIds = ids;
		refresh();
	}

	public String[] getHiddenAttributeIds() {
		return hiddenAttributeIds;
	}

	public void setShowAttributesMode(int mode) {
		showAttributesMode = mode;
		refresh();
	}

	public int getShowAttributesMode() {
		return showAttributesMode;
	}

	public void setHiddenOperationIds(String[] ids) {
		hiddenOperationIds = ids;
		refresh();
	}

	public String[] getHiddenOperationIds() {
		return hiddenOperationIds;
	}

	public void setShowOperationsMode(int mode) {
		showOperationsMode = mode;
		refresh();
	}

	public int getShowOperationsMode() {
		return showOperationsMode;
	}
}
