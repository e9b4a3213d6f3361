package app.model;

/**
 * Descriptor for the BPPotentialOwner type, implemented by Task2.
 */
public class BPPotentialOwnerMetadata
  extends ClassDescriptor
{
  public BPPotentialOwnerMetadata()
  {
    super(Task2.class, "BPPotentialOwner", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
    // This name is used when no other name is given.
    setDefaultName("Owner");
    // The resource references precede the shared block, unlike the trailing additions in most
    // sibling descriptors.
    addReference(new ReferenceDefinition("resource", 9, new String[] { "BPResource" }));
    addReference(new ReferenceDefinition("parameterBindings", 7, new String[] { "BPResourceParameterBinding" }));
    addReference(new ReferenceDefinition("resourceAssignmentExpression", 10, new String[] { "BPResourceAssignmentExpression" }));
    // This shared block matches CallConversationMetadata's, so change both together.
    addAttribute(new AttributeDefinition("qualityScore", 5));
    addAttribute(new AttributeDefinition("qualityReason", 14));
    addReference(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
    addAttribute(new AttributeDefinition("documentation", 16));
    addReference(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
    addReference(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
    addAttribute(new AttributeDefinition("transitFrom", 14));
    addAttribute(new AttributeDefinition("transitTo", 14));
    addReference(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
    addReference(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
    addReference(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
    addReference(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
    addReference(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
    addReference(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
    addReference(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
    addAttribute(new AttributeDefinition("pmAuthor", 14));
    addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
    addAttribute(new AttributeDefinition("pmLastModified", 14));
    addAttribute(new AttributeDefinition("userID", 14));
    // No type-specific entries follow the shared block here.
    addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
  }
}
