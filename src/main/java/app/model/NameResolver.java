package app.model;

/**
 * Finds a DiagramElement3 by name within a scope string.
 */
public interface NameResolver {
   DiagramElement3 resolve(String scope, String name);
}
