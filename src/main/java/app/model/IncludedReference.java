package app.model;

/**
 * A reference to an element held by a project that includes the element's project; no listener kind in the tree implements it yet.
 */
public interface IncludedReference extends ChangeListener2 {
}
