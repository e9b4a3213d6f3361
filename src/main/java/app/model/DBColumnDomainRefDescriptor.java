/*
 * Describes the link class "DBColumnDomainRefRelationship", bound to WorkItem36, passing empty
 * type lists to LinkClassDescriptor and adding one connection rule for DBColumnDomain. It then
 * registers the same attribute list, in the same order, as AssignedVariableContainerDescriptor:
 * quality, comment, documentation, voice, reference, transit, project-management and user id
 * fields.
 */
package app.model;

public class DBColumnDomainRefDescriptor extends LinkClassDescriptor
{
    public DBColumnDomainRefDescriptor()
    {
        super(WorkItem36.class,
              "DBColumnDomainRefRelationship",
              false, 0,
              new String[]
              {

              }
        ,
              0,
              false,
              new String[]
              { },
              new String[]
              { },
			false, true, false, false);

        setDisplayName("");

        // The matcher gets DBColumnDomain for both of its type arguments, and the false flag and
        // the two nulls are passed unchanged.
        addConnectionRule(new WildcardPairMatcher(false, "DBColumnDomain", "DBColumnDomain", null, null));

        // AttributeDefinition pairs a name with a numeric code whose meaning lies in that class;
        // ReferenceDefinition adds a code (7 or 9 here) and a one-entry list of type names.
        addAttribute(new AttributeDefinition("qualityScore", 0x5));

        addAttribute(new AttributeDefinition("qualityReason", 0x0e));

        addAttribute(new ReferenceDefinition("comments", 7,
                new String[] { "Comment" }
        ));

        addAttribute(new AttributeDefinition("documentation", 0x10));

        addAttribute(new ReferenceDefinition("voices", 7,
                new String[] { "Voice" }
        ));

        addAttribute(new ReferenceDefinition("references", 7,
                new String[] { "Reference" }
        ));

        addAttribute(new AttributeDefinition("transitFrom", 0x0e));

        addAttribute(new AttributeDefinition("transitTo", 0x0e));

        // All seven pm* references use code 9, and each names the PM type matching its attribute
        // name.
        addAttribute(new ReferenceDefinition("pmStatus", 9,
                new String[] { "PMStatus" }
        ));

        addAttribute(new ReferenceDefinition("pmDifficulty", 9,
                new String[] { "PMDifficulty" }
        ));

        addAttribute(new ReferenceDefinition("pmPriority", 9,
                new String[] { "PMPriority" }
        ));

        addAttribute(new ReferenceDefinition("pmVersion", 9,
                new String[] { "PMVersion" }
        ));

        addAttribute(new ReferenceDefinition("pmIteration", 9,
                new String[] { "PMIteration" }
        ));

        addAttribute(new ReferenceDefinition("pmPhase", 9,
                new String[] { "PMPhase" }
        ));

        addAttribute(new ReferenceDefinition("pmDiscipline", 9,
                new String[] { "PMDiscipline" }
        ));

        addAttribute(new AttributeDefinition("pmAuthor", 0x0e));

        addAttribute(new AttributeDefinition("pmCreateDateTime", 0x0e));

        addAttribute(new AttributeDefinition("pmLastModified", 0x0e));

        addAttribute(new AttributeDefinition("userID", 0x0e));

        // The last attribute in the list; it shares code 0x5 with qualityScore.
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 0x5));

    }
}
