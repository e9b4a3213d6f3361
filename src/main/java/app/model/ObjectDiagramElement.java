/*
 * Stores three link display flags as diagram settings under fixed names. Each getter passes false
 * to getBoolean, so a flag that was never set reads as off.
 */
package app.model;

/**
 * An object diagram with its link display flags, kept as diagram settings under their record names.
 */
public class ObjectDiagramElement extends DiagramBase2 {

	public ObjectDiagramElement() {
		super(ModelElementTypes.objectDiagram, null, true);
	}

	public boolean getShowAssociationNavigationArrows() {
		return getBoolean("showAssociationNavigationArrows", false);
	}

	public void setShowAssociationNavigationArrows(boolean value) {
		// The setting name must match the one the getter reads, or a stored flag is never seen
		// again.
		putSetting("showAssociationNavigationArrows", value);
	}

	public boolean getShowLinkRoleNames() {
		return getBoolean("showLinkRoleNames", false);
	}

	public void setShowLinkRoleNames(boolean value) {
		putSetting("showLinkRoleNames", value);
	}

	public boolean getShowLinkNavigability() {
		return getBoolean("showLinkNavigability", false);
	}

	public void setShowLinkNavigability(boolean value) {
		putSetting("showLinkNavigability", value);
	}
}
