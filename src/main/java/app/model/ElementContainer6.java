package app.model;

/**
 * Holds element items in order.
 */
interface ElementContainer6 {
}
