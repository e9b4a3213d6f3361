package app.model;

/**
 * Name-alignment rule for ArchiMateApplicationFunction; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class ApplicationFunctionAlignmentRule extends NullOptionProvider
{
    ApplicationFunctionAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
