/*
 * Describes the Signal model type through ClassDescriptor. The constructor passes SignalElement,
 * the type name, flags and the child type names Operation and Attribute to the superclass, sets
 * the display name, and registers each attribute in order with either a plain, enumerated or
 * reference definition.
 */
package app.model;

public class SignalMetadata extends ClassDescriptor
{
    public SignalMetadata() {
        // The third argument is true here and false for JunctionPoint, and the fifth lists
        // Operation and Attribute where JunctionPoint passes an empty array.
        super(SignalElement.class, "Signal", true, 0, new String[] { "Operation", "Attribute" }, 0, false, new String[0], new String[0], false, true, false, false);
        setDisplayName("Signal");
        // visibility is the only enumerated attribute, and its allowed values come from
        // Visibility.VALUES.
        addAttribute(new EnumPropertyDef("visibility", 18, Visibility.VALUES));
        // abstract, leaf and root share code 1, which no other attribute here uses.
        addAttribute(new AttributeDefinition("abstract", 1));
        addAttribute(new AttributeDefinition("leaf", 1));
        addAttribute(new AttributeDefinition("root", 1));
        // From here to the end, the list matches JunctionPointMetadata's from its stereotypes
        // entry onward, with the same codes and target types, including null for stereotypes.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    }
}
