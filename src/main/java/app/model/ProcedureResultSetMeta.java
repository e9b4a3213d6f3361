/*
 * Describes the "ProcedureResultSet" model type bound to the ResultSetModel class. The constructor
 * passes fixed settings to ClassDescriptor, sets the display name and then registers each
 * attribute in turn. Each attribute is either a ReferenceDefinition, which takes a name, a number
 * and the type names it may point to, or an AttributeDefinition, which takes only a name and a
 * number. All of this is set when the instance is built.
 */
package app.model;

public class ProcedureResultSetMeta extends ClassDescriptor {
    public ProcedureResultSetMeta() {
        super(ResultSetModel.class,
                "ProcedureResultSet",
                true,
                0,
                new String[] {"DBColumn"},
                0,
                false,
                new String[] {},
                new String[] {},
                false,
                false,
                true,
                false);
        // The display name "ResultSet" differs from the type name "ProcedureResultSet" given to
        // the super constructor, so the two must not be treated as interchangeable.
        this.setDisplayName("ResultSet");
        // Stereotypes is the only reference here given null instead of an array of target type
        // names.
        this.addAttribute(new ReferenceDefinition(
                "stereotypes",
                8,
                null));
        // The attribute names from "stereotypes" through "userIDLastNumericValue" use the same
        // spellings as the key constants in MeasurableResultSet, so renaming one side means
        // changing the other to keep them in step.
        this.addAttribute(new ReferenceDefinition(
                "taggedValues",
                10,
                new String[] {"TaggedValueContainer"}));
        this.addAttribute(new AttributeDefinition(
                "qualityScore",
                5));
        this.addAttribute(new AttributeDefinition(
                "qualityReason",
                14));
        this.addAttribute(new ReferenceDefinition(
                "comments",
                7,
                new String[] {"Comment"}));
        this.addAttribute(new AttributeDefinition(
                "documentation",
                16));
        this.addAttribute(new ReferenceDefinition(
                "voices",
                7,
                new String[] {"Voice"}));
        this.addAttribute(new ReferenceDefinition(
                "references",
                7,
                new String[] {"Reference"}));
        this.addAttribute(new AttributeDefinition(
                "transitFrom",
                14));
        this.addAttribute(new AttributeDefinition(
                "transitTo",
                14));
        this.addAttribute(new ReferenceDefinition(
                "pmStatus",
                9,
                new String[] {"PMStatus"}));
        this.addAttribute(new ReferenceDefinition(
                "pmDifficulty",
                9,
                new String[] {"PMDifficulty"}));
        this.addAttribute(new ReferenceDefinition(
                "pmPriority",
                9,
                new String[] {"PMPriority"}));
        this.addAttribute(new ReferenceDefinition(
                "pmVersion",
                9,
                new String[] {"PMVersion"}));
        this.addAttribute(new ReferenceDefinition(
                "pmIteration",
                9,
                new String[] {"PMIteration"}));
        this.addAttribute(new ReferenceDefinition(
                "pmPhase",
                9,
                new String[] {"PMPhase"}));
        this.addAttribute(new ReferenceDefinition(
                "pmDiscipline",
                9,
                new String[] {"PMDiscipline"}));
        this.addAttribute(new AttributeDefinition(
                "pmAuthor",
                14));
        this.addAttribute(new AttributeDefinition(
                "pmCreateDateTime",
                14));
        this.addAttribute(new AttributeDefinition(
                "pmLastModified",
                14));
        this.addAttribute(new AttributeDefinition(
                "userID",
                14));
        this.addAttribute(new AttributeDefinition(
                "userIDLastNumericValue",
                5));
        // The last three attributes, returnClassAttribute, classModel and dataModel, have no
        // matching key constant in MeasurableResultSet or ResultSetAccessor.
        this.addAttribute(new ReferenceDefinition(
                "returnClassAttribute",
                9,
                new String[] {"Attribute"}));
        this.addAttribute(new ReferenceDefinition(
                "classModel",
                9,
                new String[] {"Class"}));
        // dataModel is a plain attribute given the same number as qualityScore and
        // userIDLastNumericValue.
        this.addAttribute(new AttributeDefinition(
                "dataModel",
                5));
    }
}
