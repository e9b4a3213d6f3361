package app.model;

/**
 * Name-alignment rule for ArchiMateApplicationService; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class ApplicationServiceAlignmentRule extends NullOptionProvider
{
    ApplicationServiceAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
