package app.model;

/**
 * The structured interface shape of a composite structure diagram.
 */
public class StructuredInterfaceElement extends DiagramElement3 {

	public StructuredInterfaceElement() {
		super(ModelElementTypes.structuredInterface);
	}
}
