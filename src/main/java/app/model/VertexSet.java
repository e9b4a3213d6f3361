package app.model;

import java.util.HashSet;
import java.util.Set;

/**
 * The vertices reached from one source vertex, the source included.
 */
public class VertexSet
{
	private final Set vertices = new HashSet();

	public VertexSet(Vertex source)
	{
		vertices.add(source);
	}

	public boolean contains(Vertex vertex)
	{
		return vertices.contains(vertex);
	}

	public void add(Vertex vertex)
	{
		vertices.add(vertex);
	}
}
