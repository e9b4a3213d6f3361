package app.model;

/**
 * An end of a connection between model elements: it is attached to a container element.
 */
public abstract class ConnectorEnd extends ModelElement35 {

	public static final String CONTAINER_KEY = "container";

	private ContainerElement container;
	private RelationEndpoints relation;
	private int end;

	public ConnectorEnd(ElementType type) {
		super(type);
	}

	/** One-liners under the old-format converters' names: participant = container, set* = the typed property setters. */
	public void setParticipant(ContainerElement participant) { setContainer(participant); }

	public void setString(String name, String value) { setStringProperty(name, value); }

	public void setValue(String name, String value) { setStringProperty(name, value); }

	public void setBoolean(String name, boolean value) { setBooleanProperty(name, value); }

	public ContainerElement getContainer() {
		return container;
	}

	public void setContainer(ContainerElement container) {
		if (this.container != container) {
			ContainerElement oldContainer = this.container;
			this.container = container;
			commitChange();
			fireChange(CONTAINER_KEY, oldContainer, container);
			registerChange();
		}
	}

	/** The relationship this is an end of, or null; the relationship sets it (hasFirst/hasSecond). */
	public RelationEndpoints getRelationship() {
		return relation;
	}

	/** The end at the other side of the relationship, or null without a relationship. */
	public ConnectorEnd getOtherEnd() {
		if (relation == null) {
			return null;
		}
		return relation.getFirst() == this ? relation.getSecond() : relation.getFirst();
	}

	public void setRelation(RelationEndpoints relation) {
		this.relation = relation;
	}

	/** Sets this end's index in its relationship: 0 for from, 1 for to. */
	public void setEnd(int end) {
		this.end = end;
	}
}
