package app.model;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

/**
 * A standard Type 1 font of a document, with the metrics text is laid out by (taken from the
 * matching Java font: sans serif for Helvetica, serif for Times, monospaced for Courier).
 */
public class PdfFont extends FontEncoder {

	private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);

	/** The Java font at size 1000, the unit the metrics are measured in. */
	private final Font metrics;

	/**
	 * The font, named F and the number of its dictionary in the document.
	 */
	public PdfFont(DocumentContext document, String baseFont) {
		this(document.pdf.addObject(new CosDictionary()).toReference(), baseFont);
	}

	private PdfFont(PdfObjectReference reference, String baseFont) {
		super(new PdfNames("F" + reference.getObjectNumber()), reference, new EncodingHandler(baseFont));
		String family = baseFont.startsWith("Times") ? Font.SERIF : baseFont.startsWith("Courier") ? Font.MONOSPACED : Font.SANS_SERIF;
		int style = (baseFont.contains("Bold") ? Font.BOLD : 0) | (baseFont.contains("Italic") || baseFont.contains("Oblique") ? Font.ITALIC : 0);
		metrics = new Font(family, style, 1000);
	}

	/**
	 * The width of the text at the size.
	 */
	public float getStringWidth(String text, float size) {
		return (float) metrics.getStringBounds(text, CONTEXT).getWidth() * size / 1000;
	}

	/**
	 * A measure of the font at the size: 1 the ascent above the baseline, 3 the descent (below
	 * the baseline, so negative); 0 for other kinds.
	 */
	public float getFontMetric(int kind, float size) {
		LineMetrics line = metrics.getLineMetrics("Hg", CONTEXT);
		switch (kind) {
			case 1:
				return line.getAscent() * size / 1000;
			case 3:
				return -line.getDescent() * size / 1000;
			default:
				return 0;
		}
	}
}
