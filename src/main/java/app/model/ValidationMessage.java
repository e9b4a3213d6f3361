package app.model;

/**
 * The question a ReferenceValidator asks before a change of a key that foreign keys refer to: its
 * header (the keys referring to the columns are listed after it) and its title.
 */
public abstract class ValidationMessage {
	private final ReferenceValidator validator;

	protected ValidationMessage(ReferenceValidator validator) {
		this.validator = validator;
	}

	public ReferenceValidator getValidator() {
		return validator;
	}

	public abstract void appendHeader(StringBuffer buffer);

	public abstract String getTitle();
}
