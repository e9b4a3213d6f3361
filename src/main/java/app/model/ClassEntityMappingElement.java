package app.model;

public class ClassEntityMappingElement extends Connector {

	public ClassEntityMappingElement() {
		super(ModelElementTypes.classEntityMapping);
	}

	/** The class and entity set directly (setMappedClass/setMappedEntity); null means "the end shape's". */
	private ModelNode2 mappedClass;
	private ModelNode2 mappedEntity;

	public void setMappedClass(ModelNode2 value) {
		mappedClass = value;
		refresh();
	}

	public void setMappedEntity(ModelNode2 value) {
		mappedEntity = value;
		refresh();
	}

	/** The model element of the class this mapping starts at, or null. */
	public ModelNode2 getMappedClass() {
		if (mappedClass != null) {
			return mappedClass;
		}
		return getFromShape() == null ? null : getFromShape().getElementModel();
	}

	/** The model element of the entity this mapping ends at, or null. */
	public ModelNode2 getMappedEntity() {
		if (mappedEntity != null) {
			return mappedEntity;
		}
		return getToShape() == null ? null : getToShape().getElementModel();
	}
}
