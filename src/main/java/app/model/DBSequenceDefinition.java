/*
 * Describes the "DBSequence" element type, displayed as "Sequence". The constructor registers
 * DBSequenceElement together with "Procedure" as its only listed related type. It then declares
 * each stored attribute and reference in turn. The order of addAttribute calls is the order in
 * which the fields are declared.
 */
package app.model;

public class DBSequenceDefinition extends ClassDescriptor {

    public DBSequenceDefinition() {
        super(DBSequenceElement.class, "DBSequence", false, 2, new String[]{
                    "Procedure"}, 0, false, new String[0], new String[0], false, false,
                true, false);
        setDisplayName("Sequence");

        // The shared fields come first: stereotypes, tagged values, quality, comments,
        // documentation, voices, references, transit values and the project-management references.
        // Each ReferenceDefinition lists the target types it accepts, for example "pmStatus"
        // accepts only "PMStatus", while "stereotypes" passes null instead of a list.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));

        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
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
        // The sequence-specific fields follow, from schema through order. startWith, incrementBy,
        // minValue, maxValue and cache use the same kind, 14, as pmAuthor. cycle and order share
        // kind 5 with qualityScore and dataModel.
        addAttribute(new AttributeDefinition("schema", 14));
        addAttribute(new AttributeDefinition("dataModel", 5));
        addAttribute(new AttributeDefinition("asType", 14));
        addAttribute(new AttributeDefinition("startWith", 14));
        addAttribute(new AttributeDefinition("incrementBy", 14));
        addAttribute(new AttributeDefinition("minValue", 14));
        addAttribute(new AttributeDefinition("maxValue", 14));
        addAttribute(new AttributeDefinition("cycle", 5));
        addAttribute(new AttributeDefinition("cache", 14));
        addAttribute(new AttributeDefinition("order", 5));
    }
}
