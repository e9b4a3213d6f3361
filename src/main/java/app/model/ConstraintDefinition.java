/*
 * Class descriptor for ConstraintElement. The constructor passes the element class, its name and
 * positional flags to ClassDescriptor and sets an empty display name. It then registers each
 * attribute by name with a numeric kind code and, for references, the type names they accept.
 * Between visibility, stereotypes and taggedValues at the start and specification and
 * constrainedElements at the end sit the quality, comment, documentation, pm and user-id
 * attributes that FactDefinition also registers, under the names IElementProperties defines as
 * constants.
 */
package app.model;

public class ConstraintDefinition extends ClassDescriptor
{
    public ConstraintDefinition() {
        // The booleans, ints and string arrays are positional, and ClassDescriptor's constructor
        // fixes what each one means, so keep their order when editing. The last four booleans
        // differ from FactDefinition's call.
        super(ConstraintElement.class, "ConstraintElement", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        setDisplayName("");
        // Visibility takes one of Visibility.VALUES.
        addAttribute(new EnumPropertyDef("visibility", 18, Visibility.VALUES));
        // Passes null instead of a type list, as constrainedElements does, while the other
        // references name the types they accept.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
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
        // The attribute names must match IElementProperties' constants exactly, including the
        // capital ID in userID.
        addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
        addAttribute(new ReferenceDefinition("specification", 10, new String[] { "ValueSpecification" }));
        addAttribute(new ReferenceDefinition("constrainedElements", 6, null));
    }
}
