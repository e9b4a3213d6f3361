package app.model;

/**
 * Describes an item of a project: a loaded element through a snapshot of its saved state, or a
 * link through the record read from its file.
 */
public class ModelDescriptor extends RecordDescriptor
{
	public ModelDescriptor(ModelItem3 item, XmlElement record, ElementDescriptor2 parent, UmlProject project)
	{
		super(record, item, parent, project);
	}

	protected boolean isLoaded()
	{
		return !(item instanceof ModelLink);
	}
}
