package app.model;

/**
 * Name-alignment rule for ArchiMateApplicationInteraction; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class ApplicationInteractionAlignmentRule extends NullOptionProvider
{
    ApplicationInteractionAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
