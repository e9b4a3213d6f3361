package app.model;

public class XsClassDetail extends ModelElement {
	public XsClassDetail(ElementType type) {
		super(type);
	}
}
