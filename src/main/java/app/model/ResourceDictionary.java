package app.model;

import java.util.HashMap;

/**
 * The resources of a page or appearance being drawn: the entries it had, and the fonts added
 * while drawing (also recorded in the document's font table, which writes their dictionaries).
 */
public class ResourceDictionary {

	private static final PdfNames FONT = new PdfNames("Font");

	private final CosDictionary entries = new CosDictionary();
	/** The document's fonts by the object number of their dictionary. */
	private HashMap fonts = new HashMap();

	/**
	 * Takes the entries of the resources (null for none); the font table is the document's.
	 */
	public void load(CosDictionary resources, HashMap documentFonts) {
		if (resources != null) {
			for (PdfNames key : resources.keys()) {
				PdfObject value = PageGeometry.resolve(resources.get(key));
				// Sub-dictionaries are copied so that added fonts do not change the ones they came from.
				if (value instanceof CosDictionary) {
					CosDictionary copy = new CosDictionary();
					copy.putAll((CosDictionary) value);
					value = copy;
				}
				entries.put(key, value);
			}
		}
		fonts = documentFonts;
	}

	/**
	 * Adds the font under its resource name and gives that name.
	 */
	public PdfNames addFont(FontEncoder font) {
		CosDictionary fontEntries = entries.getDictionary(FONT);
		if (fontEntries == null) {
			fontEntries = new CosDictionary();
			entries.put(FONT, fontEntries);
		}
		fontEntries.put(font.getFontProgram(), font.getFontReference());
		fonts.put(font.getFontReference().getObjectNumber(), font);
		return font.getFontProgram();
	}

	/**
	 * Adds the object under a new name in the resources of the kind (XObject…) and gives that
	 * name.
	 */
	public PdfNames addResource(PdfNames kind, PdfObjectReference reference) {
		CosDictionary kindEntries = entries.getDictionary(kind);
		if (kindEntries == null) {
			kindEntries = new CosDictionary();
			entries.put(kind, kindEntries);
		}
		PdfNames name = new PdfNames("X" + reference.getObjectNumber());
		kindEntries.put(name, reference);
		return name;
	}

	public CosDictionary toDictionary() {
		return entries;
	}
}
