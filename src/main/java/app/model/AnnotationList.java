package app.model;

/**
 * The annotation nodes an element holds.
 */
public class AnnotationList extends ElementList3 {
	public AnnotationList() {
	}

	public AnnotationList(ElementList3 list) {
		super(list);
	}
}
