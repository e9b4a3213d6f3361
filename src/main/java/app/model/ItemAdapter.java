/*
 * Adapts a diagram element to ItemView, keeping it cast as ItemElement so index reads and writes
 * go straight to it; writes first pass checkModifiable.
 */
package app.model;

public class ItemAdapter extends ElementWrapperBase implements ItemView {
	protected final ItemElement item;

	public ItemAdapter(DiagramElement2 item) {
		super(item);
		// The cast throws ClassCastException for any element that is not an ItemElement.
		this.item = (ItemElement)item;
	}

	//
	// ItemView
	//

	@Override
	public DiagramElement2 getElement() {
		return item;
	}

	public void setItemIndex(int value) {
		checkModifiable();
		item.setIndex(value);
	}

	public int getItemIndex() {
		return item.getIndex();
	}
}
