package app.model;

/**
 * Type descriptor for CollaborationModel; the constructor passes its type names, then registers
 * each named attribute and reference.
 */
public class CollaborationMetadata extends ClassDescriptor {

    public CollaborationMetadata() {
        super(CollaborationModel.class, "ArchiMateBusinessCollaboration", true, 0, new String[] {"ArchiMateBusinessCollaboration", "ArchiMateBusinessActor", "ArchiMateBusinessInterface", "ArchiMateBusinessRole"}, 0, true, new String[] {"ArchiMateDiagram"}, new String[] {"ArchiMateDiagram"}, false, true, true, false);

        // The display name differs from the internal type name given to the super constructor.
        setDisplayName("Collaboration");

        // Each call registers one property by name; the numeric codes are passed through as given.
        addReference(new ReferenceDefinition("stereotypes", 8, null));
        addReference(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addReference(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
        addAttribute(new AttributeDefinition("documentation", 16));
        addReference(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
        addReference(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        addReference(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
        addReference(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
        addReference(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
        addReference(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
        addReference(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
        addReference(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
        addReference(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    }
}
