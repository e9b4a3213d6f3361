package app.model;

/**
 * Name-alignment rule for ArchiMateSystemSoftware; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class SystemSoftwareAlignmentRule extends NullOptionProvider
{
    SystemSoftwareAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
