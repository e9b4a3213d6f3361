package app.model;

/**
 * Base of the factory of one diagram kind: the kind it makes and the default fill and line style
 * its diagrams start with.
 */
public abstract class DiagramFactoryBase {
	private int diagramKind;

	protected void setDiagramKind(int diagramKind) {
		this.diagramKind = diagramKind;
	}

	/** The fill the diagrams of this kind start with. */
	public DefaultFill createDefaultStyle() {
		return new DefaultFill(null);
	}

	/** The line style the diagrams of this kind start with. */
	public DefaultLineStyle createDefaultPalette() {
		return new DefaultLineStyle(null);
	}
}
