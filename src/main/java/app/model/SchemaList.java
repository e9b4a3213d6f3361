package app.model;

/**
 * The BPEL schema nodes an element holds.
 */
public class SchemaList extends ElementList3 {
	public SchemaList() {
	}

	public SchemaList(ElementList3 list) {
		super(list);
	}
}
