package app.model;

/**
 * The owner a value holder keeps its value for.
 */
interface HolderOwner {
}
