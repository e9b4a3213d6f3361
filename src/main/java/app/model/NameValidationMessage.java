package app.model;

/**
 * Asks before a key that foreign keys refer to is renamed.
 */
public class NameValidationMessage extends ValidationMessage {

	public NameValidationMessage(ReferenceValidator validator) {
		super(validator);
	}

	@Override
	public void appendHeader(StringBuffer buffer) {
		buffer.append(MessageCatalog.getInstance().translate("These foreign keys refer to the columns of the key. Rename it anyway?"));
	}

	@Override
	public String getTitle() {
		return MessageCatalog.getInstance().translate("Rename Key");
	}
}
