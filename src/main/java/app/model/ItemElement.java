package app.model;

/**
 * A shape that holds its position (index) in an ordered list of items.
 */
public abstract class ItemElement extends DiagramElement3 {

	private int index;

	public ItemElement(String key) {
		super(key);
	}

	public void setIndex(int value) {
		index = value;
		refresh();
	}

	public int getIndex() {
		return index;
	}
}
