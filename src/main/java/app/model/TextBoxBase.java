package app.model;

import java.awt.Color;

/**
 * The settings of a form field drawn in a box of a document: its text, font size, border, colours,
 * action and flags. A subclass lays out the field's appearance from them.
 */
public abstract class TextBoxBase {

	/** The document the field is written in. */
	protected DocumentContext pmCreateDateTimeKey;
	/** The box of the field on the page. */
	protected PdfRect pmStatusListener;
	/** The text (caption) of the field. */
	protected String pmLastModifiedKey;
	/** The font size; 0 fits the text to the box. */
	protected float pmDisciplineKey;
	/** The width of the border. */
	protected float documentationPlain = 1;
	/** The border style, as BorderStyle takes it (0 solid, 1 dashed, 2 beveled, 3 inset, 4 underlined). */
	protected int pmDifficultyKey;
	/** The colour of the text; null for black. */
	protected Color pmIterationKey;
	/** The colour of the border; null for none. */
	protected Color pmPriorityKey;
	/** The colour of the background; null for none. */
	protected Color pmVersionKey;
	/** The rotation of the field in degrees. */
	protected int pmDifficulty;
	/** The action run when the field is pressed; null for none. */
	protected CosDictionary ormQualifiersLink;
	/** Field flags given with the action (1 read only, 2 required). */
	protected int ormQualifiersType;
	/** The visibility: 0 visible, 1 hidden, 2 visible on screen only, 3 printed but not shown. */
	protected int ormQualifiers;
	private PdfFont font;

	protected TextBoxBase(DocumentContext document, PdfRect box, String text) {
		pmCreateDateTimeKey = document;
		pmStatusListener = box;
		pmLastModifiedKey = text;
	}

	/**
	 * The font of the text: Helvetica of the document.
	 */
	protected PdfFont getFont() {
		if (font == null) {
			font = new PdfFont(pmCreateDateTimeKey, "Helvetica");
		}
		return font;
	}

	/**
	 * A new, empty appearance the size of the box, sharing the document's fonts.
	 */
	protected AppearanceStream newAppearance() {
		ResourceDictionary resources = new ResourceDictionary();
		resources.load(null, pmCreateDateTimeKey.fonts);
		AppearanceStream appearance = new AppearanceStream(pmCreateDateTimeKey, resources);
		appearance.setBBox(new PdfRect(pmStatusListener.getWidth(), pmStatusListener.getHeight()));
		return appearance;
	}
}
