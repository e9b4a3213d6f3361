package app.model;

/**
 * Describes "BPEscalationTrigger" elements, placed in the "Escalation" group.
 */
public class EscalationTriggerInfo extends ClassDescriptor
{
   public EscalationTriggerInfo()
   {
      // Positional arguments are passed straight to ClassDescriptor and must keep its parameter
      // order.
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
      setGroup("Escalation");

      add(new AttributeDescriptor("qualityScore", 5));
      add(new AttributeDescriptor("qualityReason", 14));
      // Each reference definition lists the type names it accepts, for example only "Comment" for
      // comments.
      add(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
      add(new AttributeDescriptor("documentation", 16));
      add(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
      add(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
      add(new AttributeDescriptor("transitFrom", 14));
      add(new AttributeDescriptor("transitTo", 14));
      add(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
      add(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
      add(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
      add(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
      add(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
      add(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
      add(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
      add(new AttributeDescriptor("pmAuthor", 14));
      add(new AttributeDescriptor("pmCreateDateTime", 14));
      add(new AttributeDescriptor("pmLastModified", 14));

      // userID is the property that assignUserId overwrites when a duplicate id is renumbered.
      add(new AttributeDescriptor("userID", 14));
      add( new AttributeDescriptor( "userIDLastNumericValue", 5 ) );

      // Trigger-specific attributes follow the shared ones.
      add( new AttributeDescriptor( "cancelActivity", 1 ) );
      add( new AttributeDescriptor( "escalationCode", 14 ) );
      add( new AttributeDescriptor( "interrupting", 1 ) );
      add( new AttributeDescriptor( "triggerType", 5 ) );
   }
}
