/*
 * Describes VariableElement to the ClassDescriptor machinery. The constructor passes the class, a
 * type name and a fixed set of flags and counts to the superclass, sets the display name, and then
 * registers each property with addAttribute. Collection properties carry a number code and either
 * null or an array of type names; scalar attributes carry only a number code. Most property names
 * match the key constants in VariableProperties.
 */
package app.model;

public class WorkflowVariableDescriptor
    extends ClassDescriptor
{

  public WorkflowVariableDescriptor()
  {
    super(VariableElement.class, "WorkflowmaticVariable", false, 1, new String[0], 1, false, new String[0], new String[0], false, false,
        true, false);

    setDisplayName("Variable");

    // stereotypes is the only collection registered with null instead of a type-name array.
    addAttribute(new CollectionProperty("stereotypes", 8, null));

    addAttribute(new CollectionProperty("taggedValues", 10, new String[] { "TaggedValueContainer" }));

    addAttribute(new AttributeDescriptor("qualityScore", 5));

    addAttribute(new AttributeDescriptor("qualityReason", 14));

    addAttribute(new CollectionProperty("comments", 7, new String[] { "Comment" }));

    addAttribute(new AttributeDescriptor("documentation", 16));

    addAttribute(new CollectionProperty("voices", 7, new String[] { "Voice" }));

    addAttribute(new CollectionProperty("references", 7, new String[] { "Reference" }));

    addAttribute(new AttributeDescriptor("transitFrom", 14));

    addAttribute(new AttributeDescriptor("transitTo", 14));

    addAttribute(new CollectionProperty("pmStatus", 9, new String[] { "PMStatus" }));

    addAttribute(new CollectionProperty("pmDifficulty", 9, new String[] { "PMDifficulty" }));

    addAttribute(new CollectionProperty("pmPriority", 9, new String[] { "PMPriority" }));

    addAttribute(new CollectionProperty("pmVersion", 9, new String[] { "PMVersion" }));

    addAttribute(new CollectionProperty("pmIteration", 9, new String[] { "PMIteration" }));

    addAttribute(new CollectionProperty("pmPhase", 9, new String[] { "PMPhase" }));

    addAttribute(new CollectionProperty("pmDiscipline", 9, new String[] { "PMDiscipline" }));

    addAttribute(new AttributeDescriptor("pmAuthor", 14));

    addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));

    addAttribute(new AttributeDescriptor("pmLastModified", 14));

    addAttribute(new AttributeDescriptor("userID", 14));

    addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));

    // type and defaultValue end the list and have no matching constant in VariableProperties.
    addAttribute(new AttributeDescriptor("type", 5));

    addAttribute(new AttributeDescriptor("defaultValue", 14));
  }
}
