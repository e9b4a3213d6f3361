package app.model;

/**
 * Plugin-side interface of a BPWS partner link type (UmlElementWrapper11).
 */
public interface Stereotyped extends ModelObject {
}
