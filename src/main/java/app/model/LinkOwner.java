package app.model;

/**
 * A vertex that owns a chain of links: each link knows the one after it.
 */
public interface LinkOwner extends Vertex
{
	LinkPresentation[] getLinks();

	Edge getNextLink(Edge link);
}
