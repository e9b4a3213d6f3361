/*
 * Represents a PDF name by its bare text and offers shared instances of the keys and values used
 * across the document model. Two instances with the same text are equal and hash alike, so they
 * serve as map keys. toString gives the plain slash form, while toPdf escapes characters that a
 * PDF name cannot hold as they are.
 */
package app.model;

/**
 * A PDF name; toString gives its written form, with the leading slash.
 */
public class PdfNames extends PdfObject {

	/**
	 * Several constants carry the same text, such as N and NAME or PREFIX and P, so they compare
	 * equal and a lookup by either finds the same entry.
	 */
	public static final PdfNames A = new PdfNames("A");
	public static final PdfNames ANNOTS = new PdfNames("Annots");
	public static final PdfNames ARRAY_KIND = new PdfNames("F");
	public static final PdfNames B = new PdfNames("B");
	public static final PdfNames BBOX = new PdfNames("BBox");
	public static final PdfNames BOOLEAN_KIND = new PdfNames("ModDate");
	public static final PdfNames CONTENTS = new PdfNames("Contents");
	public static final PdfNames DECIMAL = new PdfNames("D");
	public static final PdfNames DESTS = new PdfNames("Dests");
	public static final PdfNames DICTIONARY_TYPE = new PdfNames("CollectionSchema");
	public static final PdfNames DICT_KIND = new PdfNames("Desc");
	public static final PdfNames FIELD = new PdfNames("CollectionField");
	public static final PdfNames FIELDS = new PdfNames("Fields");
	public static final PdfNames FILTER = new PdfNames("Filter");
	public static final PdfNames FLAG_VALUE = new PdfNames("V");
	public static final PdfNames INT_VALUE = new PdfNames("O");
	/** The field entries a form field inherits from its ancestors (EntryIndex). */
	public static final PdfNames KEY_1 = new PdfNames("FT");
	public static final PdfNames KEY_2 = new PdfNames("Ff");
	public static final PdfNames KEY_3 = new PdfNames("V");
	public static final PdfNames KEY_4 = new PdfNames("DV");
	public static final PdfNames KEY_5 = new PdfNames("DA");
	public static final PdfNames KEY_6 = new PdfNames("Q");
	public static final PdfNames KEY_7 = new PdfNames("DR");
	public static final PdfNames KEY_8 = new PdfNames("MaxLen");
	public static final PdfNames KID = new PdfNames("Kid");
	public static final PdfNames KIDS = new PdfNames("Kids");
	public static final PdfNames KIND = new PdfNames("Subtype");
	public static final PdfNames LENGTH = new PdfNames("Length");
	public static final PdfNames LIMITS = new PdfNames("Limits");
	public static final PdfNames MATRIX = new PdfNames("Matrix");
	public static final PdfNames MEDIA = new PdfNames("C");
	public static final PdfNames N = new PdfNames("N");
	public static final PdfNames NAME = new PdfNames("N");
	public static final PdfNames NAME_KIND = new PdfNames("D");
	public static final PdfNames NESTED = new PdfNames("Nested");
	public static final PdfNames NULL_KIND = new PdfNames("CreationDate");
	public static final PdfNames NUMS = new PdfNames("Nums");
	public static final PdfNames OTHER_FLAG_VALUE = new PdfNames("E");
	public static final PdfNames OWNER = new PdfNames("Owner");
	public static final PdfNames P = new PdfNames("P");
	public static final PdfNames PAGE_LABELS = new PdfNames("PageLabels");
	public static final PdfNames PREFIX = new PdfNames("P");
	public static final PdfNames RECT = new PdfNames("Rect");
	public static final PdfNames RESOURCES = new PdfNames("Resources");
	public static final PdfNames S = new PdfNames("S");
	public static final PdfNames START = new PdfNames("St");
	public static final PdfNames STREAM_KIND = new PdfNames("Size");
	public static final PdfNames STRING_KIND = new PdfNames("S");
	public static final PdfNames STYLE = new PdfNames("S");
	public static final PdfNames TITLE = new PdfNames("T");
	public static final PdfNames TYPE = new PdfNames("Type");
	public static final PdfNames UPPER_ALPHA = new PdfNames("A");
	public static final PdfNames UPPER_ROMAN = new PdfNames("R");
	public static final PdfNames VALUE = new PdfNames("V");
	public static final PdfNames XOBJECT = new PdfNames("XObject");

	/**
	 * The text without the slash, never escaped.
	 */
	private final String name;

	/**
	 * The text is kept as given; escaping happens only in toPdf.
	 */
	public PdfNames(String name) {
		this.name = name;
	}

	/**
	 * Compares by text only, so new PdfNames("Type") equals TYPE.
	 */
	public boolean equals(Object object) {
		return object instanceof PdfNames && ((PdfNames) object).name.equals(name);
	}

	/**
	 * Matches equals, so equal names land in the same hash bucket.
	 */
	public int hashCode() {
		return name.hashCode();
	}

	/**
	 * Gives the slash and the text as it stands, so "A B" becomes "/A B", unlike toPdf.
	 */
	public String toString() {
		return "/" + name;
	}

	/**
	 * Characters outside ! to ~, and the delimiters, are written as #xx.
	 */
	public String toPdf() {
		StringBuilder text = new StringBuilder("/");
		for (char c : name.toCharArray()) {
			// Characters below '!' (space and controls), above '~', and the delimiters #/()<>[]{}%
			// are escaped: "A B" gives "/A#20B" and "a#b" gives "/a#23b".
			if (c < '!' || c > '~' || "#/()<>[]{}%".indexOf(c) >= 0) {
				// Two lowercase hex digits of the character's low byte follow the '#'.
				text.append(String.format("#%02x", c & 0xFF));
			}
			else {
				// All other characters, letters and digits included, are copied unchanged.
				text.append(c);
			}
		}
		return text.toString();
	}
}
