/*
 * Builds the metamodel description of an asset category: its type name, an empty display name, and
 * then twenty-two attributes added in the order listed, from stereotypes and tagged values through
 * comments, voices and references to the project management and user id fields.
 */
package app.model;

/**
 * Descriptor for BmmAssetCategory, registered under the name "BMMAssetCategory".
 */
public class BmmAssetCategoryDefinition extends ClassDescriptor {
    public BmmAssetCategoryDefinition() {
        // No type names are passed here, unlike the container descriptor, which lists
        // BMMAssetCategory.
        super(BmmAssetCategory.class, "BMMAssetCategory", false, 0, new String[0], 0, false, new String[0], new String[0], false, false, false, false);
        setDisplayName("");
        // Stereotypes is the only collection here whose type names are null; every other
        // collection names exactly one type.
        addAttribute(new CollectionProperty("stereotypes", 8, null));
        addAttribute(new CollectionProperty("taggedValues", 10, new String[]{"TaggedValueContainer"}));
        // The quality score uses the same second argument as userIDLastNumericValue.
        addAttribute(new AttributeDescriptor("qualityScore", 5));
        addAttribute(new AttributeDescriptor("qualityReason", 14));
        addAttribute(new CollectionProperty("comments", 7, new String[]{"Comment"}));
        addAttribute(new AttributeDescriptor("documentation", 16));
        addAttribute(new CollectionProperty("voices", 7, new String[]{"Voice"}));
        addAttribute(new CollectionProperty("references", 7, new String[]{"Reference"}));
        addAttribute(new AttributeDescriptor("transitFrom", 14));
        addAttribute(new AttributeDescriptor("transitTo", 14));
        // The seven pm collections each name a single PM type and share one second argument, which
        // differs from the one used by comments, voices and references.
        addAttribute(new CollectionProperty("pmStatus", 9, new String[]{"PMStatus"}));
        addAttribute(new CollectionProperty("pmDifficulty", 9, new String[]{"PMDifficulty"}));
        addAttribute(new CollectionProperty("pmPriority", 9, new String[]{"PMPriority"}));
        addAttribute(new CollectionProperty("pmVersion", 9, new String[]{"PMVersion"}));
        addAttribute(new CollectionProperty("pmIteration", 9, new String[]{"PMIteration"}));
        addAttribute(new CollectionProperty("pmPhase", 9, new String[]{"PMPhase"}));
        addAttribute(new CollectionProperty("pmDiscipline", 9, new String[]{"PMDiscipline"}));
        // The author and the two timestamps are plain attributes with the same second argument as
        // transitFrom, transitTo, qualityReason and userID.
        addAttribute(new AttributeDescriptor("pmAuthor", 14));
        addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
        addAttribute(new AttributeDescriptor("pmLastModified", 14));
        addAttribute(new AttributeDescriptor("userID", 14));
        addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
    }
}
