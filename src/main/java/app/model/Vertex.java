package app.model;

/**
 * A vertex of a graph that ClosureCache walks: it names the vertices its edges lead to and come from.
 */
public interface Vertex
{
	Vertex[] getOutgoing();

	Vertex[] getIncoming();
}
