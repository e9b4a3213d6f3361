package app.model;

/**
 * The "XSDField" model element, from AbstractWorkItem4, as described by XsdFieldDefinition.
 */
public class XsdFieldElement extends AbstractWorkItem4 implements v.IXSDField {

	public XsdFieldElement(ElementType elementType) {
		super(elementType);
	}
}
