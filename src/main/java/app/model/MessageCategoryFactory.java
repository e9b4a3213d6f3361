package app.model;

import java.awt.Component;

/**
 * Menu category that offers message actions for an element.
 */
class MessageCategoryFactory extends MessageCategoryBase {

	final ModelNode2 messageAction;

	MessageCategoryFactory(ModelNode2 messageAction) {
		this.messageAction = messageAction;
	}

	@Override
	public String getDisplayName() {
		// The display text is looked up in the message catalog under "Messages" on every call.
		return MessageCatalog.getInstance().getString("Messages");
	}

	@Override
	protected ActionDescriptor[] createActions(UmlProject project, ActionContext context, ModelNode2 element, Component owner) {

		// The builder is bound to this category, and "Message" is passed as the item type name.
		return createActions(new MessageItemBuilder(this), project, context, element, "Message", owner);
	}
}
