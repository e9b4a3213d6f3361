package app.model;

/**
 * The state of a link between two elements, as an ElementStateHandler applies and clears it.
 */
interface LinkState {
}
