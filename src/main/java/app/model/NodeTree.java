package app.model;

/**
 * A node of a tree, as a NodeTreeList holds it.
 */
interface NodeTree {
}
