/*
 * Registers ColumnTypeModel under the element name AutoColumnTypeModel, with an empty description
 * and two plain attributes.
 */
package app.model;

/**
 * Descriptor for ColumnTypeModel ("AutoColumnTypeModel").
 */
public class AutoColumnTypeModelMetadata extends ClassDescriptor {
	public AutoColumnTypeModelMetadata() {
		super(ColumnTypeModel.class, "AutoColumnTypeModel",
				false, 2, new String[] {},
				1, false, new String[] {}, new String[] {},
				false, false, false, false);
		setDescription("");
		// By the codes noted on AttributeDescriptor, type holds string text (14) and typeId an int
		// (5).
		addAttribute(new AttributeDescriptor("type", 14));
		addAttribute(new AttributeDescriptor("typeId", 5));
	}
}
