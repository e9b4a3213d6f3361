package app.model;

/**
 * A connector shape that links an interaction lifeline to another element.
 */
public interface LifeLineLink {
}
