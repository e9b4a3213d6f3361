/*
 * Describes the EPC function element type. The constructor passes ClassDescriptor the view class
 * FunctionElement2 and the identifier "EPCFunction", then sets the display name. It then registers
 * the common property set also found in BpGatewayMetaclass, with the same names and integer codes,
 * and none of that class's gateway-only properties.
 */
package app.model;

/**
 * The metaclass for the EPC Function element.
 */


public class EpcFunctionMetaclass extends ClassDescriptor
{

    public EpcFunctionMetaclass()
    {
        // Unlike the gateway descriptor, both string arrays here are {"EPCDiagram"}, and the third
        // and seventh arguments are true.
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

        setDisplayName("Function");

        addAttribute(new ReferenceDefinition(
            "stereotypes",
            8,
            null));
        addAttribute(new ReferenceDefinition(
            "taggedValues",
            10,
            new String[]{"TaggedValueContainer"}));

        // Quality, comment and documentation properties use the same codes as in
        // BpGatewayMetaclass: 5, 14, 7 and 16.
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
        addAttribute(new AttributeDefinition("documentation", 16));

        //associations
        addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
        // The voices and references lists both use code 7 and each allow one target type.
        addAttribute(new ReferenceDefinition(
            "references",
            7,
            new String[]{"Reference"}));

        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));

        // Each project-management reference uses code 9 and allows one target type, whose
        // identifier is the property name with its "pm" prefix in capitals.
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

        // Author, creation and modification values are plain attributes with code 14, not
        // references.
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));

        // These names must equal userIdKey and userIdLastNumericValueKey in ModelElementKeys by
        // value.
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    }
}
