package app.model;

/**
 * The property names match keys declared in ElementProperties2, so renaming one side means
 * renaming the other.
 */
public class ForeignKeyDescriptor extends ClassDescriptor {

    public ForeignKeyDescriptor() {
        super(ForeignKey.class, "ForeignKey", false, 0, new String[] {
        }, 1, false, new String[] {
        }, new String[] {
        }, false, false, false, false);
        setFullName("ForeignKey");
        // Only stereotypes passes null instead of a type list; every other reference names the
        // element types it may hold.
        addProperty(new ReferenceDefinition("stereotypes", 8, null));
        addProperty(new ReferenceDefinition("taggedValues", 10,
                new String[] {
                    "TaggedValueContainer"
                }));
        addProperty(new AttributeDefinition("qualityScore", 5));
        addProperty(new AttributeDefinition("qualityReason", 14));
        addProperty(new ReferenceDefinition("comments", 7,
                new String[] {
                    "Comment"
                }));
        addProperty(new AttributeDefinition("documentation", 16));
        addProperty(new ReferenceDefinition("voices", 7,
                new String[] {
                    "Voice"
                }));
        addProperty(new ReferenceDefinition("references", 7,
                new String[] {
                    "Reference"
                }));
        addProperty(new AttributeDefinition("transitFrom", 14));
        addProperty(new AttributeDefinition("transitTo", 14));
        addProperty(new ReferenceDefinition("pmStatus", 9,
                new String[] {
                    "PMStatus"
                }));
        addProperty(new ReferenceDefinition("pmDifficulty", 9,
                new String[] {
                    "PMDifficulty"
                }));
        addProperty(new ReferenceDefinition("pmPriority", 9,
                new String[] {
                    "PMPriority"
                }));
        addProperty(new ReferenceDefinition("pmVersion", 9,
                new String[] {
                    "PMVersion"
                }));
        addProperty(new ReferenceDefinition("pmIteration", 9,
                new String[] {
                    "PMIteration"
                }));
        addProperty(new ReferenceDefinition("pmPhase", 9,
                new String[] {
                    "PMPhase"
                }));
        addProperty(new ReferenceDefinition("pmDiscipline", 9,
                new String[] {
                    "PMDiscipline"
                }));
        addProperty(new AttributeDefinition("pmAuthor", 14));
        addProperty(new AttributeDefinition("pmCreateDateTime", 14));
        addProperty(new AttributeDefinition("pmLastModified", 14));
        addProperty(new AttributeDefinition("userID", 14));
        addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
        // These two entries go beyond the keys in ElementProperties2: columns holds Column
        // elements, referencedTable a Table.
        addProperty(new ReferenceDefinition("columns", 6,
                new String[] {
                    "Column"
                }));
        addProperty(new ReferenceDefinition("referencedTable", 9,
                new String[] {
                    "Table"
                }));
    }
}
