package app.model;

/**
 * A reference to an element held by a project that imports it; no listener kind in the tree implements it yet.
 */
public interface ImportedReference extends ChangeListener2 {
}
