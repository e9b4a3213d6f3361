/*
 * Describes the DBUniqueConstraintDomainRelationship link class, backed by WorkItem52. It passes
 * fixed settings to LinkClassDescriptor, then registers one connection rule and its attributes.
 * The attribute names match the PseudoStateVertex constants from qualityScore to
 * userIDLastNumericValue.
 */
package app.model;

public class UniqueConstraintDomainRelationshipMeta extends LinkClassDescriptor
{
	public UniqueConstraintDomainRelationshipMeta()
    {
        // The positional flags and counts are passed to LinkClassDescriptor as they stand, and the prefix
        // is empty.
        super(WorkItem52.class, "DBUniqueConstraintDomainRelationship", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, false, false);
        // The display name is set to empty explicitly after construction.
        setDisplayName("");
        // Registers the single connection rule: a WildcardPairMatcher over DBUniqueConstraint and
        // DBUniqueConstraintDomain, with its flag false and its last two arguments null.
        addConnectionRule(new WildcardPairMatcher(false, "DBUniqueConstraint", "DBUniqueConstraintDomain", null, null));
        // qualityScore and userIDLastNumericValue both take code 5, the text properties take 14,
        // and documentation takes 16.
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        // comments, voices and references each take code 7 and allow one named type.
        addAttribute(new ReferenceDefinition("comments", 7, new String[] {
            "Comment"
        }));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] {
            "Voice"
        }));
        addAttribute(new ReferenceDefinition("references", 7, new String[] {
            "Reference"
        }));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        // The seven pm references each take code 9 and are limited to one matching PM type name.
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {
            "PMStatus"
        }));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {
            "PMDifficulty"
        }));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {
            "PMPriority"
        }));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {
            "PMVersion"
        }));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {
            "PMIteration"
        }));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {
            "PMPhase"
        }));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {
            "PMDiscipline"
        }));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    }
}
