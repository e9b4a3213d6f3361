package app.model;

public class EjbClassDetail extends ModelElement {
	public EjbClassDetail(ElementType type) {
		super(type);
	}
}
