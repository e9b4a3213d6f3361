/*
 * Wraps a diagram element, cast to FactTypePart at construction, and exposes its title as a name.
 * setName calls checkWritable before changing the title.
 */
package app.model;

public class ElementWrapper14 extends ItemWrapper implements ModelElementHolder2 {

	protected final FactTypePart element;

	public ElementWrapper14(DiagramElement4 element) {
		super();
		this.element = (FactTypePart) element;
	}

	@Override
	public DiagramElement4 getDelegate() {
		return element;
	}

	public void setName(String name) {
		checkWritable();
		element.setTitle(name);
	}

	public String getName() {
		return element.getTitle();
	}
}
