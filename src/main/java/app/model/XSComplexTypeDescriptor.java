/*
 * Registers ComplexTypeElement as the XSComplexType model element with four properties: the
 * enumerated mixed and final, whose allowed values come from MixedKinds and FinalKinds, plus
 * minOccurrence and maxOccurrence.
 */
package app.model;

/**
 *
 * Describes the <em>XSComplexType</em> model element and its properties.
 *
 */
public class XSComplexTypeDescriptor extends ClassDescriptor {

	public XSComplexTypeDescriptor() {
		super(
				ComplexTypeElement.class,
				"XSComplexType",
				false,
				0,
				new String[0],
				1,
				false,
				new String[0],
				new String[0],
				false,
				false,
				true,
				false);
		setDisplayName("");
		addAttribute(new EnumPropertyDef(
				"mixed",
				18,
				MixedKinds.VALUES));

		addAttribute(new AttributeDefinition("minOccurrence", 5));
		addAttribute(new AttributeDefinition("maxOccurrence", 18));
		addAttribute(new EnumPropertyDef(
				"final",
				18,
				FinalKinds.VALUES));

	}
}
