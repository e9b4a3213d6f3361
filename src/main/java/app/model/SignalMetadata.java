package app.model;

public class SignalMetadata extends ClassDescriptor
{
    public SignalMetadata() {
        // The constructor arguments differ from JunctionPointMetadata's only in the third
        // argument, the string array and the twelfth argument. Keep positions aligned with
        // ClassDescriptor.
        super(SignalElement.class, "Signal", true, 0, new String[] { "Operation", "Attribute" }, 0, false, new String[0], new String[0], false, true, false, false);
        // The type name must match the name passed to the superclass.
        setTypeName("Signal");
        addProperty(new EnumPropertyDef("visibility", 18, Visibility.VALUES));
        addProperty(new AttributeDefinition("abstract", 1));
        addProperty(new AttributeDefinition("leaf", 1));
        addProperty(new AttributeDefinition("root", 1));
        // stereotypes is the only reference without an allowed type list; it passes null.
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
        // Each pm reference accepts one type only, for example pmStatus accepts only PMStatus.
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
