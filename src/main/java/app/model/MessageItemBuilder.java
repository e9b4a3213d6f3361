package app.model;

/**
 * Makes the menu action of one message for a MessageCategoryFactory: labelled with the message's
 * name.
 */
class MessageItemBuilder {
	final MessageCategoryFactory category;

	MessageItemBuilder(MessageCategoryFactory category) {
		this.category = category;
	}

	ActionDescriptor build(ModelNode2 message) {
		return new ActionDescriptor(message.getName(), message);
	}
}
