package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The converted elements of one conversion by the id they had in the old data.
 */
public class ConvertedElementRegistry
{
	private final Map elements = new HashMap();

	public void register(String id, ConvertedElement element)
	{
		elements.put(id, element);
	}

	public ConvertedElement find(String id)
	{
		return (ConvertedElement) elements.get(id);
	}

	/** Every converted element registered so far. */
	public ConvertedElement[] getElements()
	{
		return (ConvertedElement[]) elements.values().toArray(new ConvertedElement[0]);
	}
}
