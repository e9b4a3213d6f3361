package app.model;

public class DotNetClassDetail extends ModelElement {
	public DotNetClassDetail(ElementType type) {
		super(type);
	}
}
