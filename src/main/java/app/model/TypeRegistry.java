package app.model;

/**
 * Takes the facet types a diagram element answers to, each with the object that serves it.
 */
public interface TypeRegistry {

	void register(Class type, Object handler);
}
