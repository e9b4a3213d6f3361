/*
 * Describes the container element to the metamodel: the constructor registers the Java class under
 * its element name, sets an empty display name, then adds the values property.
 */
package app.model;

/**
 * Descriptor for AutoAttributeTypeModelContainer. Its only property, 'values', accepts AutoAttributeTypeModel.
 */
public class AutoAttributeTypeModelContainerMetadata extends ClassDescriptor {
	public AutoAttributeTypeModelContainerMetadata() {
		super(AutoAttributeTypeModelContainer.class, "AutoAttributeTypeModelContainer",
				false, 0, new String[0],
				0, false, new String[0], new String[0],
				false, false, true, false);
		setDisplayName("");
		// The string array lists the element names the values property accepts; adding a name here
		// widens what the container may hold.
		addAttribute(new ReferenceDefinition("values", 7, new String[] {
				"AutoAttributeTypeModel" }));
	}
}
