package app.model;

/**
 * Name-alignment rule for ArchiMateBusinessFunction; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class BusinessFunctionAlignmentRule extends NullOptionProvider
{
    BusinessFunctionAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
