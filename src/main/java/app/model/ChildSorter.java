package app.model;

/**
 * A vertex whose links are ordered as siblings: each link knows the one after it.
 */
public interface ChildSorter extends Vertex
{
	LinkPresentation[] getLinks();

	Edge getNextSibling(Edge link);
}
