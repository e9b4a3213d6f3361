/*
 * Typed view over ElementList3 that casts the base list's results to ElementItem; every method
 * hands its work straight to a base-class call.
 */
package app.model;

import java.util.Iterator;

public class ElementList11 extends ElementList3
{
	public ElementList11()
	{
	}
	
	public ElementList11(ElementList3 list)
	{
		super(list);
	}
	
	/**
	 * Calls the base add, not a lookup, and returns the result of that add.
	 */
	public boolean hasElement(ElementItem el)
	{
		return super.add(el);
	}
	
	/**
	 * Makes the same base insert call as addElementAt.
	 */
	public boolean hasElementAt(ElementItem el, int idx)
	{
		return super.insert(el, idx);
	}
	
	public ElementItem getElement(int idx)
	{
		return (ElementItem) super.get(idx);
	}
	
	public ElementItem getElementNamed(String tagName)
	{
		return (ElementItem) super.getByName(tagName);
	}
	
	public ElementItem getElementByKey(String elementKey)
	{
		return (ElementItem) super.find(elementKey);
	}
	
	public int indexOfElement(ElementItem el)
	{
		return super.indexOf(el);
	}
	
	public boolean addElementAt(ElementItem el, int idx)
	{
		return super.insert(el, idx);
	}
	
	/**
	 * Copies into a new ElementItem array; System.arraycopy throws ArrayStoreException if any
	 * stored node is not an ElementItem, and a null base result stays null.
	 */
	public ElementItem[] getElements()
	{
		ModelNode2[] elements = super.getElements();
		
		if(elements != null)
		{
			ElementItem[] elementsClone = new ElementItem[elements.length];
			System.arraycopy(elements, 0, elementsClone, 0, elements.length);
			return elementsClone;
		}
		else
		{
			return null;
		}
	}
	
	public Iterator iterator()
	{
		return super.iterator();
	}
}
