/*
 * Describes the gateway element type to the model metadata. The constructor hands ClassDescriptor
 * a view class and the type identifier "BPGateway", sets the display name, then registers each
 * property the element carries, in order. Reference properties give a name, an integer code and
 * the type identifiers they may point to; plain attributes give only a name and a code. The
 * property names are the same strings as the key constants in ModelElementKeys and
 * pmIterationListener, so a rename on one side has to be matched on the other.
 */
package app.model;

/**
 * The metaclass for the BP Gateway element.
 */


public class BpGatewayMetaclass extends ClassDescriptor
{

    public BpGatewayMetaclass()
    {
        // Fixed descriptor settings. Compared with EpcFunctionMetaclass, this passes a different
        // view class, false instead of true in the third and seventh arguments, and empty arrays
        // where that class passes {"EPCDiagram"}.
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

        // The display name is set apart from the "BPGateway" identifier given to super, so either
        // can change without touching the other.
        setDisplayName("Gateway");

        // The first three references (assignments, categories, checkListItems) are gateway-only.
        // The block from "stereotypes" to "userIDLastNumericValue" is the common set that
        // EpcFunctionMetaclass also registers, with the same codes.
        addAttribute(new ReferenceDefinition(
            "assignments",
            7,
            new String[]{"BPAssignment"}));
        addAttribute(new ReferenceDefinition(
            "categories",
            7,
            new String[]{"ValueSpecification"}));
        addAttribute(new ReferenceDefinition(
            "checkListItems",
            10,
            new String[]{"CheckListItemContainer"}));
        // The only reference here that is registered with null instead of an array of target type
        // identifiers.
        addAttribute(new ReferenceDefinition(
            "stereotypes",
            8,
            null));
        addAttribute(new ReferenceDefinition(
            "taggedValues",
            10,
            new String[]{"TaggedValueContainer"}));

        addAttribute(new AttributeDefinition(
            "qualityScore",
            5));
        addAttribute(new AttributeDefinition(
            "qualityReason",
            14));
        addAttribute(new ReferenceDefinition(
            "comments",
            7,
            new String[]{"Comment"}));
        addAttribute(new AttributeDefinition(
            "documentation",
            16));

        //associations
        addAttribute(new ReferenceDefinition(
            "voices",
            7,
            new String[]{"Voice"}));
        addAttribute(new ReferenceDefinition(
            "references",
            7,
            new String[]{"Reference"}));

        addAttribute(new AttributeDefinition(
            "transitFrom",
            14));
        addAttribute(new AttributeDefinition(
            "transitTo",
            14));

        addAttribute(new ReferenceDefinition(
            "pmStatus",
            9,
            new String[]{"PMStatus"}));

        addAttribute(new ReferenceDefinition(
            "pmDifficulty",
            9,
            new String[]{"PMDifficulty"}));

        addAttribute(new ReferenceDefinition(
            "pmPriority",
            9,
            new String[]{"PMPriority"}));

        addAttribute(new ReferenceDefinition(
            "pmVersion",
            9,
            new String[]{"PMVersion"}));

        addAttribute(new ReferenceDefinition(
            "pmIteration",
            9,
            new String[]{"PMIteration"}));

        addAttribute(new ReferenceDefinition(
            "pmPhase",
            9,
            new String[]{"PMPhase"}));

        addAttribute(new ReferenceDefinition(
            "pmDiscipline",
            9,
            new String[]{"PMDiscipline"}));

        addAttribute(new AttributeDefinition(
            "pmAuthor",
            14));
        addAttribute(new AttributeDefinition(
            "pmCreateDateTime",
            14));
        addAttribute(new AttributeDefinition(
            "pmLastModified",
            14));

        addAttribute(new AttributeDefinition(
            "userID",
            14));
        addAttribute(new AttributeDefinition(
            "userIDLastNumericValue",
            5));

        // Lists five gateway type identifiers as allowed targets, the only reference here with
        // more than one.
        addAttribute(new ReferenceDefinition(
            "gatewayType",
            10,
            new String[]{"BPGatewayDataBasedXOR",
                         "BPGatewayEventBasedXOR",
                         "BPGatewayOR",
                         "BPGatewayComplex",
                         "BPGatewayAND"}));
        // gatewayDirection, workflowmaticVariables and injectInherentLogic follow the common set
        // and are not registered by EpcFunctionMetaclass.
        addAttribute(new AttributeDefinition(
            "gatewayDirection",
            5));
        addAttribute(new ReferenceDefinition(
            "workflowmaticVariables",
            10,
            new String[]{"WorkflowmaticVariableContainer"}));
        // The only attribute here registered with code 1.
        addAttribute(new AttributeDefinition("injectInherentLogic", 1));
    }
}
