/*
 * Compares two TypeRefs by path text and breaks ties by id text, giving an order for sorting
 * references.
 */
package app.model;

import java.util.Comparator;

/**
 * Orders element references by path, then by id.
 */
public class ElementRefComparator implements Comparator
{
	public ElementRefComparator(ProjectLoader2 loader)
	{
	}

	public int compare(Object a, Object b)
	{
		TypeRef first = (TypeRef) a;
		TypeRef second = (TypeRef) b;
		// String.valueOf turns a null path into the text "null", so a null path against "a/x"
		// compares "null" with "a/x" and sorts after it.
		int result = String.valueOf(first.getPath()).compareTo(String.valueOf(second.getPath()));
		return result != 0 ? result : String.valueOf(first.getId()).compareTo(String.valueOf(second.getId()));
	}
}
