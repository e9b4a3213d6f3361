package app.model;

/**
 * Describes the BrainstormNoteTag metaclass, filed under the Tag category, with
 * BrainstormNoteTagElement as its instance class.
 */
public class BrainstormNoteTagMetaclass extends ClassDescriptor {
    public BrainstormNoteTagMetaclass() {
        // Unlike XSDChoice, both name arrays are empty and the flag after the class name is false.
        super(BrainstormNoteTagElement.class, "BrainstormNoteTag", false, 0, new String[] {  }, 0, false, new String[] {  }, new String[] {  }, false, false, true, false);
        setCategory("Tag");
        // Starts at qualityScore: no import, stereotypes or taggedValues properties are registered
        // here.
        addProperty(new AttributeDefinition("qualityScore", 5));
        addProperty(new AttributeDefinition("qualityReason", 14));
        addProperty(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        addProperty(new AttributeDefinition("documentation", 16));
        addProperty(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        addProperty(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        addProperty(new AttributeDefinition("transitFrom", 14));
        addProperty(new AttributeDefinition("transitTo", 14));
        addProperty(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        addProperty(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        addProperty(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        addProperty(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        addProperty(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        addProperty(new AttributeDefinition("pmAuthor", 14));
        addProperty(new AttributeDefinition("pmCreateDateTime", 14));
        addProperty(new AttributeDefinition("pmLastModified", 14));
        addProperty(new AttributeDefinition("userID", 14));
        addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
        // realizeTo is the one property not shared with XSDChoice; it references StringValue
        // entries.
        addProperty(new ReferenceDefinition("realizeTo", 7, new String[] { "StringValue" }));
    }
}
