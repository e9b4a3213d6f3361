package app.model;

/**
 * One of the element containers of a DiagramRegistry. No code reads its contents, so what it
 * indexes is not known; it holds nothing yet.
 */
public class ElementIndex {
}
