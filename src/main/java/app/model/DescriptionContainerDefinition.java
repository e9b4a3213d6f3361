/*
 * Describes the UseCaseDescriptionItemContainer type: its element class, two child type names and
 * five attributes. The attributes are two column widths, a row height, a template name and a
 * sequence diagram id, each with a numeric type code.
 */
package app.model;

public class DescriptionContainerDefinition extends ClassDescriptor {

	public DescriptionContainerDefinition() {
		super(DescriptionItemContainerElement.class, "UseCaseDescriptionItemContainer", true, 0, new String[] { "UseCaseDescriptionItem", "FlowOfEventItemContainer" }, 1, false, new String[] { }, new String[] { }, false, false, true, false);
		setDescription("");
		addAttribute(new AttributeDefinition("descNameColumnWidth", 5));
		addAttribute(new AttributeDefinition("descValueColumnWidth", 5));
		addAttribute(new AttributeDefinition("scheduleRowHeight", 5));
		addAttribute(new AttributeDefinition("templateName", 14));
		addAttribute(new AttributeDefinition("sequenceDiagramId", 14));
	}
}
