package app.model;

/**
 * The full naming rule: classes and members as PairImporter, and parameter names with a leading
 * capital lowered.
 */
public class GenericImporter extends PairImporter
{
	@Override
	public void importParameter(ParameterEntity element)
	{
		String name = lowered(element.getName());
		if(name != null)
		{
			element.setName(name);
		}
	}
}
