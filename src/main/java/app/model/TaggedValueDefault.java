package app.model;

/**
 * A default tagged value, created for the model type "DefaultTaggedValue" and held by a
 * {@link ModelTypeDefaults}: the name, value, type and definition a new element of that model
 * type gets as a tagged value.
 */
public class TaggedValueDefault extends TaggedValueModel {
	public TaggedValueDefault(ElementType elementType) {
		super(elementType);
	}
}
