/*
 * Registers the class descriptor for ComponentObject and then its attribute list. The super call
 * binds the descriptor to Attribute.class and the name ComponentObject. Each addAttribute call
 * adds a named entry with an integer code. ReferenceDefinition entries also carry the type names
 * that the reference may point to. The property names are the same strings that
 * ModelElementAccessors2 and ModelElementProperties6 declare as keys, so renaming one here splits
 * it from those constants.
 */
package app.model;

public class ComponentObjectMetadata extends ClassDescriptor
{
  public ComponentObjectMetadata()
  {
    // The arguments are positional and their meaning is fixed by ClassDescriptor's constructor.
    // Check that signature before changing or reordering any flag, count or array.
    super(
      Attribute.class,
      "ComponentObject",
      false,
      1,
      new String[0],
      0,
      false,
      new String[0],
      new String[0],
      false,
      true,
      false,
      false);


    // The display name "object" is separate from the descriptor name ComponentObject passed to
    // super.
    setDisplayName("object");
    addAttribute(new AttributeDescriptor("active", 1));
    addAttribute(new AttributeDescriptor("forDiagram", 14));
    // A ReferenceDefinition names the element types it accepts. For example, multiplicityDetail
    // accepts only Multiplicity.
    addAttribute(new ReferenceDefinition("multiplicityDetail", 10, new String[] {"Multiplicity"}));
    addAttribute(new AttributeDescriptor("multiplicity", 19));
    addAttribute(new AttributeDescriptor("baseClassifier", 20));
    addAttribute(new ReferenceDefinition("attributeLinks", 7, new String[] {"AttributeLink"}));
    addAttribute(new AttributeDescriptor("class", 1));
    // Unlike every other reference here, stereotypes passes null instead of an array of accepted
    // type names.
    addAttribute(new ReferenceDefinition("stereotypes", 8, null));
    addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
    addAttribute(new AttributeDescriptor("qualityScore", 5));
    addAttribute(new AttributeDescriptor("qualityReason", 14));
    addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
    addAttribute(new AttributeDescriptor("documentation", 16));
    addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
    addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
    addAttribute(new AttributeDescriptor("transitFrom", 14));
    addAttribute(new AttributeDescriptor("transitTo", 14));

    // The seven pm references from pmStatus to pmDiscipline each accept one type, named like the
    // property with a PM prefix.
    addAttribute(
            new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
    addAttribute(
            new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
    addAttribute(
            new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
    addAttribute(
            new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
    addAttribute(
            new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
    addAttribute(
            new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
    addAttribute(
            new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
    // pmAuthor and the date-time fields are plain attributes, not references.
    addAttribute(new AttributeDescriptor("pmAuthor", 14));
    addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
    addAttribute(new AttributeDescriptor("pmLastModified", 14));
    addAttribute(new AttributeDescriptor("userID", 14));
    addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
  }
}
