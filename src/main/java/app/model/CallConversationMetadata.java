package app.model;

/**
 * Descriptor for the CallConversation type. It lists each attribute and reference name with its
 * allowed target type names.
 */
public class CallConversationMetadata
  extends ClassDescriptor
{
  public CallConversationMetadata()
  {
    // ModelEdge is the implementing class. Compared with BPPotentialOwnerMetadata, only the sixth
    // and eleventh arguments differ.
    super(ModelEdge.class, "CallConversation", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
    setDefaultName("Call");
    // Passes null instead of a type list, unlike every other reference here.
    addReference(new ReferenceDefinition("checkListItems", 10, new String[] { "CheckListItemContainer" }));
    addReference(new ReferenceDefinition("stereotypes", 8, null));
    addReference(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
    // The run from qualityScore to userIDLastNumericValue is identical in every descriptor
    // alongside, and its names equal the key constants in ModelElementProperties2. Keep all copies
    // in step.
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
    addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    // calledElement accepts either of two target type names.
    addReference(new ReferenceDefinition("calledElement", 9, new String[] { "SubConversation", "ConversationCommunication" }));
    addReference(new ReferenceDefinition("conversationLink", 9, new String[] { "ConversationLink" }));
    // Type-specific references come after the shared block.
    addReference(new ReferenceDefinition("participantAssociations", 7, new String[] { "BPParticipantAssociation" }));
  }
}
