package app.model;

public class ProgressBarDescriptor extends ClassDescriptor {
    public ProgressBarDescriptor() {
        super(DefaultLayoutSettings.class, "UIProgressBar", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        // The display name differs from the registered type name "UIProgressBar".
        setDisplayName("ProgressBar");
        // The property names up to userIDLastNumericValue repeat the keys declared in
        // ProgressBarSpec.
        this.addProperty(new AttributeDefinition("qualityScore", 5));
        this.addProperty(new AttributeDefinition("qualityReason", 14));
        // Each reference definition lists the type names its targets may have.
        this.addProperty(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        this.addProperty(new AttributeDefinition("documentation", 16));
        this.addProperty(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        this.addProperty(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        this.addProperty(new AttributeDefinition("transitFrom", 14));
        this.addProperty(new AttributeDefinition("transitTo", 14));
        this.addProperty(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        this.addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        this.addProperty(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        this.addProperty(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        this.addProperty(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        this.addProperty(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        this.addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        this.addProperty(new AttributeDefinition("pmAuthor", 14));
        this.addProperty(new AttributeDefinition("pmCreateDateTime", 14));
        this.addProperty(new AttributeDefinition("pmLastModified", 14));
        this.addProperty(new AttributeDefinition("userID", 14));
        this.addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
        // From orientation on, these properties have no matching key constant in ProgressBarSpec.
        this.addProperty(new AttributeDefinition("orientation", 5));
        this.addProperty(new AttributeDefinition("minimum", 5));
        this.addProperty(new AttributeDefinition("maximum", 5));
        this.addProperty(new AttributeDefinition("value", 5));
        this.addProperty(new AttributeDefinition("indeterminate", 1));
        this.addProperty(new AttributeDefinition("string", 14));
    }
}
