package app.model;

/**
 * The persistent model settings of a project, as an old-format project file keeps them in its
 * PersistentModel node.
 */
public class PersistentModelData {
	private DataNode data;

	/**
	 * Takes the settings of the node, replacing those held.
	 */
	public void load(DataNode data) {
		this.data = data;
	}
}
