package app.model;

/**
 * An element whose name is derived from other elements; ReferenceResolver has NameUtil refresh it
 * after the references of a project changed.
 */
public interface DerivedElement extends ModelNode2 {
}
