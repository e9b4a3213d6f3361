/*
 * Exposes four boolean display flags of a deployment diagram, for node attributes, node
 * operations, components and artifacts. Each getter reads its key with getBoolean, passing false
 * as the fallback, and each setter writes the same key with putSetting.
 */
package app.model;

/**
 * A deployment diagram with its node and component display flags, kept as diagram settings under their
 * record names.
 */
public class DeploymentDiagramSettings extends DiagramBase2 {

	public DeploymentDiagramSettings() {
		super(ModelElementTypes.deploymentDiagram, null, true);
	}

	public boolean isShowNodeAttributes() {
		return getBoolean("showNodeAttributes", false);
	}

	public void setShowNodeAttributes(boolean value) {
		putSetting("showNodeAttributes", value);
	}

	public boolean isShowNodeOperations() {
		return getBoolean("showNodeOperations", false);
	}

	public void setShowNodeOperations(boolean value) {
		putSetting("showNodeOperations", value);
	}

	/**
	 * The getter and setter of a flag meet only through their shared key string, so renaming one
	 * key alone splits them apart.
	 */
	public boolean getShowComponentOption() {
		return getBoolean("showComponentOption", false);
	}

	public void setShowComponentOption(boolean value) {
		putSetting("showComponentOption", value);
	}

	public boolean getShowArtifactOption() {
		return getBoolean("showArtifactOption", false);
	}

	public void setShowArtifactOption(boolean value) {
		putSetting("showArtifactOption", value);
	}
}
