package app.model;

/**
 * A border style dictionary: the width and the style (0 solid, 1 dashed with the dash pattern,
 * 2 beveled, 3 inset, 4 underlined).
 */
public class BorderStyle extends CosDictionary {

	private static final String[] STYLES = { "S", "D", "B", "I", "U" };

	public BorderStyle(float width, int style, DashPattern dash) {
		super(new PdfNames("Border"));
		put(new PdfNames("W"), new PdfNumber(width));
		put(PdfNames.S, new PdfNames(STYLES[style]));
		if (style == 1 && dash != null) {
			put(PdfNames.DECIMAL, dash);
		}
	}
}
