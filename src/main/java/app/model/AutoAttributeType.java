package app.model;

/**
 * The "AutoAttributeTypeModel" model element: an automatic attribute's type and default value, from VariableElement, as described by AutoAttributeTypeMetadata.
 */
public class AutoAttributeType extends VariableElement implements v.IAutoAttributeTypeModel {

	public AutoAttributeType(ElementType elementType) {
		super(elementType);
	}
}
