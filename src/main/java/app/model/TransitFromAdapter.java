package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Plugin property "transitFrom": the wrappers of the elements linked to the owner, the other side
 * of the links that StereotypeListAdapter shows under "transitTo". Links change from the linking
 * side, so the value cannot be set.
 */
public class TransitFromAdapter extends ElementArrayAdapter
{
	private final StringProperty target;

	public TransitFromAdapter(StringProperty target)
	{
		super(target, 'k');
		this.target = target;
	}

	/**
	 * Links without an element are left out.
	 */
	@Override
	protected ModelNode2[] getElements()
	{
		ElementLink[] links = ElementLinks.getLinksOf((ModelNode2) target.getOwner());
		int count = links == null ? 0 : links.length;
		List elements = new ArrayList();
		for (int i = 0; i < count; i++)
		{
			if (links[i].getElement() != null)
				elements.add(links[i].getElement());
		}
		return (ModelNode2[]) elements.toArray(new ModelNode2[elements.size()]);
	}
}
