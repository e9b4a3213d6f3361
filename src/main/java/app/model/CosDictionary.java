package app.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A PDF dictionary, keyed by names, keeping the order entries were put in.
 */
public class CosDictionary extends PdfObject {

	private final LinkedHashMap<PdfNames, PdfObject> entries = new LinkedHashMap<PdfNames, PdfObject>();

	public CosDictionary() {
	}

	/**
	 * A dictionary whose Type entry is the given name.
	 */
	public CosDictionary(PdfNames type) {
		put(PdfNames.TYPE, type);
	}

	public void put(PdfNames key, PdfObject value) {
		entries.put(key, value);
	}

	public PdfObject get(PdfNames key) {
		return entries.get(key);
	}

	/**
	 * The entry as a dictionary (a reference resolved), or null when it is none.
	 */
	public CosDictionary getDictionary(PdfNames key) {
		PdfObject value = PageGeometry.resolve(entries.get(key));
		return value instanceof CosDictionary ? (CosDictionary) value : null;
	}

	/**
	 * The entry as an array (a reference resolved), or null when it is none.
	 */
	public PdfArray getArray(PdfNames key) {
		PdfObject value = PageGeometry.resolve(entries.get(key));
		return value instanceof PdfArray ? (PdfArray) value : null;
	}

	public boolean hasKey(PdfNames key) {
		return entries.containsKey(key);
	}

	public Set<PdfNames> keys() {
		return entries.keySet();
	}

	public void putAll(CosDictionary other) {
		entries.putAll(other.entries);
	}

	public String toPdf() {
		StringBuilder text = new StringBuilder("<<");
		for (Map.Entry<PdfNames, PdfObject> entry : entries.entrySet()) {
			text.append(' ').append(entry.getKey().toPdf()).append(' ').append(entry.getValue().toPdf());
		}
		return text.append(" >>").toString();
	}
}
