package app.model;

public class DBColumnDomainRefDescriptor extends ModelContext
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

        setDocumentation("");

        addDefinition(new WildcardPairMatcher(false, "DBColumnDomain", "DBColumnDomain", null, null));

        addDefinition(new AttributeDefinition("qualityScore", 0x5));

        addDefinition(new AttributeDefinition("qualityReason", 0x0e));

        addDefinition(new ReferenceDefinition("comments", 7,
                new String[] { "Comment" }
        ));

        addDefinition(new AttributeDefinition("documentation", 0x10));

        addDefinition(new ReferenceDefinition("voices", 7,
                new String[] { "Voice" }
        ));

        addDefinition(new ReferenceDefinition("references", 7,
                new String[] { "Reference" }
        ));

        addDefinition(new AttributeDefinition("transitFrom", 0x0e));

        addDefinition(new AttributeDefinition("transitTo", 0x0e));

        addDefinition(new ReferenceDefinition("pmStatus", 9,
                new String[] { "PMStatus" }
        ));

        addDefinition(new ReferenceDefinition("pmDifficulty", 9,
                new String[] { "PMDifficulty" }
        ));

        addDefinition(new ReferenceDefinition("pmPriority", 9,
                new String[] { "PMPriority" }
        ));

        addDefinition(new ReferenceDefinition("pmVersion", 9,
                new String[] { "PMVersion" }
        ));

        addDefinition(new ReferenceDefinition("pmIteration", 9,
                new String[] { "PMIteration" }
        ));

        addDefinition(new ReferenceDefinition("pmPhase", 9,
                new String[] { "PMPhase" }
        ));

        addDefinition(new ReferenceDefinition("pmDiscipline", 9,
                new String[] { "PMDiscipline" }
        ));

        addDefinition(new AttributeDefinition("pmAuthor", 0x0e));

        addDefinition(new AttributeDefinition("pmCreateDateTime", 0x0e));

        addDefinition(new AttributeDefinition("pmLastModified", 0x0e));

        addDefinition(new AttributeDefinition("userID", 0x0e));

        addDefinition(new AttributeDefinition("userIDLastNumericValue", 0x5));

    }
}
