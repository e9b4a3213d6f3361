package app.model;

/**
 * Adds no members; all behaviour comes from ElementSpecBase.
 */
public class PlaceholderElement extends ElementSpecBase {

}
