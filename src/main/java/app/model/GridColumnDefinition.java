/*
 * Describes the GridDiagramColumn type, binding it to WorkItem38 and listing its attributes with
 * numeric codes and, for references, their target type names.
 */
package app.model;

public class GridColumnDefinition extends ClassDescriptor
{
  public GridColumnDefinition()
  {
    // Where WsdlFaultDefinition passes six type names and 1 as the fifth and sixth arguments, this
    // passes an empty list and 0; every other flag matches.
    super(
      WorkItem38.class,
      "GridDiagramColumn",
      true,
      0,
      new String[] {},
      0,
      false,
      new String[] {},
      new String[] {},
      false,
      false,
      true,
      false
    );
    setDescription("");
    // The entries from qualityScore through userIDLastNumericValue match the BpelActivityAccessors
    // key values and repeat the same block in WsdlFaultDefinition, with identical codes and
    // targets.
    addAttribute(new AttributeDefinition("qualityScore", 5));
    addAttribute(new AttributeDefinition("qualityReason", 14));
    addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
    addAttribute(new AttributeDefinition("documentation", 16));
    addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
    addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
    addAttribute(new AttributeDefinition("transitFrom", 14));
    addAttribute(new AttributeDefinition("transitTo", 14));
    addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
    addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
    addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
    addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
    addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
    addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
    addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
    addAttribute(new AttributeDefinition("pmAuthor", 14));
    addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
    addAttribute(new AttributeDefinition("pmLastModified", 14));
    addAttribute(new AttributeDefinition("userID", 14));
    addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    // The three column entries belong to this type alone; width and type share code 5 with
    // qualityScore, and value shares 14 with qualityReason.
    addAttribute(new AttributeDefinition("columnWidth", 5));
    addAttribute(new AttributeDefinition("columnType", 5));
    addAttribute(new AttributeDefinition("columnValue", 14));
  }
}
