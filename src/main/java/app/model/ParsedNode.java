package app.model;

/**
 * A node of a document read by a DocumentParser, found by its text position.
 */
public interface ParsedNode {
}
