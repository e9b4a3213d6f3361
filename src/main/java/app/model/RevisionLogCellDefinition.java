/*
 * Describes the RDRevisionLogCell type: an empty display name, a value attribute and a column
 * collection of RDRevisionLogColumn entries. Every name list passed to the superclass is left
 * empty.
 */
package app.model;

public class RevisionLogCellDefinition extends ClassDescriptor {

    public RevisionLogCellDefinition() {
        super(
                RevisionLogCellElement.class, "RDRevisionLogCell", false,
                0,
                new String[0], 0, false,
                new String[0],
                new String[0],
                false, false, true, false
        );

        setDisplayName("");

        addAttribute(new AttributeDescriptor("value", 14));

        addAttribute(new CollectionProperty("column", 9, new String[] { "RDRevisionLogColumn" }));
    }
}
