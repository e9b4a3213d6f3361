/*
 * Describes the RDTableCell element type, backed by RdTableCell, with an empty display name. It
 * passes nine type names that include RDTable, RDTableRow and RDTableCell itself, and adds
 * attributes for column span, four border switches, color and vertical alignment.
 */
package app.model;

public class RdTableCellDescriptor extends ClassDescriptor
{
  public RdTableCellDescriptor()
  {
    super(RdTableCell.class, "RDTableCell", true, 0, new String[] { "RDGroupItem", "RDImage", "RDPageBreak", "RDParagraphBreak", "RDTable", "RDTableRow", "RDTableCell", "RDText", "RDSpacing" }, 0, false, new String[0], new String[0], false, false, true, false);

    setDisplayName("");
    // columnSpan and color share type code 5, the four border flags use 1 and verticalAlignment
    // uses 14, the same codes that EjbAssociationEndDescriptor uses for its attributes.
    addAttribute(new AttributeDefinition("columnSpan", 5));
    addAttribute(new AttributeDefinition("topBorderEnable", 1));
    addAttribute(new AttributeDefinition("bottomBorderEnable", 1));
    addAttribute(new AttributeDefinition("leftBorderEnable", 1));
    addAttribute(new AttributeDefinition("rightBorderEnable", 1));
    addAttribute(new AttributeDefinition("color", 5));
    addAttribute(new AttributeDefinition("verticalAlignment", 14));
  }
}
