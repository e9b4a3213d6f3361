package app.model;

/**
 * Base of a typed node (AbstractTypedNode builds on it).
 */
public abstract class BaseNode {
}
