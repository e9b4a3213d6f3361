package app.model;

import java.io.IOException;

/**
 * Builds a read-only text field of a page's document that shows a text in a box, with the
 * appearance that draws the text.
 */
public class TextFieldBuilder extends TextBoxBase {

	private static final PdfNames FIELD_TYPE = new PdfNames("FT");
	private static final PdfNames FIELD_FLAGS = new PdfNames("Ff");
	/** The field flag of a read-only field. */
	private static final int READ_ONLY = 1;
	/** The annotation flag of a printed annotation. */
	private static final int PRINT = 4;
	/** The space kept between the edge of the box and the text. */
	private static final float PADDING = 2;

	public TextFieldBuilder(ContentWriter canvas, PdfRect box, String text) {
		super(canvas.document, box, text);
	}

	public void setFontSize(float size) {
		pmDisciplineKey = size;
	}

	/**
	 * The field, placed in the box, its text drawn at the font size (0: the size that fits the
	 * box), vertically centred.
	 */
	public GroupAnnotation createField() throws IOException, FieldLayoutException {
		String text = pmLastModifiedKey == null ? "" : pmLastModifiedKey;
		PdfFont font = getFont();
		float size = pmDisciplineKey;
		if (size == 0) {
			float width = pmStatusListener.getWidth() - 2 * PADDING, height = pmStatusListener.getHeight() - 2 * PADDING;
			if (width <= 0 || height <= 0) {
				throw new FieldLayoutException("No font size fits the text \"" + text + "\" in an empty box.");
			}
			size = height / (font.getFontMetric(1, 1) - font.getFontMetric(3, 1));
			if (text.length() > 0) {
				size = Math.min(size, width / font.getStringWidth(text, 1));
			}
		}
		GroupAnnotation field = new GroupAnnotation(pmCreateDateTimeKey);
		field.put(PdfNames.TYPE, new PdfNames("Annot"));
		field.put(PdfNames.KIND, new PdfNames("Widget"));
		field.put(FIELD_TYPE, new PdfNames("Tx"));
		field.put(FIELD_FLAGS, new PdfNumber(READ_ONLY));
		field.put(PdfNames.VALUE, new PdfString(text, "UnicodeBig"));
		field.put(PdfNames.RECT, new RotatableBounds(pmStatusListener.getLeft(), pmStatusListener.getBottom(), pmStatusListener.getRight(), pmStatusListener.getTop()));
		field.setFlags(PRINT);

		AppearanceStream appearance = newAppearance();
		float ascent = font.getFontMetric(1, size), descent = font.getFontMetric(3, size);
		appearance.beginText();
		appearance.setFont(font, size);
		appearance.moveText(PADDING, (pmStatusListener.getHeight() - ascent + descent) / 2 - descent);
		appearance.showText(text);
		appearance.endText();
		field.setAppearance(AnnotationItem.APPEARANCE, appearance);
		AppearanceStream defaults = appearance.copy();
		defaults.setFont(font, size);
		defaults.setGrayFill(0f);
		field.setDefaultAppearance(defaults);
		return field;
	}
}
