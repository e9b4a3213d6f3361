/*
 * Versioned element over a data node. It reports to its base class that it supports neither
 * versioning nor namespaces.
 */
package app.model;

class SchemaElement extends VersionedElement
{

	SchemaElement(DataNode wd, UmlProject project, ElementContext root)
	{
		// The short form passes a fixed version string.
		this(wd,project,root,"20050727");
	}

	protected SchemaElement(DataNode wd, UmlProject project, ElementContext root, String v)
	{
		super(wd, project, root, v);
	}


	@Override
	protected boolean supportsVersioning()
	{
		return false;
	}

	@Override
	protected boolean supportsNamespace()
	{
		return false;
	}

}
