/*
 * Registers metadata for EscalationTriggerElement under the name "BPEscalationTrigger", displayed
 * as "Escalation", and declares its attributes in order. These are quality, comment, documentation
 * and reference fields, the pm fields, a user id with its last numeric value, and then the
 * escalation-specific fields. Plain values are added as AttributeDescriptor, and references as
 * ReferenceDefinition, each listing the element type names it may point to.
 */
package app.model;

public class EscalationTriggerInfo extends ClassDescriptor
{
   public EscalationTriggerInfo()
   {
      // The flags and counts are passed by position, and their meaning is defined by the
      // ClassDescriptor constructor, so editing one requires checking that parameter order.
      super( EscalationTriggerElement.class,
            "BPEscalationTrigger",
            false,
            0,
            new String[0],
            1,
            false,
            new String[0],
            new String[0],
            false, false, true, false );
      setDisplayName("Escalation");

      addAttribute(new AttributeDescriptor("qualityScore", 5));
      addAttribute(new AttributeDescriptor("qualityReason", 14));
      addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
      addAttribute(new AttributeDescriptor("documentation", 16));
      addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
      addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
      addAttribute(new AttributeDescriptor("transitFrom", 14));
      addAttribute(new AttributeDescriptor("transitTo", 14));
      addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
      addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
      addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
      addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
      addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
      addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
      addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
      addAttribute(new AttributeDescriptor("pmAuthor", 14));
      addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
      addAttribute(new AttributeDescriptor("pmLastModified", 14));

      // userID is the property that the duplicate-id fix action in this package rewrites with a
      // newly assigned number.
      addAttribute(new AttributeDescriptor("userID", 14));
      addAttribute( new AttributeDescriptor( "userIDLastNumericValue", 5 ) );

      addAttribute( new AttributeDescriptor( "cancelActivity", 1 ) );
      addAttribute( new AttributeDescriptor( "escalationCode", 14 ) );
      addAttribute( new AttributeDescriptor( "interrupting", 1 ) );
      addAttribute( new AttributeDescriptor( "triggerType", 5 ) );
   }
}
