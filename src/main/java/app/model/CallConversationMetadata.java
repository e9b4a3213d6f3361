/*
 * Describes CallConversation, backed by ModelEdge and shown as Call. It adds checklist, stereotype
 * and tagged-value references ahead of the shared quality, documentation, project-management and
 * user-id block. It then ends with references to the called element, its conversation link and
 * participant associations.
 */
package app.model;

public class CallConversationMetadata
  extends ClassDescriptor
{
  public CallConversationMetadata()
  {
    // Unlike the Expression and Owner descriptors, the sixth argument is 0 instead of 1 and the
    // eleventh is true instead of false.
    super(ModelEdge.class, "CallConversation", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
    setDisplayName("Call");
    // checkListItems and taggedValues use code 10, each naming one container type.
    addAttribute(new ReferenceDefinition("checkListItems", 10, new String[] { "CheckListItemContainer" }));
    // This is the only reference in this descriptor given null rather than an array of target type
    // names.
    addAttribute(new ReferenceDefinition("stereotypes", 8, null));
    addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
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
    addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    // calledElement may point to either of two types, SubConversation or
    // ConversationCommunication.
    addAttribute(new ReferenceDefinition("calledElement", 9, new String[] { "SubConversation", "ConversationCommunication" }));
    addAttribute(new ReferenceDefinition("conversationLink", 9, new String[] { "ConversationLink" }));
    // participantAssociations uses code 7, the same as comments, voices and references.
    addAttribute(new ReferenceDefinition("participantAssociations", 7, new String[] { "BPParticipantAssociation" }));
  }
}
