/*
 * Builds the class descriptor that registers MeansModelElement under the key "BMMMeans" with the
 * display name "Means", then declares its properties one by one. The property names and their
 * order match the first twenty-two key constants of ModelElementFields, from stereotypes through
 * userIDLastNumericValue.
 */
package app.model;

public class BMMMeansDefinition extends ClassDescriptor {
    public BMMMeansDefinition() {
        // The arguments are positional, so each boolean and count must stay in the order
        // ClassDescriptor's constructor expects. Both string arrays here name only
        // BusinessMotivationModelDiagram.
        super(MeansModelElement.class, "BMMMeans", true, 0, new String[0], 0, true, new String[]{"BusinessMotivationModelDiagram"}, new String[]{"BusinessMotivationModelDiagram"}, false, false, true, false);
        setDisplayName("Means");
        // Only stereotypes passes null as its third argument; every other collection property
        // passes a one-name array.
        addAttribute(new CollectionProperty("stereotypes", 8, null));
        addAttribute(new CollectionProperty("taggedValues", 10, new String[]{"TaggedValueContainer"}));
        addAttribute(new AttributeDescriptor("qualityScore", 5));
        addAttribute(new AttributeDescriptor("qualityReason", 14));
        addAttribute(new CollectionProperty("comments", 7, new String[]{"Comment"}));
        addAttribute(new AttributeDescriptor("documentation", 16));
        addAttribute(new CollectionProperty("voices", 7, new String[]{"Voice"}));
        addAttribute(new CollectionProperty("references", 7, new String[]{"Reference"}));
        addAttribute(new AttributeDescriptor("transitFrom", 14));
        addAttribute(new AttributeDescriptor("transitTo", 14));
        // The seven PM properties share the code 9, and each names a single type in its array.
        addAttribute(new CollectionProperty("pmStatus", 9, new String[]{"PMStatus"}));
        addAttribute(new CollectionProperty("pmDifficulty", 9, new String[]{"PMDifficulty"}));
        addAttribute(new CollectionProperty("pmPriority", 9, new String[]{"PMPriority"}));
        addAttribute(new CollectionProperty("pmVersion", 9, new String[]{"PMVersion"}));
        addAttribute(new CollectionProperty("pmIteration", 9, new String[]{"PMIteration"}));
        addAttribute(new CollectionProperty("pmPhase", 9, new String[]{"PMPhase"}));
        addAttribute(new CollectionProperty("pmDiscipline", 9, new String[]{"PMDiscipline"}));
        addAttribute(new AttributeDescriptor("pmAuthor", 14));
        addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
        addAttribute(new AttributeDescriptor("pmLastModified", 14));
        addAttribute(new AttributeDescriptor("userID", 14));
        addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
    }
}
