/*
 * Builds the class descriptor that registers PmButtonElement under the key "UIWebButtonInput" with
 * the display name "Button". It declares elementId and value first, followed by the common
 * quality, comment, documentation, voice, reference, transit, PM, author, timestamp and user ID
 * properties.
 */
package app.model;

public class UIWebButtonInputDefinition extends ClassDescriptor {
    public UIWebButtonInputDefinition() {
        // The arguments are positional, as in BMMMeansDefinition, but both string arrays are empty
        // and several flags differ. Keep the order ClassDescriptor's constructor expects.
        super(PmButtonElement.class, "UIWebButtonInput", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        setDisplayName("Button");
        addAttribute(new AttributeDescriptor("elementId", 14));
        addAttribute(new AttributeDescriptor("value", 14));
        // From here on, the names, codes and type arrays repeat BMMMeansDefinition from
        // qualityScore onward; stereotypes and taggedValues are not registered.
        addAttribute(new AttributeDescriptor("qualityScore", 5));
        addAttribute(new AttributeDescriptor("qualityReason", 14));
        addAttribute(new CollectionProperty("comments", 7, new String[]{"Comment"}));
        addAttribute(new AttributeDescriptor("documentation", 16));
        addAttribute(new CollectionProperty("voices", 7, new String[]{"Voice"}));
        addAttribute(new CollectionProperty("references", 7, new String[]{"Reference"}));
        addAttribute(new AttributeDescriptor("transitFrom", 14));
        addAttribute(new AttributeDescriptor("transitTo", 14));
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
