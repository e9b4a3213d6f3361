package app.model;

/**
 * Name-alignment rule for ArchiMateApplicationInterface; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class ApplicationInterfaceAlignmentRule extends NullOptionProvider
{
    ApplicationInterfaceAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
