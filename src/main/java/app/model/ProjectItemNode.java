package app.model;

/**
 * A numbered, named node of a project item, as its wrapper shows it to plugins.
 */
public interface ProjectItemNode
{
	int getIndex();

	String getName();
}
