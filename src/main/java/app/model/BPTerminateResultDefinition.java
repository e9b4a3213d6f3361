/*
 * Builds the descriptor for the model type named "BPTerminateResult", bound to WorkItem13 and
 * shown as "Terminate", by registering its properties one after another in the constructor. Plain
 * values use AttributeDefinition, and links to other model types use ReferenceDefinition together
 * with the type names they accept.
 */
package app.model;

public class BPTerminateResultDefinition extends ClassDescriptor {
   public BPTerminateResultDefinition() {
      super(WorkItem13.class, "BPTerminateResult", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
      this.setDisplayName("Terminate");
      this.addAttribute(new AttributeDefinition("qualityScore", 5));
      this.addAttribute(new AttributeDefinition("qualityReason", 14));
      // Each ReferenceDefinition lists the type names it accepts; comments, voices and references
      // each accept exactly one.
      this.addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
      this.addAttribute(new AttributeDefinition("documentation", 16));
      this.addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
      this.addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
      this.addAttribute(new AttributeDefinition("transitFrom", 14));
      this.addAttribute(new AttributeDefinition("transitTo", 14));
      // The seven pm* references each accept a single matching type name, such as "PMStatus" here.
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
      // The name is spelled "userID", matching USER_ID_NAME in the definition interfaces, not the
      // userId spelling of their accessors.
      this.addAttribute(new AttributeDefinition("userID", 14));
      this.addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
   }
}
