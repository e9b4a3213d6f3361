package app.model;

/**
 * Base of the resolvers that find the element source at one end (source or target) of a link
 * element.
 */
public abstract class ResolverBase {

	protected abstract ElementSource resolveValue(DiagramElement2 element, boolean asSource);
}
