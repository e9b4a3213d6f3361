/*
 * Wraps a ShapeModelNode and forwards its enabled flag, label, position and size. Reads go
 * straight to the node, and every setter calls checkModifiable first.
 */
package app.model;

public class ShapeWrapper3 extends ModelElement48 implements ShapeObject {
	protected final ShapeModelNode model;
	
	public ShapeWrapper3(ModelNode2 node) {
		// The cast means any node that is not a ShapeModelNode fails here, at construction.
		model = (ShapeModelNode) node;
	}
	
	@Override
	public ModelNode2 getModel2() {
		return model;
	}
	
	public void setEnabled(boolean value) {
		checkModifiable();
		model.setEnabled(value);
	}
	
	public boolean isEnabled() {
		return model.isEnabled();
	}
	
	public void setLabel(String value) {
		checkModifiable();
		model.setLabel(value);
	}
	
	public String getLabel() {
		return model.getLabel();
	}
	
	public void setX(double value) {
		checkModifiable();
		model.setX(value);
	}
	
	public double getX() {
		return model.getX();
	}
	
	public void setY(double value) {
		checkModifiable();
		model.setY(value);
	}
	
	public double getY() {
		return model.getY();
	}
	
	public void setWidth(double value) {
		checkModifiable();
		model.setWidth(value);
	}
	
	public double getWidth() {
		return model.getWidth();
	}
	
	public void setHeight(double value) {
		checkModifiable();
		model.setHeight(value);
	}
	
	public double getHeight() {
		return model.getHeight();
	}
}
