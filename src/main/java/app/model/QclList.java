package app.model;

/**
 * The conclusion value nodes an element holds.
 */
public class QclList extends ElementList3 {
	public QclList() {
	}

	public QclList(ElementList3 list) {
		super(list);
	}
}
