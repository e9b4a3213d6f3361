package app.model;

/**
 * Descriptor for the "BPMessage" type. It maps the type to ProcessMessage and lists its attribute
 * and reference definitions.
 */
public class BPMessageDescriptor extends ClassDescriptor
{
    public BPMessageDescriptor() {
        super(ProcessMessage.class, "BPMessage", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        // The tag name "Message" differs from the type name "BPMessage".
        this.setTagName("Message");
        this.addDefinition(new AttributeDefinition("qualityScore", 5));
        this.addDefinition(new AttributeDefinition("qualityReason", 14));
        // Each reference definition lists the element type names it may point to.
        this.addDefinition(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        this.addDefinition(new AttributeDefinition("documentation", 16));
        this.addDefinition(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        this.addDefinition(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        this.addDefinition(new AttributeDefinition("transitFrom", 14));
        this.addDefinition(new AttributeDefinition("transitTo", 14));
        this.addDefinition(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        this.addDefinition(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        this.addDefinition(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        this.addDefinition(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        this.addDefinition(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        this.addDefinition(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        this.addDefinition(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        this.addDefinition(new AttributeDefinition("pmAuthor", 14));
        this.addDefinition(new AttributeDefinition("pmCreateDateTime", 14));
        this.addDefinition(new AttributeDefinition("pmLastModified", 14));
        this.addDefinition(new AttributeDefinition("userID", 14));
        this.addDefinition(new AttributeDefinition("userIDLastNumericValue", 5));
        // parts points to BPELPart elements, and properties points to BPProperty elements.
        this.addDefinition(new ReferenceDefinition("parts", 6, new String[] { "BPELPart" }));
        this.addDefinition(new ReferenceDefinition("properties", 7, new String[] { "BPProperty" }));
        // from and to both point to BPParticipant.
        this.addDefinition(new ReferenceDefinition("from", 9, new String[] { "BPParticipant" }));
        this.addDefinition(new ReferenceDefinition("to", 9, new String[] { "BPParticipant" }));
        // structure points to a BPItemDefinition, like itemSubject on BPDataStore.
        this.addDefinition(new ReferenceDefinition("structure", 10, new String[] { "BPItemDefinition" }));
        this.addDefinition(new AttributeDefinition("type", 5));
    }
}
