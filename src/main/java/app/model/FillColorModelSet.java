/*
 * Declares list-style access to fill color entries: add and remove by item, get and remove by
 * index, bulk replace, count, iteration, array form, last entry and lookup by name.
 */
package app.model;

import java.util.Iterator;

public interface FillColorModelSet extends ModelObject {

	public void addFillColor(FillColorProperties item);

	public void removeFillColor(FillColorProperties item);

	public FillColorProperties getFillColor(int index);

	public void removeFillColorAt(int index);

	public void setFillColors(FillColorProperties[] values);

	public int getFillColorCount();

	public Iterator fillColorIterator();

	public FillColorProperties[] getFillColors();

	public FillColorProperties getLastFillColor();

	public FillColorProperties getFillColorByName(String name);
}
