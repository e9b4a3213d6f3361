/*
 * Keeps the id of a message on a connector, writes it into the element's record after the
 * Connector's attributes, and reads it back after the Connector's fields.
 */
package app.model;

import java.io.IOException;

/**
 * A message link: a connector that keeps the id of its message, saved under "messageId".
 */
public class MessageLink extends Connector {

	private String messageId;

	public MessageLink() {
		super(ModelElementTypes.message);
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeString(elem, MessageIdHolder.MESSAGE_ID_KEY, messageId);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// The current id is passed as the fallback, so a record without the key leaves it
		// unchanged; a new link keeps null.
		messageId = ElementIdentity.readString(elem, MessageIdHolder.MESSAGE_ID_KEY, messageId);
	}
}
