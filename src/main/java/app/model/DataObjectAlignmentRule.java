package app.model;

/**
 * Name-alignment rule for ArchiMateDataObject; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class DataObjectAlignmentRule extends NullOptionProvider
{
    DataObjectAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
