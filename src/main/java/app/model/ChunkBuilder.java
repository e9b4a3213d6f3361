package app.model;

import java.awt.Font;

/**
 * A run of text in one font (a list item's text or its bullet), shown in the document of its
 * writer or, without one, of the form it is painted on.
 */
public class ChunkBuilder {

	private final DocumentContext writer;
	private final StringBuilder text = new StringBuilder();
	private Font font;
	/** The PDF font of the font in the document last painted in. */
	private PdfFont pdfFont;
	private DocumentContext fontDocument;

	public ChunkBuilder(DocumentContext writer, Font font) {
		this.writer = writer;
		this.font = font;
	}

	public void append(String text) {
		this.text.append(text);
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
		pdfFont = null;
	}

	String getText() {
		return text.toString();
	}

	/**
	 * The PDF font the chunk is shown in, made once in the document.
	 */
	PdfFont getPdfFont(DocumentContext document) {
		DocumentContext target = writer != null ? writer : document;
		if (pdfFont == null || fontDocument != target) {
			pdfFont = new PdfFont(target, FontProvider.getBaseFont(font));
			fontDocument = target;
		}
		return pdfFont;
	}

	/**
	 * The width of the text in the chunk's font.
	 */
	float getWidth(String shown, DocumentContext document) {
		return getPdfFont(document).getStringWidth(shown, font.getSize2D());
	}

	/**
	 * Shows the text in the chunk's font with its baseline starting at x, y.
	 */
	void show(FigureElement element, DocumentContext document, String shown, float x, float y) {
		element.beginText();
		element.setFont(getPdfFont(document), font.getSize2D());
		element.moveText(x, y);
		element.showText(shown);
		element.endText();
	}
}
