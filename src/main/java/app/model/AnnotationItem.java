package app.model;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * An annotation dictionary held in a document. Values set on it (its Rect…) are written into the
 * dictionary by update, once it is placed on a page.
 */
public class AnnotationItem extends CosDictionary {

	/** The highlighting of a widget by default: the colours inverted while it is pressed. */
	public static final PdfNames DEFAULT = new PdfNames("I");
	/** The key of the normal appearance. */
	public static final PdfNames APPEARANCE = new PdfNames("N");

	final DocumentContext document;
	/** The values not yet written into the dictionary, by key. */
	private final HashMap<PdfNames, PdfObject> values = new HashMap<PdfNames, PdfObject>();
	/** Set once the document has written the annotation for a page. */
	boolean registered;

	public AnnotationItem(DocumentContext document) {
		this.document = document;
		document.addObject(this);
	}

	public boolean isGroup() {
		return false;
	}

	/**
	 * Whether the item is shown on a page (it has a rectangle).
	 */
	public boolean isAnnotation() {
		return getValue(PdfNames.RECT) != null;
	}

	/**
	 * Whether the item was already written for a page, so that it is only referred to again.
	 */
	public boolean isSuppressed() {
		return registered;
	}

	/**
	 * The entries the item adds to the document's form dictionary; null for none.
	 */
	public HashMap getEntries() {
		return null;
	}

	/**
	 * The value set for the key, else the dictionary's entry.
	 */
	public PdfObject getValue(PdfNames key) {
		return values.containsKey(key) ? values.get(key) : get(key);
	}

	public void setValue(PdfNames key, PdfObject value) {
		values.put(key, value);
	}

	/**
	 * Writes the values set into the dictionary.
	 */
	public void update() throws IOException {
		for (Iterator<Map.Entry<PdfNames, PdfObject>> i = values.entrySet().iterator(); i.hasNext();) {
			Map.Entry<PdfNames, PdfObject> entry = i.next();
			put(entry.getKey(), entry.getValue());
		}
		values.clear();
	}
}
