package app.model;

/**
 * The annotation property nodes an element holds.
 */
public class AnnotationPropertyList extends ElementList3 {
	public AnnotationPropertyList() {
	}

	public AnnotationPropertyList(ElementList3 list) {
		super(list);
	}
}
