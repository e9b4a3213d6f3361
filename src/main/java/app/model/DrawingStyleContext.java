package app.model;

/**
 * The drawing style of a diagram component: the component and the settings it is drawn with.
 */
public class DrawingStyleContext {
	private final AbstractDiagramComponent component;
	private final StyleSettings settings;

	public DrawingStyleContext(AbstractDiagramComponent component, StyleSettings settings) {
		this.component = component;
		this.settings = settings;
	}

	public AbstractDiagramComponent getComponent() {
		return component;
	}

	public StyleSettings getSettings() {
		return settings;
	}
}
