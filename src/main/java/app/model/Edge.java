package app.model;

/**
 * A link that is itself a vertex of the graph ClosureCache walks.
 */
public interface Edge extends Vertex
{
}
