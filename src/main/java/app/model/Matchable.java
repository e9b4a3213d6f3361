package app.model;

/**
 * What a view control is matched against (ViewControl.matches).
 */
public interface Matchable {
}
