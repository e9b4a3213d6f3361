package app.model;

/**
 * Describes an element embedded in the record of an element that is not loaded: changes to it are
 * saved with the record that holds it.
 */
public class LinkedDescriptor extends RecordDescriptor
{
	public LinkedDescriptor(XmlElement record, ModelItem3 item, ElementDescriptor2 parent, UmlProject project)
	{
		super(record, item, parent, project);
	}

	protected boolean isLoaded()
	{
		return false;
	}
}
