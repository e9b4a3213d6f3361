package app.model;

/**
 * Name-alignment rule for ArchiMateBusinessCollaboration; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class BusinessCollaborationAlignmentRule extends NullOptionProvider
{
    BusinessCollaborationAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
