package app.model;

/**
 * Plugin-side interface of an actor shown in a swimlane or interaction ("Actor" / "InteractionActor" children).
 */
public interface Actor extends ModelObject {
}
