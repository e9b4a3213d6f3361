/*
 * Describes the UIProgressBar element type: the constructor passes the settings class, type name
 * and flags to ClassDescriptor, sets a display name, then registers one definition per attribute.
 * Plain attributes pair a name with a numeric code, while references also list the element types
 * they may point to.
 */
package app.model;

public class ProgressBarDescriptor extends ClassDescriptor {
    public ProgressBarDescriptor() {
        // The empty String arrays and zero counts are passed by position, and their meaning lives
        // in ClassDescriptor.
        super(DefaultLayoutSettings.class, "UIProgressBar", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        // The shown name drops the UI prefix of the type name.
        setDisplayName("ProgressBar");
        // These names match the constants in ProgressBarSpec from qualityScore through
        // userIDLastNumericValue.
        this.addAttribute(new AttributeDefinition("qualityScore", 5));
        this.addAttribute(new AttributeDefinition("qualityReason", 14));
        // Comments, voices and references share code 7, while every pm reference below uses 9, and
        // each reference names one target type.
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
        // The last six attributes have no matching constants in ProgressBarSpec.
        this.addAttribute(new AttributeDefinition("orientation", 5));
        this.addAttribute(new AttributeDefinition("minimum", 5));
        this.addAttribute(new AttributeDefinition("maximum", 5));
        this.addAttribute(new AttributeDefinition("value", 5));
        this.addAttribute(new AttributeDefinition("indeterminate", 1));
        this.addAttribute(new AttributeDefinition("string", 14));
    }
}
