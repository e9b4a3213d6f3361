package app.model;

/**
 * The owner of a selection that a SelectionCollector rebuilds from keys.
 */
interface SelectionOwner {
}
