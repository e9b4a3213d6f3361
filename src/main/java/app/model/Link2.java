package app.model;

/**
 * A chart relationship between two model elements. Each end keeps it among its from or to
 * relations.
 */
public interface Link2 extends ModelNode2 {
}
