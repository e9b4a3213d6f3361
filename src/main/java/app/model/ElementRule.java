package app.model;

/**
 * A rule that tells which child elements may stand under a parent element.
 */
public interface ElementRule {
}
