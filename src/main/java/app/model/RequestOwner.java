package app.model;

/**
 * The owner a pending request is made for.
 */
interface RequestOwner {
}
