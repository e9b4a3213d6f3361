package app.model;

/**
 * Base of the elements that stand for a modified one (PlaceholderElement2).
 */
public abstract class ModifiedElement {
}
