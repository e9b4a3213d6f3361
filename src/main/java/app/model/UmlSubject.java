package app.model;

/**
 * The subject a SubjectHolder is made for and keeps.
 */
public interface UmlSubject {
}
