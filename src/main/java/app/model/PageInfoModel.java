package app.model;

/**
 * The page information element of report options: a shape element (position and size of the
 * page area).
 */
public class PageInfoModel extends ShapeModelNode {
	public PageInfoModel(ElementType type) {
		super(type);
	}
}
