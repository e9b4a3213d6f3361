package app.model;

/**
 * Metaclass for complex gateways: the common process element properties plus gates and the
 * incoming and outgoing conditions.
 */
public class ComplexGatewayModel extends BaseMetaclass {

    public ComplexGatewayModel(){

        // Apart from the class and name, these positional arguments match CommentModel's.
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

        // CommentModel sets an empty subtype instead.
        setSubtype("Complex");

        // Each shared key is paired with the same numeric code here as in CommentModel; keeping
        // them matched keeps both metaclasses consistent.
        AttributeDefinition qualityScore = new AttributeDefinition(ProcessElement9.QUALITY_SCORE,
                5);

        addProperty(qualityScore);

        AttributeDefinition qualityReason = new AttributeDefinition(ProcessElement9.QUALITY_REASON,
                14);

        addProperty(qualityReason);

        // A collection property lists the element type names it accepts, here "Comment".
        CollectionProperty comments = new CollectionProperty(ProcessElement9.COMMENTS,
                7,
                new String[]{ "Comment" });

        addProperty(comments);

        AttributeDefinition documentation = new AttributeDefinition(ProcessElement9.DOCUMENTATION,
                16);

        addProperty(documentation);

        CollectionProperty voices = new CollectionProperty(ProcessElement9.VOICES,
                7,
                new String[]{ "Voice" });

        addProperty(voices);

        CollectionProperty references = new CollectionProperty(ProcessElement9.REFERENCES,
                7,
                new String[]{ "Reference" });

        addProperty(references);

        AttributeDefinition transitFrom = new AttributeDefinition(ProcessElement9.TRANSIT_FROM,
                14);

        addProperty(transitFrom);

        AttributeDefinition transitTo = new AttributeDefinition(ProcessElement9.TRANSIT_TO,
                14);

        addProperty(transitTo);

        // Each PM property accepts a single element type of the matching name, for example
        // "PMStatus".
        CollectionProperty techStatus = new CollectionProperty(ProcessElement9.PM_STATUS,
                9,
                new String[]{ "PMStatus" });

        addProperty(techStatus);

        CollectionProperty techDifficulty = new CollectionProperty(ProcessElement9.PM_DIFFICULTY,
                9,
                new String[]{ "PMDifficulty" });

        addProperty(techDifficulty);

        CollectionProperty techPriority = new CollectionProperty(ProcessElement9.PM_PRIORITY,
                9,
                new String[]{ "PMPriority" });

        addProperty(techPriority);

        CollectionProperty techVersion = new CollectionProperty(ProcessElement9.PM_VERSION,
                9,
                new String[]{ "PMVersion" });

        addProperty(techVersion);

        CollectionProperty techIteration = new CollectionProperty(ProcessElement9.PM_ITERATION,
                9,
                new String[]{ "PMIteration" });

        addProperty(techIteration);

        CollectionProperty techPhase = new CollectionProperty(ProcessElement9.PM_PHASE,
                9,
                new String[]{ "PMPhase" });

        addProperty(techPhase);

        CollectionProperty techDiscipline = new CollectionProperty(ProcessElement9.PM_DISCIPLINE,
                9,
                new String[]{ "PMDiscipline" });

        addProperty(techDiscipline);

        AttributeDefinition techAuthor = new AttributeDefinition(ProcessElement9.PM_AUTHOR,
                14);

        addProperty(techAuthor);

        addProperty(new AttributeDefinition(ProcessElement9.PM_CREATE_DATE_TIME, 14));

        addProperty(new AttributeDefinition(ProcessElement9.PM_LAST_MODIFIED, 14));

        AttributeDefinition userID = new AttributeDefinition(ProcessElement9.USER_ID,
                14);

        addProperty(userID);

        addProperty(new AttributeDefinition(ProcessElement9.USER_ID_LAST_NUMERIC_VALUE, 5));

        // Gates and both conditions are gateway-only and use plain string keys that are not
        // constants in ProcessElement9.
        CollectionProperty gates = new CollectionProperty("gates",
                7,
                new String[]{ "BPGate" });

        addProperty(gates);

        addProperty(new AttributeDefinition("incomingCondition", 14));

        addProperty(new AttributeDefinition("outgoingCondition", 14));

    }

}
