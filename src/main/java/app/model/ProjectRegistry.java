package app.model;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * What the program knows about the model types: the name each type is shown under.
 */
public class ProjectRegistry {
	private static final ProjectRegistry instance = new ProjectRegistry();
	private static final Icon BLANK_ICON = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

	private ProjectRegistry() {
	}

	public static ProjectRegistry getInstance() {
		return instance;
	}

	/**
	 * The name a model type is shown under: the catalog text of the type name.
	 */
	public String getDisplayName(String type) {
		return MessageCatalog.getInstance().getString(type);
	}

	/**
	 * The icon shown for a diagram element: the one the resources hold for its type, else a blank
	 * placeholder.
	 */
	public Icon getIcon(DiagramElement2 element) {
		Icon icon = element.getName() != null ? DiagramResources.getInstance().getIcon(element.getName()) : null;
		return icon != null ? icon : BLANK_ICON;
	}

	/** The icon shown for a diagram: the one the resources hold for its diagram type, else a blank placeholder. */
	public Icon getIcon(DiagramElement4 diagram) {
		Icon icon = diagram != null && diagram.getDiagramType() != null ? DiagramResources.getInstance().getIcon(diagram.getDiagramType()) : null;
		return icon != null ? icon : BLANK_ICON;
	}

	/** The icon the resources hold for the type name, or null for a null or unknown type. */
	public Icon getIcon(String type) {
		return type == null ? null : DiagramResources.getInstance().getIcon(type);
	}

	/** The icon shown for a model element: the one the resources hold for its type, else a blank placeholder. */
	public Icon getIcon(ModelNode2 element) {
		Icon icon = element != null && element.getModelType() != null ? DiagramResources.getInstance().getIcon(element.getModelType()) : null;
		return icon != null ? icon : BLANK_ICON;
	}
}
