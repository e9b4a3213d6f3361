/*
 * Stores the text settings of one header or footer block. Saving always writes the three int
 * values but writes a string only when it is non-null. Loading sends each stored value through its
 * setter, with the current value as the fallback. Each setter compares old and new, using
 * Objects.equals for strings. Only a real change reaches changed, which receives the old and new
 * values as Objects.
 */
package app.model;

import java.io.IOException;
import java.util.Objects;

/**
 * A header or footer block of report options: the font (size, style, type, color), vertical
 * alignment and format of its text, under the property names FontProperties gives.
 */
public class FontPropertiesModel extends ModelElement35 {
	/**
	 * The int fields start at 0. Unlike the strings, they are saved even at 0, so the saved form
	 * always carries all three.
	 */
	private int fontSize;
	private int fontStyle;
	private int fontType;
	private String fontColor;
	private String verticalAlignment;
	private String format;

	public FontPropertiesModel(ElementType type) {
		super(type);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		// A size of 0 is still written as 0, so on load the stored key is present and overrides
		// the fallback.
		writeInt(element, FontProperties.fontSizeKey, this.fontSize);
		writeInt(element, FontProperties.fontStyleKey, this.fontStyle);
		writeInt(element, FontProperties.fontTypeKey, this.fontType);
		// A null string leaves its key out of the saved form. On load the fallback then keeps
		// whatever the field holds.
		if (this.fontColor != null)
			writeString(element, FontProperties.fontColorKey, this.fontColor);
		if (this.verticalAlignment != null)
			writeString(element, FontProperties.verticalAlignmentKey, this.verticalAlignment);
		if (this.format != null)
			writeString(element, FontProperties.formatKey, this.format);
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		// The superclass state loads before these values, as in saving, where the superclass
		// builds the element first.
		super.loadChildren(element, reader, options);
		// A missing key returns the current value, so the setter sees no change and fires nothing.
		setFontSize(readInt(element, FontProperties.fontSizeKey, this.fontSize));
		setFontStyle(readInt(element, FontProperties.fontStyleKey, this.fontStyle));
		setFontType(readInt(element, FontProperties.fontTypeKey, this.fontType));
		setFontColor(readString(element, FontProperties.fontColorKey, this.fontColor));
		setVerticalAlignment(readString(element, FontProperties.verticalAlignmentKey, this.verticalAlignment));
		setFormat(readString(element, FontProperties.formatKey, this.format));
	}

	/** Records a changed value: commit, event, change registration, as every setter here does. */
	private void changed(String name, Object old, Object value) {
		this.commitChange();
		this.fireChange(name, old, value);
		this.registerChange();
	}

	public void setFontSize(int value) {
		if (this.fontSize != value) {
			int old = this.fontSize;
			this.fontSize = value;
			// The ints are boxed for the Object-typed event. A change from 10 to 12 fires old 10,
			// new 12.
			changed(FontProperties.fontSizeKey, Integer.valueOf(old), Integer.valueOf(value));
		}
	}

	public int getFontSize() {
		return this.fontSize;
	}

	public void setFontStyle(int value) {
		if (this.fontStyle != value) {
			int old = this.fontStyle;
			this.fontStyle = value;
			changed(FontProperties.fontStyleKey, Integer.valueOf(old), Integer.valueOf(value));
		}
	}

	public int getFontStyle() {
		return this.fontStyle;
	}

	public void setFontType(int value) {
		if (this.fontType != value) {
			int old = this.fontType;
			this.fontType = value;
			changed(FontProperties.fontTypeKey, Integer.valueOf(old), Integer.valueOf(value));
		}
	}

	public int getFontType() {
		return this.fontType;
	}

	public void setFontColor(String value) {
		// Objects.equals treats two nulls as equal and copes with null on either side. So null to
		// null fires nothing, and null to "red" fires once.
		if (!Objects.equals(this.fontColor, value)) {
			String old = this.fontColor;
			this.fontColor = value;
			changed(FontProperties.fontColorKey, old, value);
		}
	}

	public String getFontColor() {
		return this.fontColor;
	}

	public void setVerticalAlignment(String value) {
		if (!Objects.equals(this.verticalAlignment, value)) {
			String old = this.verticalAlignment;
			this.verticalAlignment = value;
			changed(FontProperties.verticalAlignmentKey, old, value);
		}
	}

	public String getVerticalAlignment() {
		return this.verticalAlignment;
	}

	public void setFormat(String value) {
		if (!Objects.equals(this.format, value)) {
			String old = this.format;
			this.format = value;
			changed(FontProperties.formatKey, old, value);
		}
	}

	public String getFormat() {
		return this.format;
	}
}
