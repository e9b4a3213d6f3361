package app.model;

/**
 * Puts classes in an order where a general class comes before its specializations.
 */
interface ClassOrdering {
}
