package app.model;

/**
 * Descriptor for "Join" elements. Registers visibility, documentation, annotation and project
 * metadata properties in this order.
 */
public class JoinElementDefinition extends ClassDescriptor {

   public JoinElementDefinition() {
     super(UmlElementProperties.class, "Join",
                   false, 0, new String[]{},
                   0, false,
                   new String[]{}, new String[]{}, false, true, true, false);


      setNamePrefix("");

   // The allowed values are taken from Visibility.VALUES.
   addDefinition(new EnumPropertyDef("visibility", 18,
                                 Visibility.VALUES));

   // stereotypes passes null where other references pass a list of allowed type names.
   addDefinition(new ReferenceDefinition("stereotypes", 8, null));

   addDefinition(new ReferenceDefinition("taggedValues", 10,
                                 new String[]{"TaggedValueContainer"}));

   addDefinition(new AttributeDefinition("qualityScore", 5));
   addDefinition(new AttributeDefinition("qualityReason", 14));

      // UmlDocumentation
   addDefinition(new ReferenceDefinition("comments", 7,
                                 new String[]{"Comment"}));

   addDefinition(new AttributeDefinition("documentation", 16));

      // Annotation
   addDefinition(new ReferenceDefinition("voices", 7,
                                 new String[]{"Voice"}));

   addDefinition(new ReferenceDefinition("references", 7,
                                 new String[]{"Reference"}));


      // Metadata
   addDefinition(new AttributeDefinition("transitFrom", 14));
   addDefinition(new AttributeDefinition("transitTo", 14));
   addDefinition(new ReferenceDefinition("pmStatus", 9,
                                 new String[]{"PMStatus"}));
   addDefinition(new ReferenceDefinition("pmDifficulty", 9,
                                 new String[]{"PMDifficulty"}));
   addDefinition(new ReferenceDefinition("pmPriority", 9,
                                 new String[]{"PMPriority"}));
   addDefinition(new ReferenceDefinition("pmVersion", 9,
                                 new String[]{"PMVersion"}));
   addDefinition(new ReferenceDefinition("pmIteration", 9,
                                 new String[]{"PMIteration"}));
   addDefinition(new ReferenceDefinition("pmPhase", 9,
                                 new String[]{"PMPhase"}));
   addDefinition(new ReferenceDefinition("pmDiscipline", 9,
                                 new String[]{"PMDiscipline"}));
   addDefinition(new AttributeDefinition("pmAuthor", 14));
   addDefinition(new AttributeDefinition("pmCreateDateTime", 14));
   addDefinition(new AttributeDefinition("pmLastModified", 14));
   addDefinition(new AttributeDefinition("userID", 14));
   addDefinition(new AttributeDefinition("userIDLastNumericValue", 5));


   }

}
