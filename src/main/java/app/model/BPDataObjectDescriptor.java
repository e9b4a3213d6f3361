/*
 * Describes the "BPDataObject" model type, shown with the display name "Data", and registers its
 * attributes in a fixed sequence. Each attribute is either a plain value definition with a numeric
 * code or a reference definition with a numeric code and the names of the types it may point to.
 * The descriptor is bound to StateRestoringDiagram.class.
 */
package app.model;

public class BPDataObjectDescriptor extends ClassDescriptor {
    public BPDataObjectDescriptor() {
        // The type name passed here, "BPDataObject", is the name the descriptor registers under;
        // the remaining booleans, counts and empty arrays are passed exactly as written.
        super(StateRestoringDiagram.class, "BPDataObject", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
        this.setDisplayName("Data");
        // The third argument lists the type names the reference may target, for example
        // "BPItemDefinition" for itemSubject.
        this.addAttribute(new ReferenceDefinition("itemSubject", 9, new String[]{"BPItemDefinition"}));
        this.addAttribute(new ReferenceDefinition("categories", 7, new String[]{"ValueSpecification"}));
        this.addAttribute(new ReferenceDefinition("checkListItems", 10, new String[]{"CheckListItemContainer"}));
        // Unlike every other reference here, stereotypes passes null rather than an array of
        // allowed type names.
        this.addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        this.addAttribute(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
        // Value attributes carry only a name and a numeric code, with no target types.
        this.addAttribute(new AttributeDefinition("qualityScore", 5));
        this.addAttribute(new AttributeDefinition("qualityReason", 14));
        this.addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
        this.addAttribute(new AttributeDefinition("documentation", 16));
        this.addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
        this.addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
        this.addAttribute(new AttributeDefinition("transitFrom", 14));
        this.addAttribute(new AttributeDefinition("transitTo", 14));
        this.addAttribute(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
        this.addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
        this.addAttribute(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
        this.addAttribute(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
        this.addAttribute(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
        this.addAttribute(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
        this.addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
        this.addAttribute(new AttributeDefinition("pmAuthor", 14));
        this.addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        this.addAttribute(new AttributeDefinition("pmLastModified", 14));
        this.addAttribute(new AttributeDefinition("userID", 14));
        this.addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        this.addAttribute(new AttributeDefinition("requiredForStart", 1));
        this.addAttribute(new AttributeDefinition("producedAtCompletion", 1));
        // The last two references point to "BPProperty" and "BPDataObjectState" objects, with the
        // same code 7 used for comments, voices and references.
        this.addAttribute(new ReferenceDefinition("properties", 7, new String[]{"BPProperty"}));
        this.addAttribute(new ReferenceDefinition("possibleStates", 7, new String[]{"BPDataObjectState"}));
    }
}
