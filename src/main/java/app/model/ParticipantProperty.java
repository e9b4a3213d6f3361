package app.model;

/**
 * Plugin-side interface of a SysML participant property.
 */
public interface ParticipantProperty extends ModelObject {
}
