package app.model;

/**
 * Metadata for the relationship between a DBUniqueConstraint and a DBUniqueConstraintDomain.
 */
public class UniqueConstraintDomainRelationshipMeta extends ModelContext
{
	public UniqueConstraintDomainRelationshipMeta()
    {
        // The positional flags and counts are passed to ModelContext as they stand, and the prefix
        // is empty.
        super(WorkItem52.class, "DBUniqueConstraintDomainRelationship", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, false, false);
        setPrefix("");
        addDefinition(new WildcardPairMatcher(false, "DBUniqueConstraint", "DBUniqueConstraintDomain", null, null));
        // Definition names must match the property-name strings in PseudoStateVertex, for example
        // "qualityScore" and "pmStatus". Each reference definition lists the single kind it may
        // point to, such as "Comment" or "PMPhase".
        addDefinition(new AttributeDefinition("qualityScore", 5));
        addDefinition(new AttributeDefinition("qualityReason", 14));
        addDefinition(new ReferenceDefinition("comments", 7, new String[] {
            "Comment"
        }));
        addDefinition(new AttributeDefinition("documentation", 16));
        addDefinition(new ReferenceDefinition("voices", 7, new String[] {
            "Voice"
        }));
        addDefinition(new ReferenceDefinition("references", 7, new String[] {
            "Reference"
        }));
        addDefinition(new AttributeDefinition("transitFrom", 14));
        addDefinition(new AttributeDefinition("transitTo", 14));
        addDefinition(new ReferenceDefinition("pmStatus", 9, new String[] {
            "PMStatus"
        }));
        addDefinition(new ReferenceDefinition("pmDifficulty", 9, new String[] {
            "PMDifficulty"
        }));
        addDefinition(new ReferenceDefinition("pmPriority", 9, new String[] {
            "PMPriority"
        }));
        addDefinition(new ReferenceDefinition("pmVersion", 9, new String[] {
            "PMVersion"
        }));
        addDefinition(new ReferenceDefinition("pmIteration", 9, new String[] {
            "PMIteration"
        }));
        addDefinition(new ReferenceDefinition("pmPhase", 9, new String[] {
            "PMPhase"
        }));
        addDefinition(new ReferenceDefinition("pmDiscipline", 9, new String[] {
            "PMDiscipline"
        }));
        addDefinition(new AttributeDefinition("pmAuthor", 14));
        addDefinition(new AttributeDefinition("pmCreateDateTime", 14));
        addDefinition(new AttributeDefinition("pmLastModified", 14));
        addDefinition(new AttributeDefinition("userID", 14));
        addDefinition(new AttributeDefinition("userIDLastNumericValue", 5));
    }
}
