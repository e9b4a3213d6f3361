package app.model;

/**
 * Declares no members beyond those inherited from DiagramBase.
 */
public class BaseSimpleDiagram extends DiagramBase2 {

	/** A diagram named by its class. */
	public BaseSimpleDiagram() {
	}

	/** A diagram of the given type; its saved record's name, from which newFromRecord makes it again. */
	public BaseSimpleDiagram(String diagramType) {
		super(diagramType, null, true);
	}
}
