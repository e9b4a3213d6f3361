package app.model;

/**
 * Name-alignment rule for ArchiMateBusinessObject; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class BusinessObjectAlignmentRule extends NullOptionProvider
{
    BusinessObjectAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
