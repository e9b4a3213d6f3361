package app.model;

/**
 * The kind of document a PooledObject is; DEFAULT is the plain one.
 */
public enum PooledObjectKind {
	DEFAULT
}
