package app.model;

/**
 * Name-alignment rule for ArchiMateApplicationComponent; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class ApplicationComponentAlignmentRule extends NullOptionProvider
{
    ApplicationComponentAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
