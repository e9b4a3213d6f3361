package app.model;

/**
 * The transit of a relationship holder: besides the element's own, the relationships and
 * relationship ends it had when deleted, so undelete can put them back.
 */
public class RelationshipState extends ElementPathRef {
	private ConnectorEnd[] fromEnds;
	private ConnectorEnd[] toEnds;
	private ChildItem[] fromRelationships;
	private ChildItem[] toRelationships;

	public ConnectorEnd[] getFromEnds() {
		return fromEnds;
	}

	public void setFromEnds(ConnectorEnd[] fromEnds) {
		this.fromEnds = fromEnds;
	}

	public ConnectorEnd[] getToEnds() {
		return toEnds;
	}

	public void setToEnds(ConnectorEnd[] toEnds) {
		this.toEnds = toEnds;
	}

	public ChildItem[] getFromRelationships() {
		return fromRelationships;
	}

	public void setFromRelationships(ChildItem[] fromRelationships) {
		this.fromRelationships = fromRelationships;
	}

	public ChildItem[] getToRelationships() {
		return toRelationships;
	}

	public void setToRelationships(ChildItem[] toRelationships) {
		this.toRelationships = toRelationships;
	}
}
