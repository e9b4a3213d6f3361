package app.model;

/**
 * A model element that relationships can start from or end at.
 */
public interface Relatable {
}
