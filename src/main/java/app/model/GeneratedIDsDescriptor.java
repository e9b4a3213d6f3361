package app.model;

/**
 * Descriptor for "GeneratedIDs", backed by ModelIdSettings: the user id settings of one element
 * type (prefix, suffix, digits, last number, guid), kept in a GeneratedIDsContainer.
 */
public class GeneratedIDsDescriptor extends ClassDescriptor {
	public GeneratedIDsDescriptor() {
		super(ModelIdSettings.class, "GeneratedIDs", false, 0,
				new String[0], 0, false, new String[0], new String[0],
				false, false, false, false);
		setDescription("");
		addAttribute(new AttributeDefinition("targetModelType", 14));
		addAttribute(new AttributeDefinition("_idLastNumericValue", 5));
		addAttribute(new AttributeDefinition("_idPrefix", 14));
		addAttribute(new AttributeDefinition("_idSuffix", 14));
		addAttribute(new AttributeDefinition("_idDigits", 5));
		addAttribute(new AttributeDefinition("_idGuid", 1));
	}
}
