package app.model;

/**
 * The "XSDAnnotation" model element: an XSD annotation, from XSDUniqueElement, as described by XsdAnnotationMetaclass.
 */
public class RdBackedElement extends XSDUniqueElement implements v.IXSDAnnotation {

	public RdBackedElement(ElementType elementType) {
		super(elementType);
	}
}
