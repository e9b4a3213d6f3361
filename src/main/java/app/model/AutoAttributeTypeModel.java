package app.model;

/**
 * An "AutoAttributeTypeModel" element as AutoAttributeTypeRegistry keeps it: the value learned for
 * attributes of one name.
 */
public interface AutoAttributeTypeModel extends ModelNode2 {

	/** Takes the value of the attribute the model was learned from. */
	void setAliasValue(String value);

	/** The learned value, given to attributes of the model's name. */
	String getValue();

	/** Attaches the model to the tracker; null detaches it. */
	default void setListener(ChangeTracker tracker) {
		setChangeTracker(tracker);
	}
}
