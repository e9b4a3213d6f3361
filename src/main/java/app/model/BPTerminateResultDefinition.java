package app.model;

/**
 * Descriptor for the BPTerminateResult type, backed by WorkItem13.
 */
public class BPTerminateResultDefinition extends ClassDescriptor {
   public BPTerminateResultDefinition() {
      super(WorkItem13.class, "BPTerminateResult", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
      this.setDisplayName("Terminate");
      // Property names must stay identical to the *_NAME constants in the model interfaces,
      // because both refer to the same property.
      this.addProperty(new AttributeDefinition("qualityScore", 5));
      this.addProperty(new AttributeDefinition("qualityReason", 14));
      // A reference property names the type it accepts in the string array.
      this.addProperty(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
      this.addProperty(new AttributeDefinition("documentation", 16));
      this.addProperty(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
      this.addProperty(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
      this.addProperty(new AttributeDefinition("transitFrom", 14));
      this.addProperty(new AttributeDefinition("transitTo", 14));
      this.addProperty(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
      this.addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
      this.addProperty(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
      this.addProperty(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
      this.addProperty(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
      this.addProperty(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
      this.addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
      this.addProperty(new AttributeDefinition("pmAuthor", 14));
      this.addProperty(new AttributeDefinition("pmCreateDateTime", 14));
      this.addProperty(new AttributeDefinition("pmLastModified", 14));
      this.addProperty(new AttributeDefinition("userID", 14));
      this.addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
   }
}
