/*
 * Describes the BrainstormNoteTag model type for BrainstormNoteTagElement. The constructor passes
 * fixed settings to ClassDescriptor, sets the display name to "Tag", and then registers each
 * attribute or reference by name and kind number; references also list their allowed target type
 * names. The names match property keys in ModelElementProperties14. Unlike XsdChoiceMetaclass, no
 * stereotypes, taggedValues or import entries are registered here.
 */
package app.model;

public class BrainstormNoteTagMetaclass extends ClassDescriptor {
    public BrainstormNoteTagMetaclass() {
        // All three String arrays are empty, whereas XsdChoiceMetaclass fills the first one with
        // eleven type names.
        super(BrainstormNoteTagElement.class, "BrainstormNoteTag", false, 0, new String[] {  }, 0, false, new String[] {  }, new String[] {  }, false, false, true, false);
        setDisplayName("Tag");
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
        // realizeTo, targeting StringValue, is registered only by this descriptor among those
        // shown.
        addAttribute(new ReferenceDefinition("realizeTo", 7, new String[] { "StringValue" }));
    }
}
