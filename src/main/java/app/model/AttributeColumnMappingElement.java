package app.model;

public class AttributeColumnMappingElement extends Connector {

	public AttributeColumnMappingElement() {
		super(ModelElementTypes.attributeColumnMapping);
	}
}
