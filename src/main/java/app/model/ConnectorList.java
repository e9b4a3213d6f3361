package app.model;

/**
 * The connector nodes an element holds.
 */
public class ConnectorList extends ElementList3 {
	public ConnectorList() {
	}

	public ConnectorList(ElementList3 list) {
		super(list);
	}
}
