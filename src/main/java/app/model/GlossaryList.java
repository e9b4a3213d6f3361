package app.model;

/**
 * The glossary nodes an element holds.
 */
public class GlossaryList extends ElementList3 {
	public GlossaryList() {
	}

	public GlossaryList(ElementList3 list) {
		super(list);
	}
}
