package app.model;

import java.util.Iterator;

/**
 * This interface gives list-style access to fill-color items: add, remove, indexed get, bulk set,
 * count, iterate, array and lookup by name.
 */
public interface FillColorModelSet extends ModelObject {

	public void addFillColor(FillColorModelItem item);

	public void removeFillColor(FillColorModelItem item);

	public FillColorModelItem getFillColor(int index);

	public void removeFillColorAt(int index);

	public void setFillColors(FillColorModelItem[] values);

	public int getFillColorCount();

	public Iterator fillColorIterator();

	public FillColorModelItem[] getFillColors();

	public FillColorModelItem getLastFillColor();

	public FillColorModelItem getFillColorByName(String name);
}
