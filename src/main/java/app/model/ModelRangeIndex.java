package app.model;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Looks up model ranges by offset.
 */
public class ModelRangeIndex
{
	private ModelRange[] elements; // Expected in ascending start order.
	
	public ModelRangeIndex(ModelRange[] elements)
	{
		this.elements = elements;
	}
	
	/**
	 * Returns an array of all elements that start at or after this start offset
	 * and end at or before this end offset. The scan stops at the first element
	 * that starts past the end offset.
	 */
	public ModelRange[] getElementsInRange(int startOffset, int endOffset)
	{
		Collection accepted = new ArrayList();
		ModelRange[] elements = this.elements;
		int count = elements == null ? 0 : elements.length;
	// The early break relies on ascending start order. Example: for range 10..20 over starts 5, 12
	// and 25, 12 is accepted if it ends by 20, and the scan stops at 25.
	loop:
		for(int i = 0; i < count; i++)
		{
			ModelRange element = elements[i];
			if(startOffset <= element.start && element.end <= endOffset)
				accepted.add(element);
			else if(element.start > endOffset)
				break loop;
		}
		
		ModelRange[] result = new ModelRange[accepted.size()];
		accepted.toArray(result);
		return result;
	}
	
	/**
	 * Returns the element that contains the offset, or null if the offset is not contained in an element.
	 */
	public ModelRange findElementContaining(int offset)
	{
		ModelRange[] elements = this.elements;
		int count = elements == null ? 0 : elements.length;
		// Linear scan that returns the first hit in array order. A null array yields null.
		for(int i = 0; i < count; i++)
		{
			if(elements[i].contains(offset))
				return elements[i];
		}
		
		return null; // No element found.
	}
}
