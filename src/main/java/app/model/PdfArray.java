/*
 * Holds PDF objects in order and writes them as one array, each item in its own PDF form.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A PDF array.
 */
public class PdfArray extends PdfObject {

	private final ArrayList<PdfObject> items = new ArrayList<PdfObject>();

	public void add(PdfObject item) {
		items.add(item);
	}

	/**
	 * Adds the item in front of the others.
	 */
	public void insert(PdfObject item) {
		// Existing items move one index up.
		items.add(0, item);
	}

	public void set(int index, PdfObject item) {
		items.set(index, item);
	}

	public PdfObject get(int index) {
		return items.get(index);
	}

	public PdfNumber getNumber(int index) {
		// Throws ClassCastException when the item there is not a PdfNumber.
		return (PdfNumber) items.get(index);
	}

	public int size() {
		return items.size();
	}

	public Iterator<PdfObject> iterator() {
		return items.iterator();
	}

	public String toPdf() {
		StringBuilder text = new StringBuilder("[");
		// Items 1 and /A give "[ 1 /A ]"; an empty array gives "[ ]".
		for (PdfObject item : items) {
			text.append(' ').append(item.toPdf());
		}
		return text.append(" ]").toString();
	}
}
