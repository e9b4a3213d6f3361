/*
 * Wraps a BoundsElement and exposes its top, left, bottom, right, padding, spacing and indent
 * values. Each getter reads straight from the model, and each setter calls ensureModifiable before
 * writing.
 */
package app.model;

public class BoundsWrapper extends ElementBase implements BoundsObject {
	/**
	 * The constructor casts the given element, so anything but a BoundsElement fails at
	 * construction.
	 */
	protected final BoundsElement model;
	
	public BoundsWrapper(DiagramElement2 element) {
		super(element);
		model = (BoundsElement) element;
	}
	
	@Override
	public DiagramElement2 getElement() {
		return model;
	}
	
	public void setTop(int value) {
		ensureModifiable();
		model.setTop(value);
	}
	
	public int getTop() {
		return model.getTop();
	}
	
	public void setLeft(int value) {
		ensureModifiable();
		model.setLeft(value);
	}
	
	public int getLeft() {
		return model.getLeft();
	}
	
	public void setBottom(int value) {
		ensureModifiable();
		model.setBottom(value);
	}
	
	public int getBottom() {
		return model.getBottom();
	}
	
	public void setRight(int value) {
		ensureModifiable();
		model.setRight(value);
	}
	
	public int getRight() {
		return model.getRight();
	}
	
	public void setPadding(int value) {
		ensureModifiable();
		model.setPadding(value);
	}
	
	public int getPadding() {
		return model.getPadding();
	}
	
	public void setSpacing(int value) {
		ensureModifiable();
		model.setSpacing(value);
	}
	
	public int getSpacing() {
		return model.getSpacing();
	}
	
	public void setIndent(int value) {
		ensureModifiable();
		model.setIndent(value);
	}
	
	public int getIndent() {
		return model.getIndent();
	}
}
