package app.model;

/**
 * The actor element ("Actor"): the properties of AbstractActor.
 */
public class EventBase extends AbstractActor {
	public EventBase(ElementType type) {
		super(type);
	}
}
