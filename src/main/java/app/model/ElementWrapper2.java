/*
 * Wraps a styled diagram element and exposes its style code, checking writability before any
 * change.
 */
package app.model;

public class ElementWrapper2 extends ItemWrapper implements StyleCodeHolder {

	protected final StyledElement element;

	public ElementWrapper2(DiagramElement4 modelElement) {
		super();
		// The cast requires the given element to be a StyledElement.
		this.element = (StyledElement) modelElement;
	}

	@Override
	public DiagramElement4 getDelegate() {
		return this.element;
	}

	public void setStyleCode(int styleCode) {
		this.checkWritable();
		this.element.setStyleCode(styleCode);
	}

	public int getStyleCode() {
		return this.element.getStyleCode();
	}
}
