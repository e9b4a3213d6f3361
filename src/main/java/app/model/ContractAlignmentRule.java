package app.model;

/**
 * Name-alignment rule for ArchiMateContract; its own option values are not known, so it keeps
 * NullOptionProvider's.
 */
class ContractAlignmentRule extends NullOptionProvider
{
    ContractAlignmentRule(ArchiMateAlignmentHandler owner)
    {
        super(owner);
    }
}
