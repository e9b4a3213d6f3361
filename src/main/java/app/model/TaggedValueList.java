package app.model;

/**
 * The tagged values of one element, registered as the model type "TaggedValueContainer". Its
 * children are the {@link TaggedValue} elements; the owning element keeps it under
 * "taggedValues".
 */
public class TaggedValueList extends ModelElement35 implements v.ITaggedValueContainer {
	public TaggedValueList(ElementType elementType) {
		super(elementType);
	}

	public void addItem(ModelNode2 taggedValue) {
		addChild(taggedValue);
	}
}
