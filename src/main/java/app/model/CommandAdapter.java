package app.model;

/**
 * Plugin property of an owned list (comments, voices, references): the wrappers of the listed
 * elements. The list changes through its elements, so the value cannot be set.
 */
public class CommandAdapter extends ElementArrayAdapter
{
	private final ElementCommand target;

	public CommandAdapter(ElementCommand target)
	{
		super(target, 'g');
		this.target = target;
	}

	@Override
	protected ModelNode2[] getElements()
	{
		return elementsOf(target.getReference());
	}
}
