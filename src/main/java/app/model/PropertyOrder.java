package app.model;

import java.util.Comparator;

/**
 * Orders the property descriptors of a wrapped element as the element lists its property names;
 * properties it does not list come first, and equal positions go by name.
 */
public class PropertyOrder implements Comparator
{
	public PropertyOrder(ModelElement48 wrapper)
	{
	}

	public int compare(Object o1, Object o2)
	{
		PropertyDescriptor p1 = (PropertyDescriptor) o1;
		PropertyDescriptor p2 = (PropertyDescriptor) o2;
		int diff = p1.getOrder() - p2.getOrder();
		return diff != 0 ? diff : p1.getName().compareTo(p2.getName());
	}
}
