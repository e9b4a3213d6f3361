/*
 * Builds a field dictionary whose name is stored as a UnicodeBig string and whose kind entry
 * follows the type code given at construction. The same code later decides how createValue turns
 * text into a PDF value. The setters add integer and flag entries; put replaces any earlier value
 * under the same key.
 */
package app.model;

public class EncodedTextObject extends CosDictionary {

	protected int type;
	public static final int TYPE_STRING = 0;
	public static final int TYPE_NAME = 1;
	public static final int TYPE_NUMBER = 2;
	public static final int TYPE_ARRAY = 3;
	public static final int TYPE_DICT = 4;
	public static final int TYPE_BOOLEAN = 5;
	public static final int TYPE_NULL = 6;
	public static final int TYPE_STREAM = 7;

	public EncodedTextObject(String s, int i) {
		super(PdfNames.FIELD);
		put(PdfNames.NAME, new PdfString(s, "UnicodeBig"));
		type = i;
		// Codes outside 1 to 7, including 0, take the default string kind; for example, 9 is
		// tagged as a string.
		switch (i) {
		case 1:
			put(PdfNames.KIND, PdfNames.NAME_KIND);
			break;

		case 2:
			put(PdfNames.KIND, PdfNames.NAME);
			break;

		case 3:
			put(PdfNames.KIND, PdfNames.ARRAY_KIND);
			break;

		case 4:
			put(PdfNames.KIND, PdfNames.DICT_KIND);
			break;

		case 5:
			put(PdfNames.KIND, PdfNames.BOOLEAN_KIND);
			break;

		case 6:
			put(PdfNames.KIND, PdfNames.NULL_KIND);
			break;

		case 7:
			put(PdfNames.KIND, PdfNames.STREAM_KIND);
			break;

		default:
			put(PdfNames.KIND, PdfNames.STRING_KIND);
			break;
		}
	}

	public void setIntValue(int i) {
		put(PdfNames.INT_VALUE, new PdfNumber(i));
	}

	public void setFlagValue(boolean flag) {
		put(PdfNames.FLAG_VALUE, new PdfBoolean(flag));
	}

	public void setOtherFlagValue(boolean flag) {
		put(PdfNames.OTHER_FLAG_VALUE, new PdfBoolean(flag));
	}

	public boolean isStringType() {
		switch (type) {
		case 0:
		case 1:
		case 2:
			return true;
		}
		return false;
	}

	/**
	 * Only codes 0, 1 and 2 produce a value. Any other code throws, and the message names the
	 * field; for example, "x is not an acceptable value for the field" followed by the stored
	 * name.
	 */
	public PdfObject createValue(String s) {
		switch (type) {
		case 0:
			return new PdfString(s, "UnicodeBig");

		case 1:
			return new PdfNames(s);

		case 2:
			return new PdfNumber(s);
		}
		throw new IllegalArgumentException(new StringBuffer().append(s)
				.append(" is not an acceptable value for the field ").append(
						get(PdfNames.NAME).toString()).toString());
	}
}
