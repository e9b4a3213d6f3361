package app.model;

public class ElementWrapper2 extends AbstractEditorItem implements StyleCodeHolder {

	protected final StyledElement element;

	/**
	 * The element must also be a StyledElement, or construction fails.
	 */
	public ElementWrapper2(DiagramElement4 modelElement) {
		super(modelElement);
		this.element = (StyledElement) modelElement;
	}

	@Override
	public DiagramElement4 getElement() {
		return this.element;
	}

	/**
	 * beforeChange runs before the style code is modified.
	 */
	public void setStyleCode(int styleCode) {
		this.beforeChange();
		this.element.setStyleCode(styleCode);
	}

	public int getStyleCode() {
		return this.element.getStyleCode();
	}
}
