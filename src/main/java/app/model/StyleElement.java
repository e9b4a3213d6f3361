package app.model;

/**
 * A report style ("RDStyle"), as described by RDStyleType: name and id, the font, the top margin
 * and background color, colors kept as their int value.
 */
public class StyleElement extends CodeDetailElement implements v.IRDStyle {
	public StyleElement(ElementType type) {
		super(type, "RDStyle",
				new String[] { "styleName", "styleId", "fontName", "fontStyle", "fontSize", "fontColor", "marginTop",
						"backgroundColor", "underline" },
				new Object[] { "", "", "", Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0),
						Integer.valueOf(0), Boolean.FALSE });
	}
}
