/*
 * Describes the BPMessage model type to the metamodel. The constructor binds the type to
 * ProcessMessage, sets the display name "Message" and registers its attributes through
 * addAttribute. Plain values use AttributeDefinition with a kind code, and links use
 * ReferenceDefinition with a kind code and target type names. The first block of attributes, from
 * qualityScore to userIDLastNumericValue, matches BPDataStoreDescriptor name for name and code for
 * code. The block after it holds the message-specific parts, properties, endpoints, structure and
 * type.
 */
package app.model;

public class BPMessageDescriptor extends ClassDescriptor
{
    public BPMessageDescriptor() {
        // The literal flags and empty name arrays are identical to those in BPDataStoreDescriptor;
        // only the model class and internal name differ.
        super(ProcessMessage.class, "BPMessage", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        this.setDisplayName("Message");
        this.addAttribute(new AttributeDefinition("qualityScore", 5));
        this.addAttribute(new AttributeDefinition("qualityReason", 14));
        this.addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        this.addAttribute(new AttributeDefinition("documentation", 16));
        this.addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        this.addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        this.addAttribute(new AttributeDefinition("transitFrom", 14));
        this.addAttribute(new AttributeDefinition("transitTo", 14));
        this.addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        this.addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        this.addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        this.addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        this.addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        this.addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        this.addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        this.addAttribute(new AttributeDefinition("pmAuthor", 14));
        this.addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        this.addAttribute(new AttributeDefinition("pmLastModified", 14));
        this.addAttribute(new AttributeDefinition("userID", 14));
        this.addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        // parts is the only attribute in either descriptor shown here registered with kind code 6.
        this.addAttribute(new ReferenceDefinition("parts", 6, new String[] { "BPELPart" }));
        this.addAttribute(new ReferenceDefinition("properties", 7, new String[] { "BPProperty" }));
        // from and to both name BPParticipant as their target type and use the same kind code.
        this.addAttribute(new ReferenceDefinition("from", 9, new String[] { "BPParticipant" }));
        this.addAttribute(new ReferenceDefinition("to", 9, new String[] { "BPParticipant" }));
        // structure targets BPItemDefinition with code 10, while BPDataStoreDescriptor points
        // itemSubject at the same type with code 9.
        this.addAttribute(new ReferenceDefinition("structure", 10, new String[] { "BPItemDefinition" }));
        this.addAttribute(new AttributeDefinition("type", 5));
    }
}
