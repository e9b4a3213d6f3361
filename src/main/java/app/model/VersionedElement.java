package app.model;

/**
 * An element read from a data node of a project that carries the version of the format it was
 * written in.
 */
abstract class VersionedElement
{
	private final DataNode node;
	private final UmlProject project;
	private final ElementContext root;
	private final String version;

	protected VersionedElement(DataNode node, UmlProject project, ElementContext root, String version)
	{
		this.node = node;
		this.project = project;
		this.root = root;
		this.version = version;
	}

	public DataNode getNode()
	{
		return node;
	}

	public UmlProject getProject()
	{
		return project;
	}

	public ElementContext getRoot()
	{
		return root;
	}

	public String getVersion()
	{
		return version;
	}

	protected boolean supportsVersioning()
	{
		return true;
	}

	protected boolean supportsNamespace()
	{
		return true;
	}
}
