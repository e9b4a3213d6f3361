package app.model;

/**
 * Base of the element holders that add nothing of their own.
 */
public class ElementHolderBase {
}
