package app.model;

public class UIMenubarMetadata
  extends ClassDescriptor
{
  public UIMenubarMetadata()
  {
    super(IssueDocument.class, "UIMenubar", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
    setDefaultName("Menubar");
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
    addReference(new ReferenceDefinition("menuElements", 7, new String[] { "UIMenu" }));
  }
}
