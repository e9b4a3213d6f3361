package app.model;

/**
 * Class descriptor for GridDiagramColumn, with WorkItem38.class as its first argument and empty
 * type-name arrays.
 */
public class GridColumnDefinition extends ClassDescriptor
{
  public GridColumnDefinition()
  {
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
    // Same shared definitions as WsdlFaultDefinition, minus import, importLocation, stereotypes
    // and taggedValues.
    addDefinition(new AttributeDefinition("qualityScore", 5));
    addDefinition(new AttributeDefinition("qualityReason", 14));
    addDefinition(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
    addDefinition(new AttributeDefinition("documentation", 16));
    addDefinition(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
    addDefinition(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
    addDefinition(new AttributeDefinition("transitFrom", 14));
    addDefinition(new AttributeDefinition("transitTo", 14));
    addDefinition(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
    addDefinition(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
    addDefinition(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
    addDefinition(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
    addDefinition(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
    addDefinition(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
    addDefinition(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
    addDefinition(new AttributeDefinition("pmAuthor", 14));
    addDefinition(new AttributeDefinition("pmCreateDateTime", 14));
    addDefinition(new AttributeDefinition("pmLastModified", 14));
    addDefinition(new AttributeDefinition("userID", 14));
    addDefinition(new AttributeDefinition("userIDLastNumericValue", 5));
    // Column-specific entries. columnWidth and columnType take the same second argument as
    // qualityScore, and columnValue takes the same one as pmAuthor.
    addDefinition(new AttributeDefinition("columnWidth", 5));
    addDefinition(new AttributeDefinition("columnType", 5));
    addDefinition(new AttributeDefinition("columnValue", 14));
  }
}
