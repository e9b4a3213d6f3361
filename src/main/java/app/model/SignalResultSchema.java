/*
 * Describes the SignalResult class to the model layer. The constructor passes the type name
 * "BPSignalResult" and fixed positional values to ClassDescriptor and sets the display name
 * "Signal". It then registers each attribute by name with a numeric code, and collection
 * attributes also name their element type. The attribute names match keys in
 * SignalResultProperties, so renaming one breaks the link to the other.
 */
package app.model;

public class SignalResultSchema extends ClassDescriptor {

    public SignalResultSchema() {
        super(SignalResult.class,
                "BPSignalResult",
                false,
                0,
                new String[0],
                1,
                false,
                new String[0],
                new String[0],
                false,
                false,
                true,
                false);
        // The display name differs from the type name passed above.
        setDisplayName("Signal");
        addAttribute(new AttributeDescriptor("qualityScore",
                5));
        addAttribute(new AttributeDescriptor("qualityReason",
                14));
        addAttribute(new CollectionProperty("comments",
                7,
                new String[] { "Comment" }));
        {
            // Built in its own block, which only limits the scope of the local; registration works
            // the same as the inline calls around it.
            final AttributeDescriptor attributeProperty = new AttributeDescriptor("documentation",
                    16);
            addAttribute(attributeProperty);
        }
        addAttribute(new CollectionProperty("voices",
                7,
                new String[] { "Voice" }));
        addAttribute(new CollectionProperty("references",
                7,
                new String[] { "Reference" }));
        addAttribute(new AttributeDescriptor("transitFrom", 14));
        addAttribute(new AttributeDescriptor("transitTo", 14));
        // All seven pm collection attributes share code 9, while comments, voices, references and
        // properties share code 7.
        addAttribute(new CollectionProperty("pmStatus", 9,
                new String[] { "PMStatus" }));
        addAttribute(new CollectionProperty("pmDifficulty", 9,
                new String[] { "PMDifficulty" }));
        addAttribute(new CollectionProperty("pmPriority", 9,
                new String[] { "PMPriority" }));
        addAttribute(new CollectionProperty("pmVersion", 9,
                new String[] { "PMVersion" }));
        addAttribute(new CollectionProperty("pmIteration", 9,
                new String[] { "PMIteration" }));
        addAttribute(new CollectionProperty("pmPhase", 9,
                new String[] { "PMPhase" }));
        addAttribute(new CollectionProperty("pmDiscipline", 9,
                new String[] { "PMDiscipline" }));
        addAttribute(new AttributeDescriptor("pmAuthor", 14));
        addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
        addAttribute(new AttributeDescriptor("pmLastModified", 14));
        // Registered as "userID", the value of SignalResultProperties.userId.
        addAttribute(new AttributeDescriptor("userID", 14));
        addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
        // No key constant in SignalResultProperties holds "properties".
        addAttribute(
                new CollectionProperty("properties", 7, new String[] { "BPProperty" }));
    }

}
