package app.model;

/**
 * Table cell of a report ("RDTableCell"): holds the report items as children; column span, the four
 * border flags, colour and vertical alignment are its simple properties, with the defaults of
 * PropertyDefaults.
 */
public class RdTableCell extends CodeDetailElement implements v.IRDTableCell {
	public RdTableCell(ElementType type) {
		super(type, "RDTableCell",
				new String[] { "columnSpan", "topBorderEnable", "bottomBorderEnable", "leftBorderEnable",
						"rightBorderEnable", "color", "verticalAlignment" },
				new Object[] { Integer.valueOf(0), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
						Integer.valueOf(0), "" });
	}
}
