package app.model;

/**
 * Plugin property of a list of referred elements (columns, stereotypes and the like): the
 * wrappers of the listed elements; the value cannot be set.
 */
public class ColumnsAdapter extends ElementArrayAdapter
{
	private final ClassifierFeature target;

	public ColumnsAdapter(ClassifierFeature target)
	{
		super(target, 'i');
		this.target = target;
	}

	@Override
	protected ModelNode2[] getElements()
	{
		return elementsOf(target.getReference());
	}
}
