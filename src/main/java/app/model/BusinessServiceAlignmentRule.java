package app.model;

/**
 * Name-alignment rule for ArchiMateBusinessService; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class BusinessServiceAlignmentRule extends NullOptionProvider
{
    BusinessServiceAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
