package app.model;

public class JunctionPointMetadata extends ClassDescriptor
{
    public JunctionPointMetadata() {
        // Compared with SignalMetadata, the third argument is false, the string array is empty and
        // the twelfth argument is true.
        super(JunctionPoint.class, "JunctionPoint", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        setTypeName("JunctionPoint");
        // pseudoKind is a plain attribute, stored with kind 14 like the other text attributes
        // here.
        addProperty(new AttributeDefinition("pseudoKind", 14));
        addProperty(new ReferenceDefinition("deferrableEvents", 10, new String[] { "DeferrableEventContainer" }));
        // entry, exit and doActivity each accept only Action nodes.
        addProperty(new ReferenceDefinition("entry", 10, new String[] { "Action" }));
        addProperty(new ReferenceDefinition("exit", 10, new String[] { "Action" }));
        addProperty(new ReferenceDefinition("doActivity", 10, new String[] { "Action" }));
        // From stereotypes to userIDLastNumericValue the names, kinds and order match
        // SignalMetadata exactly.
        addProperty(new ReferenceDefinition("stereotypes", 8, null));
        addProperty(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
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
    }
}
