package app.model;

/**
 * The metaclass for the BP Gateway element.
 */


public class BpGatewayMetaclass extends ClassDescriptor
{

    /**
     * Both string lists are empty here, unlike EpcFunctionMetaclass, which names "EPCDiagram". The
     * role names below must match the key strings in the interfaces.
     */
    public BpGatewayMetaclass()
    {
        super(
            ElementView.class,
            "BPGateway",
            false,
            0,
            new String[0],
            0,
            false,
            new String[0],
            new String[0],
            false,
            true,
            true,
            false);

        setActionText("Gateway");

        // Assignments, categories and checklist items use the same names as assignmentsKey,
        // categoriesKey and checkListItemsKey.
        addRole(new ReferenceDefinition(
            "assignments",
            7,
            new String[]{"BPAssignment"}));
        addRole(new ReferenceDefinition(
            "categories",
            7,
            new String[]{"ValueSpecification"}));
        addRole(new ReferenceDefinition(
            "checkListItems",
            10,
            new String[]{"CheckListItemContainer"}));
        // The stereotypes role has a null type list, unlike taggedValues.
        addRole(new ReferenceDefinition(
            "stereotypes",
            8,
            null));
        addRole(new ReferenceDefinition(
            "taggedValues",
            10,
            new String[]{"TaggedValueContainer"}));

        addRole(new AttributeDefinition(
            "qualityScore",
            5));
        addRole(new AttributeDefinition(
            "qualityReason",
            14));
        addRole(new ReferenceDefinition(
            "comments",
            7,
            new String[]{"Comment"}));
        addRole(new AttributeDefinition(
            "documentation",
            16));

        //associations
        addRole(new ReferenceDefinition(
            "voices",
            7,
            new String[]{"Voice"}));
        addRole(new ReferenceDefinition(
            "references",
            7,
            new String[]{"Reference"}));

        addRole(new AttributeDefinition(
            "transitFrom",
            14));
        addRole(new AttributeDefinition(
            "transitTo",
            14));

        addRole(new ReferenceDefinition(
            "pmStatus",
            9,
            new String[]{"PMStatus"}));

        addRole(new ReferenceDefinition(
            "pmDifficulty",
            9,
            new String[]{"PMDifficulty"}));

        addRole(new ReferenceDefinition(
            "pmPriority",
            9,
            new String[]{"PMPriority"}));

        addRole(new ReferenceDefinition(
            "pmVersion",
            9,
            new String[]{"PMVersion"}));

        addRole(new ReferenceDefinition(
            "pmIteration",
            9,
            new String[]{"PMIteration"}));

        addRole(new ReferenceDefinition(
            "pmPhase",
            9,
            new String[]{"PMPhase"}));

        addRole(new ReferenceDefinition(
            "pmDiscipline",
            9,
            new String[]{"PMDiscipline"}));

        addRole(new AttributeDefinition(
            "pmAuthor",
            14));
        addRole(new AttributeDefinition(
            "pmCreateDateTime",
            14));
        addRole(new AttributeDefinition(
            "pmLastModified",
            14));

        addRole(new AttributeDefinition(
            "userID",
            14));
        addRole(new AttributeDefinition(
            "userIDLastNumericValue",
            5));

        // The gateway type may only reference one of these five listed types. A type added
        // elsewhere must also be added here.
        addRole(new ReferenceDefinition(
            "gatewayType",
            10,
            new String[]{"BPGatewayDataBasedXOR",
                         "BPGatewayEventBasedXOR",
                         "BPGatewayOR",
                         "BPGatewayComplex",
                         "BPGatewayAND"}));
        // The gateway direction is stored as an attribute, not a reference.
        addRole(new AttributeDefinition(
            "gatewayDirection",
            5));
        addRole(new ReferenceDefinition(
            "workflowmaticVariables",
            10,
            new String[]{"WorkflowmaticVariableContainer"}));
        // An attribute with no matching constant in the key interfaces shown.
        addRole(new AttributeDefinition("injectInherentLogic", 1));
    }
}
