package app.model;

public class AttributeColumnMappingElement extends Connector {

	public AttributeColumnMappingElement() {
		super(ModelElementTypes.attributeColumnMapping);
	}

	/** The attribute and column set directly (setAttribute/setColumn); null means "the end shape's". */
	private ModelNode2 attribute;
	private ModelNode2 column;

	public void setAttribute(ModelNode2 value) {
		attribute = value;
		refresh();
	}

	public void setColumn(ModelNode2 value) {
		column = value;
		refresh();
	}

	/** The model element of the attribute this mapping starts at, or null. */
	public ModelNode2 getMappedAttribute() {
		if (attribute != null) {
			return attribute;
		}
		return getFromShape() == null ? null : getFromShape().getElementModel();
	}

	/** The model element of the column this mapping ends at, or null. */
	public ModelNode2 getMappedColumn() {
		if (column != null) {
			return column;
		}
		return getToShape() == null ? null : getToShape().getElementModel();
	}
}
