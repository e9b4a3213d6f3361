/*
 * Describes the "BPSimInputGroup" type for ProcessElement5 by calling the superclass with fixed
 * settings and then registering each property as an attribute or a reference definition.
 */
package app.model;

public class BpsimInputGroupDescriptor extends ClassDescriptor {

    public BpsimInputGroupDescriptor() {
        super(ProcessElement5.class, "BPSimInputGroup", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
        setDescription("");

        // The numeric second argument is a type code passed through unchanged; reference
        // definitions also carry the names of the element types they may point to.
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));

        // Together with the two quality properties, these names match the twenty constants in
        // BpsimPropertyNames in the same order.
        addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
        addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        // Only this inputs reference, pointing at BPSimInput elements, goes beyond that shared
        // property set.
        addAttribute(new ReferenceDefinition("inputs", 7, new String[]{"BPSimInput"}));
    }

}
