/*
 * Registers XsAttributeType under the name "XSAttributeType" with an empty description, an
 * enumerated "use" property drawn from AttributeUseKinds.VALUES, and a "fixed" attribute.
 */
package app.model;

public class XsAttributeTypeDefinition extends ClassDescriptor
{
  public XsAttributeTypeDefinition()
  {
    super(XsAttributeType.class, "XSAttributeType", false, 0, 
      new String[0], 1, false, new String[0], new String[0], 
      false, false, true, false);

    setDescription("");

    addAttribute(new EnumPropertyDef("use", 18, AttributeUseKinds.VALUES));

    addAttribute(new AttributeDefinition("fixed", 14));
  }
}
