package app.model;

/**
 * The owner a NameFilter is made for.
 */
interface FilterOwner {
}
