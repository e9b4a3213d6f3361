package app.model;

/**
 * The tagged value element, created for the model type "TaggedValue" and held by a
 * {@link TaggedValueList}.
 */
public class TaggedValue extends TaggedValueModel {
	public TaggedValue(ElementType elementType) {
		super(elementType);
	}
}
