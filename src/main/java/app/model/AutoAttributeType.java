package app.model;

/**
 * The "AutoAttributeTypeModel" model element: an automatic attribute's type and default value, from VariableElement, as described by AutoAttributeTypeMetadata.
 */
public class AutoAttributeType extends VariableElement implements v.IAutoAttributeTypeModel, AutoAttributeTypeModel {

	public AutoAttributeType(ElementType elementType) {
		super(elementType);
	}

	/** The learned value is kept as the default value. */
	public void setAliasValue(String value) {
		setDefaultValue(value);
	}

	public String getValue() {
		return getDefaultValue();
	}
}
