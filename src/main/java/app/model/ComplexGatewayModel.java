/*
 * Describes the BPGatewayComplex element type for ProcessTask instances. The constructor passes
 * the class, the type name and a positional run of flags and empty arrays to ClassDescriptor, then
 * registers the attributes in call order. It first registers the common quality, documentation,
 * reference and project-management keys taken from ProcessElement9. After those come the gateway's
 * own gates collection and two condition keys.
 */
package app.model;

public class ComplexGatewayModel extends ClassDescriptor {

    public ComplexGatewayModel(){

        // ProcessTask is the runtime class behind the BPGatewayComplex type name. The booleans and
        // empty arrays after it must stay in the order the ClassDescriptor constructor expects.
        super(ProcessTask.class,
              "BPGatewayComplex",
              false,
              0,
              new String[]{},
              1,
              false,
              new String[]{},
              new String[]{},
              false, false, true, false);

        // The display name is shorter than the type name; the type name, not this one, is the
        // descriptor's identifying string.
        setDisplayName("Complex");

        AttributeDefinition qualityScore = new AttributeDefinition(ProcessElement9.QUALITY_SCORE,
                5);

        addAttribute(qualityScore);

        AttributeDefinition qualityReason = new AttributeDefinition(ProcessElement9.QUALITY_REASON,
                14);

        addAttribute(qualityReason);

        CollectionProperty comments = new CollectionProperty(ProcessElement9.COMMENTS,
                7,
                new String[]{ "Comment" });

        addAttribute(comments);

        AttributeDefinition documentation = new AttributeDefinition(ProcessElement9.DOCUMENTATION,
                16);

        addAttribute(documentation);

        CollectionProperty voices = new CollectionProperty(ProcessElement9.VOICES,
                7,
                new String[]{ "Voice" });

        addAttribute(voices);

        CollectionProperty references = new CollectionProperty(ProcessElement9.REFERENCES,
                7,
                new String[]{ "Reference" });

        addAttribute(references);

        AttributeDefinition transitFrom = new AttributeDefinition(ProcessElement9.TRANSIT_FROM,
                14);

        addAttribute(transitFrom);

        AttributeDefinition transitTo = new AttributeDefinition(ProcessElement9.TRANSIT_TO,
                14);

        addAttribute(transitTo);

        // Every project-management collection accepts only the single element type named in its
        // array, and all of them use one numeric kind.
        CollectionProperty techStatus = new CollectionProperty(ProcessElement9.PM_STATUS,
                9,
                new String[]{ "PMStatus" });

        addAttribute(techStatus);

        CollectionProperty techDifficulty = new CollectionProperty(ProcessElement9.PM_DIFFICULTY,
                9,
                new String[]{ "PMDifficulty" });

        addAttribute(techDifficulty);

        CollectionProperty techPriority = new CollectionProperty(ProcessElement9.PM_PRIORITY,
                9,
                new String[]{ "PMPriority" });

        addAttribute(techPriority);

        CollectionProperty techVersion = new CollectionProperty(ProcessElement9.PM_VERSION,
                9,
                new String[]{ "PMVersion" });

        addAttribute(techVersion);

        CollectionProperty techIteration = new CollectionProperty(ProcessElement9.PM_ITERATION,
                9,
                new String[]{ "PMIteration" });

        addAttribute(techIteration);

        CollectionProperty techPhase = new CollectionProperty(ProcessElement9.PM_PHASE,
                9,
                new String[]{ "PMPhase" });

        addAttribute(techPhase);

        CollectionProperty techDiscipline = new CollectionProperty(ProcessElement9.PM_DISCIPLINE,
                9,
                new String[]{ "PMDiscipline" });

        addAttribute(techDiscipline);

        AttributeDefinition techAuthor = new AttributeDefinition(ProcessElement9.PM_AUTHOR,
                14);

        addAttribute(techAuthor);

        addAttribute(new AttributeDefinition(ProcessElement9.PM_CREATE_DATE_TIME, 14));

        addAttribute(new AttributeDefinition(ProcessElement9.PM_LAST_MODIFIED, 14));

        AttributeDefinition userID = new AttributeDefinition(ProcessElement9.USER_ID,
                14);

        addAttribute(userID);

        // The last numeric value of the user ID uses the quality score's kind rather than the kind
        // used for the user ID.
        addAttribute(new AttributeDefinition(ProcessElement9.USER_ID_LAST_NUMERIC_VALUE, 5));

        // This is the first entry specific to this gateway type. Its collection accepts only
        // BPGate elements.
        CollectionProperty gates = new CollectionProperty("gates",
                7,
                new String[]{ "BPGate" });

        addAttribute(gates);

        // The incoming and outgoing conditions are literal keys rather than ProcessElement9
        // constants. Both use the same numeric kind as the author and user ID entries.
        addAttribute(new AttributeDefinition("incomingCondition", 14));

        addAttribute(new AttributeDefinition("outgoingCondition", 14));

    }

}
