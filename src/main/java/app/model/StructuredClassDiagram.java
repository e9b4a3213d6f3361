package app.model;

/**
 * The structured class shape of a composite structure diagram.
 */
public class StructuredClassDiagram extends DiagramElement3 {

	public StructuredClassDiagram() {
		super(ModelElementTypes.structuredClass);
	}
}
