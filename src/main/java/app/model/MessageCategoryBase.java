package app.model;

import java.awt.Component;

/**
 * A category of an element's context menu: its display name and the actions it offers.
 */
abstract class MessageCategoryBase {

	public abstract String getDisplayName();

	protected abstract ActionDescriptor[] createActions(UmlProject project, ActionContext context, ModelNode2 element, Component owner);

	/** One action per child of the element of the item type, each made by the builder. */
	protected ActionDescriptor[] createActions(MessageItemBuilder builder, UmlProject project, ActionContext context,
			ModelNode2 element, String itemType, Component owner) {
		ModelNode2[] items = element.getChildArrayOfType(itemType);
		int count = items == null ? 0 : items.length;
		ActionDescriptor[] actions = new ActionDescriptor[count];
		for (int i = 0; i < count; i++)
			actions[i] = builder.build(items[i]);
		return actions;
	}
}
