package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the default model element types: a diagram element that supports every feature and
 * property, sorts by its vertical position and keeps references to related elements by key.
 */
public class DefaultModelElementBase extends DiagramElement3
{
	private final Map<String, DiagramElement2> references = new HashMap<String, DiagramElement2>();

	public DefaultModelElementBase()
	{
		super("DefaultModelElement");
	}

	/** True when the element offers the feature; every feature here. */
	public boolean supportsFeature(int feature)
	{
		return true;
	}

	/** True when the element takes the property; every property here. */
	public boolean acceptsProperty(String name)
	{
		return true;
	}

	/** Orders by vertical position: -1, 0 or 1 as this element is above, level with or below the other. */
	public int compareTo(DiagramElement3 element)
	{
		return Integer.compare(getY(), element.getY());
	}

	/** Keeps the element as this element's reference under the key. */
	public void setReference(String key, DiagramElement2 element)
	{
		references.put(key, element);
	}

	/** The element kept under the key, or null. */
	public DiagramElement2 getReference(String key)
	{
		return references.get(key);
	}
}
