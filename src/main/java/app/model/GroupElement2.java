package app.model;

/**
 * A shape whose kind is the real shape type stored with it.
 */
public class GroupElement2 extends DiagramElement3 {

	public GroupElement2(String realShapeType) {
		super(realShapeType);
	}
}
