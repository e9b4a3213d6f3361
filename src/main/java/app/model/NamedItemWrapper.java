/*
 * Wraps a diagram element as a named item, so the item name reads and writes the element's title.
 * Setting the name calls checkWritable first.
 */
package app.model;

public class NamedItemWrapper extends ItemWrapper implements NamedItemType {

	protected final DiagramBase2 namedItem;

	public NamedItemWrapper(DiagramElement4 element) {
		super();
		namedItem = (DiagramBase2) element;
	}

	@Override
	public DiagramElement4 getDelegate() {
		return namedItem;
	}

	public void setItemName(String itemName) {
		checkWritable();
		namedItem.setTitle(itemName);
	}

	public String getItemName() {
		return namedItem.getTitle();
	}

}
