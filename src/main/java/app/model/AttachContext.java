package app.model;

/**
 * The run of an attach or detach: it knows the elements that take part in it.
 */
public interface AttachContext {

	boolean contains(Object element);
}
