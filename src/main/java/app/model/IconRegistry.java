package app.model;

import javax.swing.Icon;

/**
 * The icons of the model and diagram types by type name, in a small and a large size.
 */
public class IconRegistry {

	private static final IconRegistry instance = new IconRegistry();

	public static IconRegistry getInstance() {
		return instance;
	}

	/** The type's icon, or null for a null or unknown type. */
	public Icon getSmallIcon(String type) {
		return type == null ? null : DiagramResources.getInstance().getIcon(type);
	}

	/** The type's large (paper) icon, or null for a null or unknown type. */
	public Icon getLargeIcon(String type) {
		return DiagramResources.getInstance().getPaperIcon(type);
	}
}
