package app.model;

public class JavaClassDetail extends ModelElement {
	public JavaClassDetail(ElementType type) {
		super(type);
	}
}
