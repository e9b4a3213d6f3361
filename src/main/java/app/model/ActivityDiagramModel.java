/*
 * Activity diagram that exposes five display options as typed accessors over named diagram
 * settings. Each getter falls back to false or 0 when its setting is missing, and each setter
 * stores the value under the same name.
 */
package app.model;

/**
 * An activity diagram with its display settings, kept as diagram settings under their record names.
 */
public class ActivityDiagramModel extends DiagramBase2 {

	public ActivityDiagramModel() {
		super(ModelElementTypes.activityDiagram, null, true);
	}

	/**
	 * A getter and its setter must use the same key string. If only one of them is renamed, the
	 * getter keeps returning its default.
	 */
	public boolean isShowPartitionHeader() {
		return getBoolean("showPartitionHeader", false);
	}

	public void setShowPartitionHeader(boolean value) {
		putSetting("showPartitionHeader", value);
	}

	public int getControlFlowDisplayOption() {
		return getInt("controlFlowDisplayOption", 0);
	}

	public void setControlFlowDisplayOption(int value) {
		putSetting("controlFlowDisplayOption", value);
	}

	public int getDecisionMergeNodeConnectionPointStyle() {
		return getInt("decisionMergeNodeConnectionPointStyle", 0);
	}

	public void setDecisionMergeNodeConnectionPointStyle(int value) {
		putSetting("decisionMergeNodeConnectionPointStyle", value);
	}

	public boolean isObjectNodeShowInStates() {
		return getBoolean("objectNodeShowInStates", false);
	}

	public void setObjectNodeShowInStates(boolean value) {
		putSetting("objectNodeShowInStates", value);
	}

	public boolean isObjectNodeShowType() {
		return getBoolean("objectNodeShowType", false);
	}

	public void setObjectNodeShowType(boolean value) {
		putSetting("objectNodeShowType", value);
	}
}
