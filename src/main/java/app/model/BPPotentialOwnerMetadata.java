/*
 * Describes the BPPotentialOwner model class, backed by Task2, with display name Owner. Its three
 * own references are added first, before the shared quality, documentation, project-management and
 * user-id attributes, so they lead the registration order.
 */
package app.model;

public class BPPotentialOwnerMetadata
  extends ClassDescriptor
{
  public BPPotentialOwnerMetadata()
  {
    // These are the same constructor arguments as the BPELAssignmentFromExpression descriptor;
    // only the backing class and type name differ.
    super(Task2.class, "BPPotentialOwner", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
    setDisplayName("Owner");
    // resource and resourceAssignmentExpression each name one target type, with codes 9 and 10;
    // parameterBindings uses 7.
    addAttribute(new ReferenceDefinition("resource", 9, new String[] { "BPResource" }));
    addAttribute(new ReferenceDefinition("parameterBindings", 7, new String[] { "BPResourceParameterBinding" }));
    addAttribute(new ReferenceDefinition("resourceAssignmentExpression", 10, new String[] { "BPResourceAssignmentExpression" }));
    // From here the list matches the shared block in the other descriptors, in order and in codes.
    addAttribute(new AttributeDefinition("qualityScore", 5));
    addAttribute(new AttributeDefinition("qualityReason", 14));
    addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
    addAttribute(new AttributeDefinition("documentation", 16));
    addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
    addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
    addAttribute(new AttributeDefinition("transitFrom", 14));
    addAttribute(new AttributeDefinition("transitTo", 14));
    addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
    addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
    addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
    addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
    addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
    addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
    addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
    addAttribute(new AttributeDefinition("pmAuthor", 14));
    addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
    addAttribute(new AttributeDefinition("pmLastModified", 14));
    addAttribute(new AttributeDefinition("userID", 14));
    // This is the last entry; no type-specific attribute follows, unlike the Expression
    // descriptor.
    addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
  }
}
