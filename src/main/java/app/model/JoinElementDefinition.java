/*
 * Describes the "Join" element type. The constructor passes UmlElementProperties.class and the
 * name "Join", with flags and empty arrays, to ClassDescriptor, sets an empty display name, and
 * adds attribute and reference definitions for visibility, stereotypes, tagged values, quality,
 * documentation, annotations and project-management metadata.
 */
package app.model;

public class JoinElementDefinition extends ClassDescriptor {

   public JoinElementDefinition() {
     // The booleans, integers and arrays are positional and their meaning is set by
     // ClassDescriptor, so their order must be kept.
     super(UmlElementProperties.class, "Join",
                   false, 0, new String[]{},
                   0, false,
                   new String[]{}, new String[]{}, false, true, true, false);


      setDisplayName("");

   // Each definition's second argument is an integer code passed unchanged to its constructor.
   // Fields of one group share a code, such as the 9 used by every pm reference.
   addAttribute(new EnumPropertyDef("visibility", 18,
                                 Visibility.VALUES));

   // This is the only reference definition here that passes null instead of an array of type
   // names.
   addAttribute(new ReferenceDefinition("stereotypes", 8, null));

   addAttribute(new ReferenceDefinition("taggedValues", 10,
                                 new String[]{"TaggedValueContainer"}));

   addAttribute(new AttributeDefinition("qualityScore", 5));
   addAttribute(new AttributeDefinition("qualityReason", 14));

      // UmlDocumentation
   addAttribute(new ReferenceDefinition("comments", 7,
                                 new String[]{"Comment"}));

   addAttribute(new AttributeDefinition("documentation", 16));

      // Annotation
   addAttribute(new ReferenceDefinition("voices", 7,
                                 new String[]{"Voice"}));

   addAttribute(new ReferenceDefinition("references", 7,
                                 new String[]{"Reference"}));


      // Metadata
   addAttribute(new AttributeDefinition("transitFrom", 14));
   addAttribute(new AttributeDefinition("transitTo", 14));
   // Each pm reference passes a one-element array whose type name matches the field name, for
   // example pmStatus with "PMStatus".
   addAttribute(new ReferenceDefinition("pmStatus", 9,
                                 new String[]{"PMStatus"}));
   addAttribute(new ReferenceDefinition("pmDifficulty", 9,
                                 new String[]{"PMDifficulty"}));
   addAttribute(new ReferenceDefinition("pmPriority", 9,
                                 new String[]{"PMPriority"}));
   addAttribute(new ReferenceDefinition("pmVersion", 9,
                                 new String[]{"PMVersion"}));
   addAttribute(new ReferenceDefinition("pmIteration", 9,
                                 new String[]{"PMIteration"}));
   addAttribute(new ReferenceDefinition("pmPhase", 9,
                                 new String[]{"PMPhase"}));
   addAttribute(new ReferenceDefinition("pmDiscipline", 9,
                                 new String[]{"PMDiscipline"}));
   addAttribute(new AttributeDefinition("pmAuthor", 14));
   addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
   addAttribute(new AttributeDefinition("pmLastModified", 14));
   addAttribute(new AttributeDefinition("userID", 14));
   addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));


   }

}
