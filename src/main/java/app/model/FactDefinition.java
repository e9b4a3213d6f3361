/*
 * Class descriptor for FactElement, registered under the name Fact. The constructor passes the
 * class, name and positional flags to ClassDescriptor and sets the display name Fact. It then
 * registers the shared quality, comment, documentation, pm and user-id attributes, followed by the
 * fact's own: startPos, length, the factRoles list and a single factType reference.
 */
package app.model;

public class FactDefinition extends ClassDescriptor
{
    public FactDefinition() {
        // Differs from ConstraintDefinition's call in the name and in two of the final four
        // booleans. Keep every position aligned with ClassDescriptor's parameters.
        super(FactElement.class, "Fact", false, 0, new String[0], 0, false, new String[0], new String[0], false, false, false, false);
        setDisplayName("Fact");
        addAttribute(new AttributeDescriptor("qualityScore", 5));
        addAttribute(new AttributeDescriptor("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        addAttribute(new AttributeDescriptor("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        addAttribute(new AttributeDescriptor("transitFrom", 14));
        addAttribute(new AttributeDescriptor("transitTo", 14));
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        addAttribute(new AttributeDescriptor("pmAuthor", 14));
        addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
        addAttribute(new AttributeDescriptor("pmLastModified", 14));
        addAttribute(new AttributeDescriptor("userID", 14));
        addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
        // startPos and length use kind 5, the kind also given to qualityScore and
        // userIDLastNumericValue.
        addAttribute(new AttributeDescriptor("startPos", 5));
        addAttribute(new AttributeDescriptor("length", 5));
        // factRoles uses kind 7 like comments, and factType uses kind 9 like the pm references,
        // each with its own accepted type name.
        addAttribute(new ReferenceDefinition("factRoles", 7, new String[] { "FactRole" }));
        addAttribute(new ReferenceDefinition("factType", 9, new String[] { "FactType" }));
    }
}
