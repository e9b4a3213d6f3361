/*
 * Keeps the four font values as plain fields, starting from ProjectFormatManager defaults chosen
 * by whether the owner is a Connector. Every setter, set and applyDefaults ends in changed, which
 * repaints the owner and fires a "font" style change. saveState writes the values as attributes
 * over the base state. restoreState reads them back without firing anything, keeping the current
 * value for any absent attribute.
 */
package app.model;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;

/**
 * Font of a diagram element's text: name, style, size and color. A change repaints the owner.
 */
public class ElementFont extends PersistentElement {

	private final DiagramElement2 owner;
	private String name;
	private int style;
	private int size;
	private Color color;

	/**
	 * Starts from the project's default font; connectors take the connector defaults.
	 */
	public ElementFont(DiagramElement2 owner) {
		this.owner = owner;
		Font font = owner instanceof Connector ? ProjectFormatManager.getDefaultConnectorFont(owner)
				: ProjectFormatManager.getDefaultFont(owner);
		Color fontColor = owner instanceof Connector
				? ProjectFormatManager.getDefaultConnectorFontColor(owner)
				: ProjectFormatManager.getDefaultFontColor(owner);
		init(font, fontColor);
	}

	private void init(Font font, Color fontColor) {
		// A null default font leaves name, style and size unchanged (null and zero on
		// construction), while the color is always replaced, even by null.
		if (font != null) {
			name = font.getName();
			style = font.getStyle();
			size = font.getSize();
		}
		color = fontColor;
	}

	/** Takes the defaults of the given project, as the constructor does for the owner's. */
	public void applyDefaults(DiagramElement2 element, UmlProject project) {
		Font font = element instanceof Connector ? ProjectFormatManager.getDefaultConnectorFont(project)
				: ProjectFormatManager.getDefaultFont(project);
		Color fontColor = element instanceof Connector
				? ProjectFormatManager.getDefaultConnectorFontColor(project)
				: ProjectFormatManager.getDefaultFontColor(project);
		init(font, fontColor);
		changed();
	}

	public void set(String name, int style, int size, Color color) {
		this.name = name;
		this.style = style;
		this.size = size;
		this.color = color;
		changed();
	}

	public void copyTo(ElementFont target) {
		// Going through target.set repaints the target's owner once rather than once per value.
		target.set(name, style, size, color);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		changed();
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
		changed();
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
		changed();
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
		changed();
	}

	private void changed() {
		// With a null owner, every change is a plain assignment with no repaint or event.
		if (owner != null) {
			owner.refresh();
			owner.fireStyleChanged("font");
		}
	}

	@Override
	public XmlElement saveState(WriteContext context) throws IOException {
		XmlElement state = super.saveState(context);
		writeAttribute(state, "name", name);
		writeAttribute(state, "style", String.valueOf(style));
		writeAttribute(state, "size", String.valueOf(size));
		// A null color writes no attribute, so reading back keeps whatever color the font already
		// holds.
		if (color != null)
			writeAttribute(state, "color", String.valueOf(color.getRGB()));
		return state;
	}

	@Override
	public void restoreState(XmlElement state, ReadContext context) {
		name = readAttribute(state, "name", name);
		// A non-numeric style or size attribute throws NumberFormatException.
		style = Integer.parseInt(readAttribute(state, "style", String.valueOf(style)));
		size = Integer.parseInt(readAttribute(state, "size", String.valueOf(size)));
		String rgb = readAttribute(state, "color", null);
		// getRGB packs alpha into the high byte, so it is read back with hasalpha true: opaque red
		// saves as -65536 and restores with alpha 255 and red 255.
		if (rgb != null)
			color = new Color(Integer.parseInt(rgb), true);
	}
}
