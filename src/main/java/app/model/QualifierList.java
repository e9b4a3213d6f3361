package app.model;

/**
 * The ORM qualifier nodes an element holds.
 */
public class QualifierList extends ElementList3 {
	public QualifierList() {
	}

	public QualifierList(ElementList3 list) {
		super(list);
	}
}
