package app.model;

/**
 * The tool nodes an element holds.
 */
public class ToolList extends ElementList3 {
	public ToolList() {
	}

	public ToolList(ElementList3 list) {
		super(list);
	}
}
