/*
 * Describes the "BPSignalTrigger" model type for SignalTriggerImpl, shown as "Signal". The
 * constructor passes fixed flags, counts and empty name arrays to ClassDescriptor. It then
 * registers its attributes in order: first the quality, comment, documentation, voice, reference,
 * transit, PM and user-ID properties, then a properties reference and three trigger fields.
 */
package app.model;

public class SignalTriggerDefinition extends ClassDescriptor {
   public SignalTriggerDefinition() {
      super(SignalTriggerImpl.class, "BPSignalTrigger", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
      this.setDisplayName("Signal");
      // Entries that share a code: qualityScore, userIDLastNumericValue and triggerType use 5; the
      // string-valued text fields use 14; documentation alone uses 16; the last two flags use 1.
      this.addAttribute(new AttributeDefinition("qualityScore", 5));
      this.addAttribute(new AttributeDefinition("qualityReason", 14));
      // Reference entries also list their allowed target type names. Comments, voices, references
      // and properties share code 7, while the seven PM references share 9.
      this.addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
      this.addAttribute(new AttributeDefinition("documentation", 16));
      this.addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
      this.addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
      this.addAttribute(new AttributeDefinition("transitFrom", 14));
      this.addAttribute(new AttributeDefinition("transitTo", 14));
      this.addAttribute(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
      this.addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
      this.addAttribute(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
      this.addAttribute(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
      this.addAttribute(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
      this.addAttribute(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
      this.addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
      this.addAttribute(new AttributeDefinition("pmAuthor", 14));
      this.addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
      this.addAttribute(new AttributeDefinition("pmLastModified", 14));
      this.addAttribute(new AttributeDefinition("userID", 14));
      this.addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
      // The entries before this one follow the constants of ElementPropertyNamesBase in the same
      // order; this one and those after it belong to this type only.
      this.addAttribute(new ReferenceDefinition("properties", 7, new String[]{"BPProperty"}));
      this.addAttribute(new AttributeDefinition("triggerType", 5));
      this.addAttribute(new AttributeDefinition("interrupting", 1));
      this.addAttribute(new AttributeDefinition("cancelActivity", 1));
   }
}
