package app.model;

/**
 * The metaclass for the EPC Function element.
 */


public class EpcFunctionMetaclass extends ClassDescriptor
{

    /**
     * "EPCDiagram" appears in both string lists, so this element is tied to that one diagram kind.
     * The role names below must match the keys in ModelElementKeys.
     */
    public EpcFunctionMetaclass()
    {
        super(
            FunctionElement2.class,
            "EPCFunction",
            true,
            0,
            new String[0],
            0,
            true,
            new String[]{"EPCDiagram"},
            new String[]{"EPCDiagram"},
            false,
            true,
            true,
            false);

        setActionText("Function");

        // The stereotypes role has a null type list, unlike taggedValues, which names its
        // container type.
        addRole(new ReferenceDefinition(
            "stereotypes",
            8,
            null));
        addRole(new ReferenceDefinition(
            "taggedValues",
            10,
            new String[]{"TaggedValueContainer"}));

        addRole(new AttributeDefinition("qualityScore", 5));
        addRole(new AttributeDefinition("qualityReason", 14));
        addRole(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
        addRole(new AttributeDefinition("documentation", 16));

        //associations
        addRole(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
        addRole(new ReferenceDefinition(
            "references",
            7,
            new String[]{"Reference"}));

        // Transit roles are stored under "transitFrom" and "transitTo", the same strings as
        // transitFromKey and transitToKey.
        addRole(new AttributeDefinition("transitFrom", 14));
        addRole(new AttributeDefinition("transitTo", 14));

        // Each pm reference role lists exactly one allowed target type.
        addRole(new ReferenceDefinition("pmStatus", 9,
                            new String[]{"PMStatus"}));

        addRole(new ReferenceDefinition("pmDifficulty", 9,
                            new String[]{"PMDifficulty"}));

        addRole(new ReferenceDefinition("pmPriority", 9,
                            new String[]{"PMPriority"}));

        addRole(new ReferenceDefinition("pmVersion", 9,
                            new String[]{"PMVersion"}));

        addRole(new ReferenceDefinition("pmIteration", 9,
                            new String[]{"PMIteration"}));

        addRole(new ReferenceDefinition("pmPhase", 9,
                            new String[]{"PMPhase"}));

        addRole(new ReferenceDefinition("pmDiscipline", 9,
                            new String[]{"PMDiscipline"}));

        addRole(new AttributeDefinition("pmAuthor", 14));
        addRole(new AttributeDefinition("pmCreateDateTime", 14));
        addRole(new AttributeDefinition("pmLastModified", 14));

        // The "userID" spelling must match userIdKey exactly.
        addRole(new AttributeDefinition("userID", 14));
        addRole(new AttributeDefinition("userIDLastNumericValue", 5));
    }
}
