package app.model;

/**
 * An element kept in a ListItemList, found there by its name.
 */
public class ListItem extends ModelElement {
	public ListItem(ElementType type) {
		super(type);
	}
}
