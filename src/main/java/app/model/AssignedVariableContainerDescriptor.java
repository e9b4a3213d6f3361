/*
 * Describes the class "WorkflowmaticAssignedVariableContainer", bound to WorkItem28, and passes
 * the superclass a list naming the auto-assign and manual-assign variable kinds. The constructor
 * hands the fixed class settings to ClassDescriptor and then registers its attributes one after
 * another: quality, comment, documentation, voice and reference entries, transit endpoints,
 * project-management references and user id fields.
 */
package app.model;

public class AssignedVariableContainerDescriptor extends ClassDescriptor
{
    public AssignedVariableContainerDescriptor()
    {
        // The positional flags and counts take their meaning from ClassDescriptor's constructor;
        // the two trailing empty arrays are passed through as they are.
        super(WorkItem28.class,
              "WorkflowmaticAssignedVariableContainer",
              true, 0,
              new String[]
              { "WorkflowmaticAutoAssignVariable",
              "WorkflowmaticManualAssignVariable" },
              0, false,
              new String[]
              { },
              new String[]
              { },
              false, false, true, false);

        setDisplayName("");

        // Each AttributeDefinition pairs a name with a numeric code whose meaning lies in
        // AttributeDefinition; the codes are passed through unchanged.
        addAttribute(new AttributeDefinition("qualityScore", 0x5));

        addAttribute(new AttributeDefinition("qualityReason", 0x0e));

        // ReferenceDefinition takes a code (7 here, 9 for the pm* entries) and a one-entry list
        // holding a type name.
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

        // The seven pm* references all share code 9, and each names the PM type that matches its
        // attribute name.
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

        // The list from qualityScore down to userIDLastNumericValue is the same, in the same
        // order, as the one in DBColumnDomainRefDescriptor.
        addAttribute(new AttributeDefinition("pmAuthor", 0x0e));

        addAttribute(new AttributeDefinition("pmCreateDateTime", 0x0e));

        addAttribute(new AttributeDefinition("pmLastModified", 0x0e));

        addAttribute(new AttributeDefinition("userID", 0x0e));

        // Shares the code 0x5 with qualityScore.
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 0x5));

    }
}
