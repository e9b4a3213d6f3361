/*
 * Describes the "EventTypeCall" element kind backed by CallRecord. It passes fixed settings to the
 * ClassDescriptor constructor, sets the display name "Call", then registers one attribute or
 * reference definition per property. The properties follow the name constants of
 * ElementProperties18 in the same order, with operation added last.
 */
package app.model;

public class CallEventType extends ClassDescriptor {
    public CallEventType() {
        super(CallRecord.class, "EventTypeCall", false, 0,
              new String[0], 1, false, new String[0], new String[0],
              false, false, true, false);
        setDisplayName("Call");
        // Plain attributes here use code 5, 14 or 16: qualityScore and userIDLastNumericValue
        // share 5, and documentation alone uses 16.
        this.addAttribute(new AttributeDefinition("qualityScore", 5));
        this.addAttribute(new AttributeDefinition("qualityReason", 14));
        // Each ReferenceDefinition names exactly one target type in its array; comments, voices
        // and references use code 7, while the pm lookups and operation use 9.
        this.addAttribute(new ReferenceDefinition("comments", 7,
                                                  new String[] { "Comment" }));
        this.addAttribute(new AttributeDefinition("documentation", 16));
        this.addAttribute(new ReferenceDefinition("voices", 7,
                                                  new String[] { "Voice" }));
        this.addAttribute(new ReferenceDefinition("references", 7,
                                                  new String[] { "Reference" }));
        this.addAttribute(new AttributeDefinition("transitFrom", 14));
        this.addAttribute(new AttributeDefinition("transitTo", 14));
        this.addAttribute(new ReferenceDefinition("pmStatus", 9,
                                                  new String[] { "PMStatus" }));
        this.addAttribute(new ReferenceDefinition("pmDifficulty", 9,
                                                  new String[] { "PMDifficulty" }));
        this.addAttribute(new ReferenceDefinition("pmPriority", 9,
                                                  new String[] { "PMPriority" }));
        this.addAttribute(new ReferenceDefinition("pmVersion", 9,
                                                  new String[] { "PMVersion" }));
        this.addAttribute(new ReferenceDefinition("pmIteration", 9,
                                                  new String[] { "PMIteration" }));
        this.addAttribute(new ReferenceDefinition("pmPhase", 9,
                                                  new String[] { "PMPhase" }));
        this.addAttribute(new ReferenceDefinition("pmDiscipline", 9,
                                                  new String[] { "PMDiscipline" }));
        // pmAuthor through userID are all plain attributes with code 14.
        this.addAttribute(new AttributeDefinition("pmAuthor", 14));
        this.addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        this.addAttribute(new AttributeDefinition("pmLastModified", 14));
        this.addAttribute(new AttributeDefinition("userID", 14));
        this.addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        // This is the only definition here with no matching name constant in ElementProperties18.
        this.addAttribute(new ReferenceDefinition("operation", 9,
                                                  new String[] { "Operation" }));
    }
}
