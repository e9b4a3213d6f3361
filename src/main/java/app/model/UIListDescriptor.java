/*
 * Builds, once per instance, the descriptor for UIList. The constructor registers the class under
 * its type name, sets a display label, then adds twenty-four definitions in a fixed order. Plain
 * attribute definitions carry a name and a number. Reference definitions also carry the allowed
 * target type names, each given as a one-element array. This class adds no members beyond the
 * constructor, so its own contribution is fixed at construction.
 */
package app.model;

/**
 * List model element descriptor, holding the attribute descriptors
 * of the related model class.
 */
public class UIListDescriptor extends ClassDescriptor {

    /**
     * Four references (comments, voices, references, values) share the number 7, and the seven pm
     * references from pmStatus to pmDiscipline share 9. The remaining thirteen entries are plain
     * attributes.
     */
    public UIListDescriptor() {
        // Registers UIList.class under the type name "UIList"; each String[] argument is an empty
        // array and both int arguments are zero.
        super(UIList.class, "UIList", false, 0, new String[] {}, 0, false,
            new String[] {}, new String[] {}, false, true, true, false);
        // The display label "List" differs from the registered type name "UIList".
        setDisplayName("List");
        //--------------qualityScore
        addAttribute(
            new AttributeDefinition("qualityScore", 5));
        //--------------qualityReason
        addAttribute(
            new AttributeDefinition("qualityReason", 14));
        //--------------comments
        addAttribute(new ReferenceDefinition("comments",
                7,
                new String[] { "Comment" }));
        //--------------documentation
        addAttribute(
            new AttributeDefinition("documentation", 16));
        //--------------voices
        addAttribute(new ReferenceDefinition("voices",
                7,
                new String[] { "Voice" }));
        //--------------references
        addAttribute(new ReferenceDefinition("references",
                7,
                new String[] { "Reference" }));
        //--------------transitFrom
        addAttribute(
            new AttributeDefinition("transitFrom", 14));
        //--------------transitTo
        addAttribute(
            new AttributeDefinition("transitTo", 14));
        //--------------pmStatus
        addAttribute(new ReferenceDefinition("pmStatus",
                9,
                new String[] { "PMStatus" }));
        //--------------pmDifficulty
        addAttribute(new ReferenceDefinition("pmDifficulty",
                9,
                new String[] { "PMDifficulty" }));
        //--------------pmPriority
        addAttribute(new ReferenceDefinition("pmPriority",
                9,
                new String[] { "PMPriority" }));
        //--------------pmVersion
        addAttribute(new ReferenceDefinition("pmVersion",
                9,
                new String[] { "PMVersion" }));
        //--------------pmIteration
        addAttribute(new ReferenceDefinition("pmIteration",
                9,
                new String[] { "PMIteration" }));
        //--------------pmPhase
        addAttribute(new ReferenceDefinition("pmPhase",
                9,
                new String[] { "PMPhase" }));
        //--------------pmDiscipline
        addAttribute(new ReferenceDefinition("pmDiscipline",
                9,
                new String[] { "PMDiscipline" }));
        //--------------pmAuthor
        addAttribute(
            new AttributeDefinition("pmAuthor", 14));
        //--------------pmCreateDateTime
        addAttribute(
            new AttributeDefinition("pmCreateDateTime", 14));
        //--------------pmLastModified
        addAttribute(
            new AttributeDefinition("pmLastModified", 14));
        //--------------userID
        addAttribute(
            new AttributeDefinition("userID", 14));
        //--------------userIDLastNumericValue
        addAttribute(
            new AttributeDefinition("userIDLastNumericValue", 5));
        //--------------horizontalScrollBarPolicy
        addAttribute(
            new AttributeDefinition("horizontalScrollBarPolicy", 5));
        //--------------verticalScrollBarPolicy
        addAttribute(
            new AttributeDefinition("verticalScrollBarPolicy", 5));
        //--------------values
        addAttribute(new ReferenceDefinition("values",
                7,
                new String[] { "ValueSpecification" }));
        //--------------selectedValue
        addAttribute(
            new AttributeDefinition("selectedValue", 14));
    }
}
