/*
 * Registers metadata tying MultiplicityDetail.class to the type name Multiplicity, with an empty
 * display name and two attributes, ordered and unique.
 */
package app.model;

public class MultiplicityDescriptor extends ClassDescriptor {
  public MultiplicityDescriptor() {
    super(MultiplicityDetail.class, "Multiplicity", false, 0, new String[0], 1, false,
        new String[0], new String[0], false, false, true, false);

    setDisplayName("");

    this.addAttribute(new AttributeDefinition("ordered", 1));
    this.addAttribute(new AttributeDefinition("unique", 1));
  }
}
