package app.model;

/**
 * The description of a subject: a procedure that describes one model element.
 */
public interface SubjectDescription {
}
