/*
 * Builds the metadata for link elements. It ties Link.class to the type name BPLinkResult, shows
 * it as Link, and registers each stored attribute by name: plain values through
 * AttributeDefinition, and references through ReferenceDefinition with the target type names each
 * one accepts.
 */
package app.model;

public class BPLinkResultDescriptor extends ClassDescriptor {
  public BPLinkResultDescriptor() {
    super(Link.class, "BPLinkResult", false, 0, new String[0], 1, false, new String[0],
        new String[0], false, false, true, false);

    // The display name is set separately from the type name passed to the superclass, so the two
    // can differ, as they do here.
    setDisplayName("Link");

    // These attribute names equal the key constants in BPLinkResultAccessor, so renaming one
    // requires the same change there.
    this.addAttribute(new AttributeDefinition("qualityScore", 5));
    this.addAttribute(new AttributeDefinition("qualityReason", 14));
    // Each ReferenceDefinition receives a one-element array naming the single type it accepts.
    this.addAttribute(new ReferenceDefinition("comments", 7,
        new String[]{"Comment"})); //$NON-NLS-1$
    this.addAttribute(new AttributeDefinition("documentation", 16));
    this.addAttribute(new ReferenceDefinition("voices", 7,
        new String[]{"Voice"})); //$NON-NLS-1$
    this.addAttribute(new ReferenceDefinition("references", 7,
        new String[]{"Reference"})); //$NON-NLS-1$
    this.addAttribute(new AttributeDefinition("transitFrom", 14));
    this.addAttribute(new AttributeDefinition("transitTo", 14));
    this.addAttribute(new ReferenceDefinition("pmStatus", 9,
        new String[]{"PMStatus"})); //$NON-NLS-1$
    this.addAttribute(new ReferenceDefinition("pmDifficulty", 9,
        new String[]{"PMDifficulty"})); //$NON-NLS-1$
    this.addAttribute(new ReferenceDefinition("pmPriority", 9,
        new String[]{"PMPriority"})); //$NON-NLS-1$
    this.addAttribute(new ReferenceDefinition("pmVersion", 9,
        new String[]{"PMVersion"})); //$NON-NLS-1$
    this.addAttribute(new ReferenceDefinition("pmIteration", 9,
        new String[]{"PMIteration"})); //$NON-NLS-1$
    this.addAttribute(new ReferenceDefinition("pmPhase", 9,
        new String[]{"PMPhase"})); //$NON-NLS-1$
    this.addAttribute(new ReferenceDefinition("pmDiscipline", 9,
        new String[]{"PMDiscipline"})); //$NON-NLS-1$
    this.addAttribute(new AttributeDefinition("pmAuthor", 14));
    this.addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
    this.addAttribute(new AttributeDefinition("pmLastModified", 14));
    this.addAttribute(new AttributeDefinition("userID", 14));
    this.addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    // processRef and linkId, the last two attributes registered, have no key constant in
    // BPLinkResultAccessor.
    this.addAttribute(new ReferenceDefinition("processRef", 9,
        new String[]{"BPSubProcess"})); //$NON-NLS-1$
    this.addAttribute(new AttributeDefinition("linkId", 14));
  }
}
