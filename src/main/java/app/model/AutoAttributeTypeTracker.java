package app.model;

/**
 * Binds attributes to an attribute type identifier under a change tracker; AutoAttributeTypeRegistry
 * uses it both to apply a type and to learn one.
 */
class AutoAttributeTypeTracker {
	private final ChangeTracker tracker;
	private String identifier;
	private AccessedAttribute attribute;

	AutoAttributeTypeTracker(ChangeTracker tracker) {
		this.tracker = tracker;
	}

	void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/** Takes the attribute whose type is resolved. */
	void track(AccessedAttribute attribute) {
		this.attribute = attribute;
	}

	/** Whether the tracked attribute carries a value of its own, so a type must be learned for its name. */
	boolean isNewTypeRequired() {
		String value = attribute == null ? null : attribute.getAliasValue();
		return value != null && value.length() > 0;
	}

	/** The model that learns the tracked attribute's type: it takes the attribute's value. */
	void setModel(AutoAttributeTypeModel model) {
		model.setAliasValue(attribute.getAliasValue());
	}

	/** Gives the attribute the identifier and has the tracker track it. */
	void bindTo(AccessedAttribute attribute) {
		attribute.setTypeIdentifier(identifier);
		if (tracker != null && attribute.getChangeTracker() != tracker) {
			tracker.track(attribute, false);
		}
	}
}
