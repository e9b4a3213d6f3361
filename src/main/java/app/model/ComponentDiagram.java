package app.model;

/**
 * A component diagram with its component and artifact display options, kept as diagram settings
 * under their record names.
 */
public class ComponentDiagram extends DiagramBase2 {

	public ComponentDiagram() {
		super(ModelElementTypes.componentDiagram, null, true);
	}

	public int getComponentOption() {
		return getInt("showComponentOption", 0);
	}

	public int getArtifactOption() {
		return getInt("showArtifactOption", 0);
	}
}
