package app.model;

public class BpReferenceSubProcessSchema extends ClassDescriptor {

   /**
    * Creates a new <code>BpReferenceSubProcessSchema</code> instance.
    */
   public BpReferenceSubProcessSchema() {
       // Registers ReferenceElement under the type name BPReferenceSubProcess, with both name
       // lists empty.
       super(ReferenceElement.class,
          "BPReferenceSubProcess",
          false,
          0,
          new String[0],
          1,
          false,
          new String[] {
          },
          new String[] {
          },
          false,
          false,
          true,
          false
       );

      // Declares Reference as the base type.
      setBaseType("Reference");

      // Add the attribute definitions
      addDefinition(new AttributeDefinition("qualityScore", 5));
      addDefinition(new AttributeDefinition("qualityReason", 14));

      // Each ReferenceDefinition names the target type it accepts; comments only take Comment.
      addDefinition(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));

      addDefinition(new AttributeDefinition("documentation", 16));

      addDefinition(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
      addDefinition(new ReferenceDefinition("references", 7, new String[] { "Reference" }));

      addDefinition(new AttributeDefinition("transitFrom", 14));
      addDefinition(new AttributeDefinition("transitTo", 14));
      // Each project management reference accepts just its matching PM type.
      addDefinition(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
      addDefinition(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
      addDefinition(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
      addDefinition(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
      addDefinition(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
      addDefinition(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
      addDefinition(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
      addDefinition(new AttributeDefinition("pmAuthor", 14));
      addDefinition(new AttributeDefinition("pmCreateDateTime", 14));
      addDefinition(new AttributeDefinition("pmLastModified", 14));
      addDefinition(new AttributeDefinition("userID", 14));
      addDefinition(new AttributeDefinition("userIDLastNumericValue", 5));
      // subProcessRef accepts only BPSubProcess targets.
      addDefinition(new ReferenceDefinition("subProcessRef", 9, new String[] { "BPSubProcess" }));
   } // end constructor
} // end class BpReferenceSubProcessSchema
