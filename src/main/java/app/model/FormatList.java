package app.model;

/**
 * The integer value nodes an element holds.
 */
public class FormatList extends ElementList3 {
	public FormatList() {
	}

	public FormatList(ElementList3 list) {
		super(list);
	}
}
