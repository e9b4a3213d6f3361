package app.model;

/**
 * The class-and-member naming rule: class names as SimpleImporter, and attribute and operation
 * names with a leading capital lowered (an operation only when no sibling has that signature).
 */
public class PairImporter extends SimpleImporter
{
	@Override
	public void importAttribute(UmlAttribute element)
	{
		String name = lowered(element.getName());
		if(name != null)
		{
			element.setName(name);
		}
	}

	@Override
	public void importOperation(Operation element)
	{
		String name = lowered(element.getName());
		if(name != null)
		{
			ModelImporter.renameIfUnique(element, name);
		}
	}
}
