package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A ShapeList that holds each shape once: adding a held shape or removing one it lacks changes
 * nothing and answers false.
 */
public class DefaultShapeFilter implements ShapeList {

	private final List<BitmapShapeElement> shapes = new ArrayList<BitmapShapeElement>();

	public int countShapes() {
		return shapes.size();
	}

	public boolean addShape(BitmapShapeElement shape) {
		return shape != null && !shapes.contains(shape) && shapes.add(shape);
	}

	public boolean removeShape(BitmapShapeElement shape) {
		return shapes.remove(shape);
	}

	public boolean isEmpty() {
		return shapes.isEmpty();
	}

	public boolean containsShape(BitmapShapeElement shape) {
		return shapes.contains(shape);
	}

	public BitmapShapeElement[] getShapes() {
		return shapes.toArray(new BitmapShapeElement[shapes.size()]);
	}

	public BitmapShapeElement getShape(int i) {
		return isShapeAt(i) ? shapes.get(i) : null;
	}

	public boolean isShapeAt(int i) {
		return i >= 0 && i < shapes.size();
	}

	public int indexOfShape(BitmapShapeElement shape) {
		return shapes.indexOf(shape);
	}
}
