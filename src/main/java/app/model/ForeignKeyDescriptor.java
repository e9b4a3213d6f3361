/*
 * Describes the ForeignKey model type: it registers the class and its display name, then adds
 * attribute and reference definitions one by one. The first group of names are the shared property
 * keys that ElementProperties2 declares. The last two definitions are specific to this type.
 */
package app.model;

public class ForeignKeyDescriptor extends ClassDescriptor {

    public ForeignKeyDescriptor() {
        // Passes ForeignKey.class and the name "ForeignKey"; the flags, counts and empty name
        // arrays go to ClassDescriptor unchanged.
        super(ForeignKey.class, "ForeignKey", false, 0, new String[] {
        }, 1, false, new String[] {
        }, new String[] {
        }, false, false, false, false);
        setDisplayName("ForeignKey");
        // The stereotypes reference passes null where the others pass a one-element array of type
        // names.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        // Each string here matches an ElementProperties2 key constant, such as TAGGED_VALUES,
        // QUALITY_SCORE and COMMENTS. Renaming one side without the other would break the match.
        addAttribute(new ReferenceDefinition("taggedValues", 10,
                new String[] {
                    "TaggedValueContainer"
                }));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7,
                new String[] {
                    "Comment"
                }));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7,
                new String[] {
                    "Voice"
                }));
        addAttribute(new ReferenceDefinition("references", 7,
                new String[] {
                    "Reference"
                }));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        // The pm* entries are references that each carry their own type name, such as "PMStatus"
        // and "PMDifficulty". The pmAuthor and date entries further down are plain attributes.
        addAttribute(new ReferenceDefinition("pmStatus", 9,
                new String[] {
                    "PMStatus"
                }));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9,
                new String[] {
                    "PMDifficulty"
                }));
        addAttribute(new ReferenceDefinition("pmPriority", 9,
                new String[] {
                    "PMPriority"
                }));
        addAttribute(new ReferenceDefinition("pmVersion", 9,
                new String[] {
                    "PMVersion"
                }));
        addAttribute(new ReferenceDefinition("pmIteration", 9,
                new String[] {
                    "PMIteration"
                }));
        addAttribute(new ReferenceDefinition("pmPhase", 9,
                new String[] {
                    "PMPhase"
                }));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9,
                new String[] {
                    "PMDiscipline"
                }));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        // "columns" and "referencedTable" are not among the ElementProperties2 keys; they belong
        // to this type alone.
        addAttribute(new ReferenceDefinition("columns", 6,
                new String[] {
                    "Column"
                }));
        addAttribute(new ReferenceDefinition("referencedTable", 9,
                new String[] {
                    "Table"
                }));
    }
}
