package app.model;

/**
 * An element that lives in the scope of a container element and may share its name with others
 * there, so it is matched by more than type and name.
 */
public interface ScopedElement extends ModelNode2 {
	ContainerElement getContainer();
}
