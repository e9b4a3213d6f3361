package app.model;

/**
 * The owner side of a ModelItem match (ModelItem.matches/resolve); nothing in the code base says what it holds.
 */
public class MatchSet {
}
