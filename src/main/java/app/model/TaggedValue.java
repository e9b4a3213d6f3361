package app.model;

/**
 * The tagged value element, created for the model type "TaggedValue" and held by a
 * {@link TaggedValueList}.
 */
public class TaggedValue extends TaggedValueModel implements v.ITaggedValue {
	public TaggedValue(ElementType elementType) {
		super(elementType);
	}

	public void setTagName(String name) {
		setName(name);
	}

	/** The first value of a new tagged value. */
	public void initValue(String value) {
		setValueString(value);
	}

	public void setValue(String value) {
		setValueString(value);
	}

	/** The element a reference tagged value (kind 3) refers to. */
	public void setValueRef(ModelNode2 element) {
		setValue(element);
	}

	/** The stereotype whose tag definitions a group of nested tagged values belongs to. */
	public ModelNode2 getElementRef() {
		return getTagDefinitionStereotype();
	}
}
