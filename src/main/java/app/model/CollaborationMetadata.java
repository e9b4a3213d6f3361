/*
 * Describes the CollaborationModel type to the class-descriptor system: the super call registers
 * the class with its type name, a list of four related type names, two lists naming a diagram
 * type, and a series of numeric and boolean settings, and the body sets a display name and
 * declares the model's attributes. ClassDescriptor takes these arguments by position, so their
 * order must be kept exactly. Each attribute is registered with a name and an int code, and
 * reference attributes also pass a list of type names. Among the reference attributes, only
 * stereotypes passes null for that list.
 */
package app.model;

public class CollaborationMetadata extends ClassDescriptor {

    public CollaborationMetadata() {
        super(CollaborationModel.class, "ArchiMateBusinessCollaboration", true, 0, new String[] {"ArchiMateBusinessCollaboration", "ArchiMateBusinessActor", "ArchiMateBusinessInterface", "ArchiMateBusinessRole"}, 0, true, new String[] {"ArchiMateDiagram"}, new String[] {"ArchiMateDiagram"}, false, true, true, false);

        setDisplayName("Collaboration");

        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
        addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    }
}
