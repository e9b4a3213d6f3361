/*
 * Registers ColumnTypeModelContainer under the element name AutoColumnTypeModelContainer, so the
 * Java class name and the metamodel name differ, with an empty display name and one values
 * property.
 */
package app.model;

/**
 * Descriptor for ColumnTypeModelContainer. Its only property, 'values', accepts AutoColumnTypeModel.
 */
public class AutoColumnTypeModelContainerMetadata extends ClassDescriptor {
	public AutoColumnTypeModelContainerMetadata() {
		super(ColumnTypeModelContainer.class, "AutoColumnTypeModelContainer",
				false, 0, new String[0],
				0, false, new String[0], new String[0],
				false, false, true, false);
		setDisplayName("");
		addAttribute(new ReferenceDefinition("values", 7, new String[] {
				"AutoColumnTypeModel" }));
	}
}
