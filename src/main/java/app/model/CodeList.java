package app.model;

/**
 * The chart code nodes an element holds.
 */
public class CodeList extends ElementList3 {
	public CodeList() {
	}

	public CodeList(ElementList3 list) {
		super(list);
	}
}
