package app.model;

public class NamedItemWrapper extends ItemWrapper implements NamedItemType {

	protected final NamedItem namedItem;

	public NamedItemWrapper(ItemModel element) {
		super();
		// Fails at construction if the element is not a NamedItem.
		namedItem = (NamedItem) element;
	}

	@Override
	public ItemModel getDelegate() {
		return namedItem;
	}

	public void setItemName(String itemName) {
		// checkWritable runs before the name changes.
		checkWritable();
		namedItem.setName(itemName);
	}

	public String getItemName() {
		return namedItem.getName();
	}

}
