package app.model;

/**
 * Gives the name an element is listed under: as given, or qualified by the element's owners.
 */
public interface NameResolver {
   String resolveName(ModelNode2 node, String name);
}
