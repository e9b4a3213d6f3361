/*
 * Class descriptor registering WorkItem29 under the name CompositeDBTableForeignKey with an empty
 * display name. It first adds twenty common model element entries, from qualityScore to
 * userIDLastNumericValue, whose names equal the ModelElementProperties15 constants in the same
 * order, then two references that point this entry at a DBForeignKey and a DBTable.
 */
package app.model;

// Composite table foreign key
public class CompositeDBTableForeignKeyMeta
        extends ClassDescriptor {

    public CompositeDBTableForeignKeyMeta() {
        // Arguments are positional; this call passes false in the twelfth slot where
        // DotNetAttributeCodeDetailMeta passes true, and 1 in the sixth where TabbedHeaderMeta
        // passes 0.
        super(
                WorkItem29.class,
                "CompositeDBTableForeignKey",
                false,
                0,
                new String[]{},
                1,
                false,
                new String[]{},
                new String[]{},
                false,
                false,
                false,
                false);

        setDisplayName("");

        addAttribute(new AttributeDefinition(
                "qualityScore",
                5));

        addAttribute(new AttributeDefinition(
                "qualityReason",
                14));

        // Reference definitions name their allowed target types in the array; comments, voices and
        // references each take one type and share kind code 7.
        addAttribute(new ReferenceDefinition(
                "comments",
                7,
                new String[]{"Comment"}));

        addAttribute(new AttributeDefinition(
                "documentation",
                16));

        addAttribute(new ReferenceDefinition(
                "voices",
                7,
                new String[]{"Voice"}));

        addAttribute(new ReferenceDefinition(
                "references",
                7,
                new String[]{"Reference"}));

        addAttribute(new AttributeDefinition(
                "transitFrom",
                14));

        addAttribute(new AttributeDefinition(
                "transitTo",
                14));

        // The pm references and the two trailing ones use kind code 9 and each name a single
        // target type, such as PMStatus for pmStatus.
        addAttribute(new ReferenceDefinition(
                "pmStatus",
                9,
                new String[]{"PMStatus"}));

        addAttribute(new ReferenceDefinition(
                "pmDifficulty",
                9,
                new String[]{"PMDifficulty"}));

        addAttribute(new ReferenceDefinition(
                "pmPriority",
                9,
                new String[]{"PMPriority"}));

        addAttribute(new ReferenceDefinition(
                "pmVersion",
                9,
                new String[]{"PMVersion"}));

        addAttribute(new ReferenceDefinition(
                "pmIteration",
                9,
                new String[]{"PMIteration"}));

        addAttribute(new ReferenceDefinition(
                "pmPhase",
                9,
                new String[]{"PMPhase"}));

        addAttribute(new ReferenceDefinition(
                "pmDiscipline",
                9,
                new String[]{"PMDiscipline"}));

        addAttribute(new AttributeDefinition(
                "pmAuthor",
                14));

        addAttribute(new AttributeDefinition(
                "pmCreateDateTime",
                14));

        addAttribute(new AttributeDefinition(
                "pmLastModified",
                14));

        addAttribute(new AttributeDefinition(
                "userID",
                14));

        addAttribute(new AttributeDefinition(
                "userIDLastNumericValue",
                5));

        // These last two entries are the only ones not shared with TabbedHeaderMeta's common
        // block.
        addAttribute(new ReferenceDefinition(
                "foreignKey",
                9,
                new String[]{"DBForeignKey"}));

        addAttribute(new ReferenceDefinition(
                "dbTable",
                9,
                new String[]{"DBTable"}));
    }
}
