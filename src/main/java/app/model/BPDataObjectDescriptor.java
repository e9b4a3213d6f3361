package app.model;

/**
 * Field layout for "BPDataObject". Every name registered here matches a *_KEY constant in
 * BPDataObjectFacade, apart from requiredForStart, producedAtCompletion, properties and
 * possibleStates. Keep both files in step when renaming.
 */
public class BPDataObjectDescriptor extends ClassDescriptor {
    public BPDataObjectDescriptor() {
        super(StateRestoringDiagram.class, "BPDataObject", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        this.setCategory("Data");
        // The string array lists the type names accepted for this reference.
        this.addReferenceDefinition(new ReferenceDefinition("itemSubject", 9, new String[]{"BPItemDefinition"}));
        this.addReferenceDefinition(new ReferenceDefinition("categories", 7, new String[]{"ValueSpecification"}));
        this.addReferenceDefinition(new ReferenceDefinition("checkListItems", 10, new String[]{"CheckListItemContainer"}));
        // "stereotypes" is the only reference registered with null instead of a type-name array.
        this.addReferenceDefinition(new ReferenceDefinition("stereotypes", 8, null));
        this.addReferenceDefinition(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
        // Attributes and references are mixed in one sequence. Keep this registration order unless
        // every consumer of the order is updated too.
        this.addAttributeDefinition(new AttributeDefinition("qualityScore", 5));
        this.addAttributeDefinition(new AttributeDefinition("qualityReason", 14));
        this.addReferenceDefinition(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
        this.addAttributeDefinition(new AttributeDefinition("documentation", 16));
        this.addReferenceDefinition(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
        this.addReferenceDefinition(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
        this.addAttributeDefinition(new AttributeDefinition("transitFrom", 14));
        this.addAttributeDefinition(new AttributeDefinition("transitTo", 14));
        // Each pm* reference accepts exactly one type, named after the field.
        this.addReferenceDefinition(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
        this.addReferenceDefinition(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
        this.addReferenceDefinition(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
        this.addReferenceDefinition(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
        this.addReferenceDefinition(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
        this.addReferenceDefinition(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
        this.addReferenceDefinition(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
        this.addAttributeDefinition(new AttributeDefinition("pmAuthor", 14));
        this.addAttributeDefinition(new AttributeDefinition("pmCreateDateTime", 14));
        this.addAttributeDefinition(new AttributeDefinition("pmLastModified", 14));
        this.addAttributeDefinition(new AttributeDefinition("userID", 14));
        this.addAttributeDefinition(new AttributeDefinition("userIDLastNumericValue", 5));
        this.addAttributeDefinition(new AttributeDefinition("requiredForStart", 1));
        this.addAttributeDefinition(new AttributeDefinition("producedAtCompletion", 1));
        this.addReferenceDefinition(new ReferenceDefinition("properties", 7, new String[]{"BPProperty"}));
        this.addReferenceDefinition(new ReferenceDefinition("possibleStates", 7, new String[]{"BPDataObjectState"}));
    }
}
