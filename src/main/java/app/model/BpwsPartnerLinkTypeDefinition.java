/*
 * Describes the PartnerLinkTypeElement class to the model's metadata layer. The only constructor
 * passes the element class, the name "BPWSPartnerLinkType", an array of six further type names and
 * a set of flags and counts to ClassDescriptor. It then registers twenty-four named entries with
 * addAttribute, in a fixed order: twelve plain attributes and twelve references.
 */
package app.model;

public class BpwsPartnerLinkTypeDefinition extends app.model.ClassDescriptor {
    
    public BpwsPartnerLinkTypeDefinition() {
        // ClassDescriptor gives each argument its meaning by position. Several neighbouring
        // arguments share a type, so swapping two of them still compiles but silently changes what
        // each one means.
        super(app.model.PartnerLinkTypeElement.class, 
            "BPWSPartnerLinkType", 
            true, 
            0, 
            new String[]{
                "XMLModelElement",
                "XMLModelAttribute",
                "XMLModelText",
                "XMLNamespaceAttribute",
                "ValueSpecification",
                "BPWSRole"
            }, 
            1, 
            false, 
            new String[0], 
            new String[0], 
            false, 
            false, 
            true, 
            false);
        setDisplayName("");
        // AttributeDefinition takes a name and an integer code. ReferenceDefinition also takes an
        // array of type names.
        addAttribute(new app.model.AttributeDefinition("import", 1));
        addAttribute(new app.model.AttributeDefinition("importLocation", 14));
        // From here to the end, the names match the UmlModelElement2 constants, from STEREOTYPES
        // to USER_ID_LAST_NUMERIC_VALUE, in the same order. stereotypes is the only reference
        // registered with null instead of a type-name array.
        addAttribute(new app.model.ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new app.model.ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
        addAttribute(new app.model.AttributeDefinition("qualityScore", 5));
        addAttribute(new app.model.AttributeDefinition("qualityReason", 14));
        addAttribute(new app.model.ReferenceDefinition("comments", 7, new String[]{"Comment"}));
        addAttribute(new app.model.AttributeDefinition("documentation", 16));
        addAttribute(new app.model.ReferenceDefinition("voices", 7, new String[]{"Voice"}));
        addAttribute(new app.model.ReferenceDefinition("references", 7, new String[]{"Reference"}));
        addAttribute(new app.model.AttributeDefinition("transitFrom", 14));
        addAttribute(new app.model.AttributeDefinition("transitTo", 14));
        // Each of the seven pm references lists exactly one allowed type name.
        addAttribute(new app.model.ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
        addAttribute(new app.model.ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
        addAttribute(new app.model.ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
        addAttribute(new app.model.ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
        addAttribute(new app.model.ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
        addAttribute(new app.model.ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
        addAttribute(new app.model.ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
        addAttribute(new app.model.AttributeDefinition("pmAuthor", 14));
        addAttribute(new app.model.AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new app.model.AttributeDefinition("pmLastModified", 14));
        addAttribute(new app.model.AttributeDefinition("userID", 14));
        addAttribute(new app.model.AttributeDefinition("userIDLastNumericValue", 5));
    }
    
}
