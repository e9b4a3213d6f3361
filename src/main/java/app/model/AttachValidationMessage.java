package app.model;

/**
 * Asks before a key that foreign keys refer to joins a delete.
 */
public class AttachValidationMessage extends ValidationMessage {

	public AttachValidationMessage(ReferenceValidator validator) {
		super(validator);
	}

	@Override
	public void appendHeader(StringBuffer buffer) {
		buffer.append(MessageCatalog.getInstance().translate("These foreign keys refer to the columns of the key. Delete it anyway?"));
	}

	@Override
	public String getTitle() {
		return MessageCatalog.getInstance().translate("Delete Key");
	}
}
